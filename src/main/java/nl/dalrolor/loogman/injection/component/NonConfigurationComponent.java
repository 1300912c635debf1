/*
 * Declares a Dagger subcomponent that supplies activities, services and view models. Most methods
 * inject fields into an instance passed to them. Two methods instead return objects from the
 * graph, so code that does not use field injection can still get them. Bindings in
 * NonConfigurationScope are shared within each instance of this component.
 */
package nl.dalrolor.loogman.injection.component;

import dagger.Subcomponent;

import nl.dalrolor.loogman.data.SyncService;
import nl.dalrolor.loogman.data.repo.user.UserRepo;
import nl.dalrolor.loogman.gcm.MyGcmIntentService;
import nl.dalrolor.loogman.injection.scope.NonConfigurationScope;
import nl.dalrolor.loogman.ui.base.BaseActivity;
import nl.dalrolor.loogman.ui.base.BaseToolbarActivity;
import nl.dalrolor.loogman.ui.history.HistoryActivity;
import nl.dalrolor.loogman.ui.main.MainTabActivity;
import nl.dalrolor.loogman.ui.main.saving.SparenDetailActivity;
import nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity;
import nl.dalrolor.loogman.ui.main.transaction.TransactionSavingActivity;
import nl.dalrolor.loogman.ui.payments.details.PaymentsDetailViewModel;
import nl.dalrolor.loogman.ui.payments.userDetails.PaymentUserDetailsModel;
import nl.dalrolor.loogman.ui.profile.SettingsActivity;
import nl.dalrolor.loogman.ui.splash.SplashActivity;
import nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel;
import nl.dalrolor.loogman.ui.terms.v2.TermsActivity;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

@Subcomponent
@NonConfigurationScope
public interface NonConfigurationComponent {

    void inject(SettingsActivity settingsActivity);

    void inject(BaseToolbarActivity baseToolbarActivity);

    void inject(BaseActivity baseActivity);

    void inject(MainTabActivity mainTabActivity);

    void inject(SparenDetailActivity sparenDetailActivity);

    void inject(WasactiesDetailActivity wasactiesDetailActivity);

    void inject(MyGcmIntentService myGcmIntentService);

    void inject(@NotNull TermsActivity termsActivity);

    /**
     * Provision methods return objects from the graph. If UserRepo is scoped, repeated calls on
     * the same component instance return the same object.
     */
    UserRepo userRepo();

    OkHttpClient okHttp();

    void inject(SplashActivity splashActivity);

    void inject(@NotNull AcceptTermsViewModel acceptTermsViewModel);

    void inject(HistoryActivity historyActivity);

    void inject(SyncService syncService);

    void inject(@NotNull PaymentsDetailViewModel model);
    void inject(@NotNull PaymentUserDetailsModel model);

    /**
     * Also declared in FragmentComponent. Only the component actually used to inject an instance
     * decides which scoped objects that instance receives.
     */
    void inject(TransactionSavingActivity transactionSavingActivity);
}
