/*
 * Sets BaseToolBarFragment's one @Inject field, mFontManager. create wraps the provider;
 * injectMembers calls get once per injection and passes the result to a static setter, which
 * writes the field directly and so needs it to be non-private.
 */
package nl.dalrolor.loogman.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.ui.FontManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseToolBarFragment_MembersInjector implements MembersInjector<BaseToolBarFragment> {
  private final Provider<FontManager> mFontManagerProvider;

  public BaseToolBarFragment_MembersInjector(Provider<FontManager> mFontManagerProvider) {
    this.mFontManagerProvider = mFontManagerProvider;
  }

  public static MembersInjector<BaseToolBarFragment> create(
      Provider<FontManager> mFontManagerProvider) {
    return new BaseToolBarFragment_MembersInjector(mFontManagerProvider);
  }

  @Override
  public void injectMembers(BaseToolBarFragment instance) {
    injectMFontManager(instance, mFontManagerProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.base.BaseToolBarFragment.mFontManager")
  public static void injectMFontManager(BaseToolBarFragment instance, FontManager mFontManager) {
    instance.mFontManager = mFontManager;
  }
}
