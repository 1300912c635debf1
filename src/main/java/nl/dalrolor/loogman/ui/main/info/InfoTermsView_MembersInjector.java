/*
 * Sets the single injected field of an InfoTermsView, its terms repository, taken from the held
 * provider when injection runs.
 */
package nl.dalrolor.loogman.ui.main.info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.repo.terms.TermsRepo;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoTermsView_MembersInjector implements MembersInjector<InfoTermsView> {
  private final Provider<TermsRepo> repoProvider;

  public InfoTermsView_MembersInjector(Provider<TermsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<InfoTermsView> create(Provider<TermsRepo> repoProvider) {
    return new InfoTermsView_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(InfoTermsView instance) {
    // Each injection asks the provider again, so a scoped provider gives views a shared repository
    // and an unscoped one gives each view its own.
    injectRepo(instance, repoProvider.get());
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.ui.main.info.InfoTermsView.repo")
  public static void injectRepo(InfoTermsView instance, TermsRepo repo) {
    instance.repo = repo;
  }
}
