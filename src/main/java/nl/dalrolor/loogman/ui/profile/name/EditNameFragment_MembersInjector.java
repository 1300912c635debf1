/*
 * Performs field injection on an EditNameFragment with two providers captured at construction.
 * injectMembers first fills the font manager field declared on the toolbar base fragment,
 * delegating to that base class's injector, and then sets the fragment's own presenter field. The
 * static injectMPresenter assigns the field directly, so the field must stay visible to this
 * package.
 */
package nl.dalrolor.loogman.ui.profile.name;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditNameFragment_MembersInjector implements MembersInjector<EditNameFragment> {
  private final Provider<FontManager> mFontManagerProvider;

  private final Provider<EditNamePresenter> mPresenterProvider;

  public EditNameFragment_MembersInjector(Provider<FontManager> mFontManagerProvider,
      Provider<EditNamePresenter> mPresenterProvider) {
    this.mFontManagerProvider = mFontManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditNameFragment> create(
      Provider<FontManager> mFontManagerProvider,
      Provider<EditNamePresenter> mPresenterProvider) {
    return new EditNameFragment_MembersInjector(mFontManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditNameFragment instance) {
    // The base-class field is set before the subclass field, and each call fetches fresh values
    // from both providers.
    BaseToolBarFragment_MembersInjector.injectMFontManager(instance, mFontManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.profile.name.EditNameFragment.mPresenter")
  public static void injectMPresenter(EditNameFragment instance, EditNamePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
