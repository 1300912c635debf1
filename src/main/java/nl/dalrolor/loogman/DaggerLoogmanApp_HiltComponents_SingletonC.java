/*
 * Wires the app's object graph for dependency injection. A builder takes the application context
 * module and yields the app-wide component. From it, activity-retained, activity, fragment, view,
 * view-model and service components are built in a parent chain, each child holding references to
 * its parents. Objects bound once per app, such as preferences, event bus, API services, user,
 * terms and branch repos, Picasso, fonts and the inflater, live in memoizing providers on the app
 * component and are reached by every child. Presenters, Gson, error handlers, savings and spending
 * repos and use cases are built fresh by create methods on each request. Each component's
 * switching provider maps an integer id to one construction, so the id given in initialize must
 * match the case that builds that type.
 */
package nl.dalrolor.loogman;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.SyncService;
import nl.dalrolor.loogman.data.SyncService_MembersInjector;
import nl.dalrolor.loogman.data.converter.ButtonConverter;
import nl.dalrolor.loogman.data.converter.CarAnimationConverter;
import nl.dalrolor.loogman.data.converter.DescriptionConverter;
import nl.dalrolor.loogman.data.converter.ImageConverter;
import nl.dalrolor.loogman.data.converter.PointsBannerConverter;
import nl.dalrolor.loogman.data.converter.ProfileHeaderConverter;
import nl.dalrolor.loogman.data.converter.SeparatorConverter;
import nl.dalrolor.loogman.data.converter.TextBoxConverter;
import nl.dalrolor.loogman.data.converter.TitleConverter;
import nl.dalrolor.loogman.data.converter.WasBubbleConverter;
import nl.dalrolor.loogman.data.model.LicenseHelper;
import nl.dalrolor.loogman.data.model.SpendingOptionIdHelper;
import nl.dalrolor.loogman.data.refresher.ContentRefresher;
import nl.dalrolor.loogman.data.remote.ApiModule_Companion_ProvideApiServiceFactory;
import nl.dalrolor.loogman.data.remote.ApiModule_Companion_ProvideGsonFactory;
import nl.dalrolor.loogman.data.remote.ApiModule_Companion_ProvideOkHttpClientFactory;
import nl.dalrolor.loogman.data.remote.ApiModule_Companion_ProvidePicassoFactory;
import nl.dalrolor.loogman.data.remote.ApiModule_Companion_ProvideTransactionApiServiceFactory;
import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.remote.LoogmanHeaderInterceptor;
import nl.dalrolor.loogman.data.remote.TransactionApiService;
import nl.dalrolor.loogman.data.remote.headers.CompositeHeaderProvider;
import nl.dalrolor.loogman.data.repo.branch.BranchRepo;
import nl.dalrolor.loogman.data.repo.saving.SavingsRepo;
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo;
import nl.dalrolor.loogman.data.repo.terms.TermsRepo;
import nl.dalrolor.loogman.data.repo.transaction.TransactionRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;
import nl.dalrolor.loogman.domain.useCase.GetAllDataUseCase;
import nl.dalrolor.loogman.domain.useCase.GetSavingSpendingUseCase;
import nl.dalrolor.loogman.domain.useCase.GetStatusDataUseCase;
import nl.dalrolor.loogman.domain.useCase.RemoveAllLocalDataUseCase;
import nl.dalrolor.loogman.gcm.MyGcmIntentService;
import nl.dalrolor.loogman.gcm.MyGcmIntentService_MembersInjector;
import nl.dalrolor.loogman.injection.module.ApplicationModule_InflaterFactory;
import nl.dalrolor.loogman.injection.module.ApplicationModule_ProvideContextFactory;
import nl.dalrolor.loogman.injection.module.ApplicationModule_ProvideEventBusFactory;
import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.PayInfoActivity;
import nl.dalrolor.loogman.ui.base.BaseActivity;
import nl.dalrolor.loogman.ui.base.BaseActivityPresenter;
import nl.dalrolor.loogman.ui.base.BaseActivity_MembersInjector;
import nl.dalrolor.loogman.ui.base.BaseLoogmanListFragment;
import nl.dalrolor.loogman.ui.base.BaseLoogmanListFragment_MembersInjector;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment_MembersInjector;
import nl.dalrolor.loogman.ui.base.BaseToolbarActivity;
import nl.dalrolor.loogman.ui.base.BaseToolbarActivity_MembersInjector;
import nl.dalrolor.loogman.ui.base.WasAppWebViewFragment;
import nl.dalrolor.loogman.ui.base.WasAppWebViewFragment_MembersInjector;
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment;
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment_MembersInjector;
import nl.dalrolor.loogman.ui.dialog.WasAppDialogModel;
import nl.dalrolor.loogman.ui.dialog.WasAppDialogModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogFragmentV2;
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogModelV2;
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogModelV2_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.history.HistoryActivity;
import nl.dalrolor.loogman.ui.history.HistoryActivity_MembersInjector;
import nl.dalrolor.loogman.ui.history.HistoryRecyclerViewAdapter;
import nl.dalrolor.loogman.ui.history.HistoryViewModel;
import nl.dalrolor.loogman.ui.history.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.invoicePayments.details.PaymentsDetailViewModel;
import nl.dalrolor.loogman.ui.invoicePayments.details.PaymentsDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.invoicePayments.details.PaymentsDetailsFragment;
import nl.dalrolor.loogman.ui.invoicePayments.userDetails.PaymentUserDetailsFragment;
import nl.dalrolor.loogman.ui.invoicePayments.userDetails.PaymentUserDetailsModel;
import nl.dalrolor.loogman.ui.invoicePayments.userDetails.PaymentUserDetailsModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.main.MainTabActivity;
import nl.dalrolor.loogman.ui.main.MainTabActivity_MembersInjector;
import nl.dalrolor.loogman.ui.main.MainTabPresenter;
import nl.dalrolor.loogman.ui.main.contact.ContactFragment;
import nl.dalrolor.loogman.ui.main.contact.ContactFragment_MembersInjector;
import nl.dalrolor.loogman.ui.main.contact.ContactPresenter;
import nl.dalrolor.loogman.ui.main.contact.phone.PhoneEditPresenter;
import nl.dalrolor.loogman.ui.main.contact.phone.PhoneFragment;
import nl.dalrolor.loogman.ui.main.contact.phone.PhoneFragment_MembersInjector;
import nl.dalrolor.loogman.ui.main.info.InfoFragment;
import nl.dalrolor.loogman.ui.main.info.InfoFragment_MembersInjector;
import nl.dalrolor.loogman.ui.main.info.InfoTermsView;
import nl.dalrolor.loogman.ui.main.info.InfoTermsView_MembersInjector;
import nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoFragment;
import nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoFragment_MembersInjector;
import nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoViewModel;
import nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.main.saving.SparenDetailActivity;
import nl.dalrolor.loogman.ui.main.saving.SparenDetailActivity_MembersInjector;
import nl.dalrolor.loogman.ui.main.saving.SparenListFragment;
import nl.dalrolor.loogman.ui.main.saving.SparenListFragment_MembersInjector;
import nl.dalrolor.loogman.ui.main.saving.adapter.SparenAdapter;
import nl.dalrolor.loogman.ui.main.saving.mvp.SparenListPresenter;
import nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity;
import nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity_MembersInjector;
import nl.dalrolor.loogman.ui.main.spending.WasactiesListFragment;
import nl.dalrolor.loogman.ui.main.spending.WasactiesListFragment_MembersInjector;
import nl.dalrolor.loogman.ui.main.spending.WasactiesListPresenter;
import nl.dalrolor.loogman.ui.main.spending.share.ShareDialogFragment;
import nl.dalrolor.loogman.ui.main.spending.share.ShareDialogViewModel;
import nl.dalrolor.loogman.ui.main.spending.share.ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.main.status.v2.StatusFragment;
import nl.dalrolor.loogman.ui.main.status.v2.StatusViewModel;
import nl.dalrolor.loogman.ui.main.status.v2.StatusViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.main.transaction.TransactionPresenter;
import nl.dalrolor.loogman.ui.main.transaction.TransactionSavingActivity;
import nl.dalrolor.loogman.ui.main.transaction.TransactionSavingActivity_MembersInjector;
import nl.dalrolor.loogman.ui.onboarding.OnBoardingActivity;
import nl.dalrolor.loogman.ui.onboarding.OnBoardingActivity_MembersInjector;
import nl.dalrolor.loogman.ui.pay.LoogmanPayActivity;
import nl.dalrolor.loogman.ui.pay.LoogmanPayModel;
import nl.dalrolor.loogman.ui.pay.LoogmanPayModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.pay.di.PayModule_ProvideProductRepoFactory;
import nl.dalrolor.loogman.ui.pay.location.PayBranchFragment;
import nl.dalrolor.loogman.ui.pay.location.PayBranchViewModel;
import nl.dalrolor.loogman.ui.pay.location.PayBranchViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.pay.overview.ProductOverviewFragment;
import nl.dalrolor.loogman.ui.pay.overview.ProductOverviewModel;
import nl.dalrolor.loogman.ui.pay.overview.ProductOverviewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.pay.product.IProductRepo;
import nl.dalrolor.loogman.ui.pay.product.ProductFragment;
import nl.dalrolor.loogman.ui.pay.product.ProductViewModel;
import nl.dalrolor.loogman.ui.pay.product.ProductViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.pay.product.variant.ProductVariantFragment;
import nl.dalrolor.loogman.ui.pay.product.variant.ProductVariantViewModel;
import nl.dalrolor.loogman.ui.pay.product.variant.ProductVariantViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.profile.AvatarDialogFragment;
import nl.dalrolor.loogman.ui.profile.AvatarDialogFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.ProfileFragment;
import nl.dalrolor.loogman.ui.profile.ProfileFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.ProfilePresenter;
import nl.dalrolor.loogman.ui.profile.SettingsActivity;
import nl.dalrolor.loogman.ui.profile.SettingsActivity_MembersInjector;
import nl.dalrolor.loogman.ui.profile.adapter.LicenseRecyclerAdapter;
import nl.dalrolor.loogman.ui.profile.adress.AddressPresenter;
import nl.dalrolor.loogman.ui.profile.adress.BaseAdressFragment;
import nl.dalrolor.loogman.ui.profile.adress.BaseAdressFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.birthDate.BirthDateFragment;
import nl.dalrolor.loogman.ui.profile.birthDate.BirthDateFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.birthDate.BirthDatePresenter;
import nl.dalrolor.loogman.ui.profile.card.EditCardViewModel;
import nl.dalrolor.loogman.ui.profile.card.EditCardViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.profile.card.EditPaymentCard;
import nl.dalrolor.loogman.ui.profile.email.EmailEditFragment;
import nl.dalrolor.loogman.ui.profile.email.EmailEditFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.email.EmailEditPresenter;
import nl.dalrolor.loogman.ui.profile.location.MyBranchViewModel;
import nl.dalrolor.loogman.ui.profile.location.MyBranchViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.profile.location.MyPreferredBranchFragment;
import nl.dalrolor.loogman.ui.profile.name.EditNameFragment;
import nl.dalrolor.loogman.ui.profile.name.EditNameFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.name.EditNamePresenter;
import nl.dalrolor.loogman.ui.profile.name.EditNamePresenter_Factory;
import nl.dalrolor.loogman.ui.profile.redeemCode.RedeemCodeDialogFragment;
import nl.dalrolor.loogman.ui.profile.redeemCode.RedeemCodeViewModel;
import nl.dalrolor.loogman.ui.profile.redeemCode.RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.signup.licence.LicenceFragment;
import nl.dalrolor.loogman.ui.signup.licence.LicenceFragment_MembersInjector;
import nl.dalrolor.loogman.ui.signup.licence.LicencePresenter;
import nl.dalrolor.loogman.ui.signup.login.LoginCodeFragment;
import nl.dalrolor.loogman.ui.signup.login.LoginCodeFragment_MembersInjector;
import nl.dalrolor.loogman.ui.signup.login.LoginCodeSuccessFragment;
import nl.dalrolor.loogman.ui.signup.login.LoginCodeSuccessFragment_MembersInjector;
import nl.dalrolor.loogman.ui.signup.login.LoginCodeViewModel;
import nl.dalrolor.loogman.ui.signup.login.LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.signup.login.LoginFragment;
import nl.dalrolor.loogman.ui.signup.login.LoginFragment_MembersInjector;
import nl.dalrolor.loogman.ui.signup.login.LoginPresenter;
import nl.dalrolor.loogman.ui.signup.register.RegisterFragment;
import nl.dalrolor.loogman.ui.signup.register.RegisterFragment_MembersInjector;
import nl.dalrolor.loogman.ui.signup.register.RegisterPresenter;
import nl.dalrolor.loogman.ui.splash.SplashActivity;
import nl.dalrolor.loogman.ui.splash.SplashActivity_MembersInjector;
import nl.dalrolor.loogman.ui.splash.SplashPresenter;
import nl.dalrolor.loogman.ui.terms.v2.AcceptTermsFragment;
import nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel;
import nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory;
import nl.dalrolor.loogman.ui.terms.v2.TermsActivity;
import nl.dalrolor.loogman.ui.terms.v2.TermsActivity_MembersInjector;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Holder with no instances of its own: callers reach the graph only through builder(), and all
 * state lives in the nested component classes.
 */
@DaggerGenerated
public final class DaggerLoogmanApp_HiltComponents_SingletonC {
  private DaggerLoogmanApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call; nothing is shared between builders until build() creates
   * a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required module. Calling build() twice yields two separate app components,
   * each with its own memoized objects, so sharing only holds within one built component.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, so a missing module shows up here rather than at
     * first use; a second call replaces the module stored by the first.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws if applicationContextModule was never set, so no component
     * can exist without an application context module.
     */
    public LoogmanApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }
  }

  /**
   * Root of the graph. The DoubleCheck-wrapped providers on this object hold the app-wide single
   * instances that every child reads through its appComponentImpl reference, while the create
   * methods build an unshared object on every call.
   */
  private static final class AppComponentImpl extends LoogmanApp_HiltComponents.SingletonC {
    /**
     * Kept so that every request for the application Context, direct or through ApplicationModule,
     * goes back to this same module via ApplicationContextModule_ProvideContextFactory.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to switching providers and child builders so they can reach the
     * providers and create methods of this component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each Provider field is assigned once in initialize and read on every request. Those wrapped
     * by DoubleCheck build their object on the first get() and return that same object on every
     * later call.
     */
    private Provider<FontManager> fontManagerProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<TermsRepo> termsRepoProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<UserRepo> userRepoProvider;

    private Provider<ContentRefresher> contentRefresherProvider;

    private Provider<TransactionApiService> transactionApiServiceProvider;

    private Provider<LayoutInflater> inflaterProvider;

    /**
     * Bare switching provider for BranchRepo; read directly, it would build a new BranchRepo on
     * every get().
     */
    private Provider<BranchRepo> branchRepo2Provider;

    /**
     * Memoizing wrapper over branchRepo2Provider. The branch view models read this one, so they
     * all share one BranchRepo.
     */
    private Provider<BranchRepo> branchRepoProvider;

    /**
     * The module is stored first and initialize only wires providers without calling get(), so no
     * object in the graph is created until something asks for it.
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a new header interceptor on each call from the shared preferences and event bus plus
     * a new ErrorHandler and a new CompositeHeaderProvider; only createOkHttpClient calls it.
     */
    private LoogmanHeaderInterceptor createLoogmanHeaderInterceptor() {
      return new LoogmanHeaderInterceptor(appPreferencesProvider.get(), eventBusProvider.get(), createErrorHandler(), createCompositeHeaderProvider());
    }

    /**
     * Each call asks ApiModule for a client built around a new header interceptor. ApiService,
     * Picasso and TransactionApiService each make one such call when first built, and each keeps
     * the result of its own call.
     */
    private OkHttpClient createOkHttpClient() {
      return ApiModule_Companion_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), createLoogmanHeaderInterceptor());
    }

    /**
     * Converters that need a Context get the one passed through ApplicationModule; a new converter
     * is made each time gson() runs.
     */
    private PointsBannerConverter createPointsBannerConverter() {
      return new PointsBannerConverter(createApplicationContext());
    }

    private ProfileHeaderConverter createProfileHeaderConverter() {
      return new ProfileHeaderConverter(createApplicationContext());
    }

    /**
     * Combines the shared preferences with a new SavingsRepo and a new WasactiesRepo. Only the
     * UserRepo case calls it, and since UserRepo is memoized this runs once per app component.
     */
    private RemoveAllLocalDataUseCase createRemoveAllLocalDataUseCase() {
      return new RemoveAllLocalDataUseCase(appPreferencesProvider.get(), createSavingsRepo(), createWasactiesRepo());
    }

    /**
     * SavingsRepo has no memoization here: every call, including each activity injection, makes a
     * separate repo that shares only the event bus.
     */
    private SavingsRepo createSavingsRepo() {
      return new SavingsRepo(eventBusProvider.get());
    }

    private WasBubbleConverter createWasBubbleConverter() {
      return new WasBubbleConverter(createApplicationContext());
    }

    /**
     * Like SavingsRepo, a fresh WasactiesRepo with its own SpendingOptionIdHelper per call; only
     * the ApiService and preferences passed in are shared.
     */
    private WasactiesRepo createWasactiesRepo() {
      return new WasactiesRepo(new SpendingOptionIdHelper(), apiServiceProvider.get(), appPreferencesProvider.get());
    }

    /**
     * Uses the plain module context, not the ApplicationModule route, together with the shared
     * preferences. A new one is made per call for the interceptor, the web-view fragment and
     * PaymentUserDetailsModel.
     */
    private CompositeHeaderProvider createCompositeHeaderProvider() {
      return new CompositeHeaderProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPreferencesProvider.get());
    }

    /**
     * Second route to a Context: the module's application context is passed through
     * ApplicationModule_ProvideContextFactory. Most create methods use this route while several
     * providers and presenters take the module context directly; which object each route returns
     * is decided inside those factories.
     */
    private Context createApplicationContext() {
      return ApplicationModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each ErrorHandler gets its own Gson from gson(), so every request for one also runs a full
     * Gson build with ten converters; many presenters and view models ask for one.
     */
    private ErrorHandler createErrorHandler() {
      return new ErrorHandler(createApplicationContext(), gson());
    }

    /**
     * Fresh use case per call over the shared UserRepo and event bus, with a new WasactiesRepo and
     * SavingsRepo. ContentRefresher, the services and the redeem and share view models each hold
     * their own.
     */
    private GetSavingSpendingUseCase createGetSavingSpendingUseCase() {
      return new GetSavingSpendingUseCase(userRepoProvider.get(), createWasactiesRepo(), createSavingsRepo(), eventBusProvider.get());
    }

    /**
     * Fresh per call, but it holds only the shared UserRepo and event bus.
     */
    private GetStatusDataUseCase createGetStatusDataUseCase() {
      return new GetStatusDataUseCase(userRepoProvider.get(), eventBusProvider.get());
    }

    /**
     * Assigns providers without calling get(), so the order of these lines neither creates objects
     * nor has to follow dependencies; it only has to finish before the first get(). Each id must
     * match the case in SwitchingProvider.get that builds the declared type, for example id 2
     * builds ApiService.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.fontManagerProvider = DoubleCheck.provider(new SwitchingProvider<FontManager>(appComponentImpl, 0));
      this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(appComponentImpl, 3));
      this.eventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(appComponentImpl, 4));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(appComponentImpl, 2));
      this.termsRepoProvider = DoubleCheck.provider(new SwitchingProvider<TermsRepo>(appComponentImpl, 1));
      this.picassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(appComponentImpl, 5));
      this.userRepoProvider = DoubleCheck.provider(new SwitchingProvider<UserRepo>(appComponentImpl, 6));
      this.contentRefresherProvider = DoubleCheck.provider(new SwitchingProvider<ContentRefresher>(appComponentImpl, 7));
      this.transactionApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TransactionApiService>(appComponentImpl, 8));
      this.inflaterProvider = DoubleCheck.provider(new SwitchingProvider<LayoutInflater>(appComponentImpl, 9));
      this.branchRepo2Provider = new SwitchingProvider<BranchRepo>(appComponentImpl, 10);
      this.branchRepoProvider = DoubleCheck.provider(branchRepo2Provider);
    }

    /**
     * Sets nothing on the application object; no field of it is filled from this component.
     */
    @Override
    public void injectLoogmanApp(LoogmanApp loogmanApp) {
    }

    /**
     * An empty set means nothing contributes this flag, so Hilt's default behaviour for a
     * fragment's getContext applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder bound to this component, and each retained component it
     * builds gets its own lifecycle and SplashPresenter.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilderImpl(appComponentImpl);
    }

    /**
     * Services bypass the retained and activity levels and attach directly to the app component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilderImpl(appComponentImpl);
    }

    /**
     * Accessor for code outside injection. It returns the memoized instance, so it is the same
     * FontManager that fragments and activities receive.
     */
    @Override
    public FontManager fontManager() {
      return fontManagerProvider.get();
    }

    /**
     * Not memoized: every call builds ten new converters and a new Gson. AppPreferences,
     * ErrorHandler, both API services, UserRepo, RegisterPresenter and MyGcmIntentService each get
     * their own Gson this way. Converters that take a Context use createApplicationContext; the
     * rest are built without arguments.
     */
    @Override
    public Gson gson() {
      return ApiModule_Companion_ProvideGsonFactory.provideGson(new ButtonConverter(), new CarAnimationConverter(), createProfileHeaderConverter(), createPointsBannerConverter(), new TextBoxConverter(), new SeparatorConverter(), new TitleConverter(), new DescriptionConverter(), createWasBubbleConverter(), new ImageConverter());
    }

    @Override
    public TermsRepo termsRepo() {
      return termsRepoProvider.get();
    }

    @Override
    public Picasso picasso() {
      return picassoProvider.get();
    }

    @Override
    public UserRepo userRepo() {
      return userRepoProvider.get();
    }

    /**
     * Builds the app-wide types by id. On its own it creates a new object per get(); the
     * DoubleCheck wrapping in initialize is what makes each result a single shared instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      /**
       * Dependencies are read through appComponentImpl's providers at call time, so a type built
       * here reuses the other shared instances. For example, the first request for ApiService (id
       * 2) builds an interceptor, which asks for AppPreferences (id 3), which builds its own Gson.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // An id without a case throws AssertionError; initialize passes only ids 0 to 10.
        switch (id) {
          case 0: // nl.dalrolor.loogman.ui.FontManager 
          return (T) new FontManager(appComponentImpl.createApplicationContext());

          case 1: // nl.dalrolor.loogman.data.repo.terms.TermsRepo 
          // TermsRepo takes the shared ApiService and preferences, so asking for it first also
          // builds those two if they do not exist yet.
          return (T) new TermsRepo(appComponentImpl.apiServiceProvider.get(), appComponentImpl.appPreferencesProvider.get());

          case 2: // nl.dalrolor.loogman.data.remote.ApiService 
          // ApiService and TransactionApiService each call createOkHttpClient and gson()
          // themselves, so each holds the client and Gson from its own calls.
          return (T) ApiModule_Companion_ProvideApiServiceFactory.provideApiService(appComponentImpl.createOkHttpClient(), appComponentImpl.gson());

          case 3: // nl.dalrolor.loogman.data.AppPreferences 
          // AppPreferences is built with its own Gson; as a memoized object it keeps the
          // converters that gson() had when it was first created.
          return (T) new AppPreferences(appComponentImpl.createApplicationContext(), appComponentImpl.gson());

          case 4: // org.greenrobot.eventbus.EventBus 
          // The event bus comes from the module factory, which takes no inputs.
          return (T) ApplicationModule_ProvideEventBusFactory.provideEventBus();

          case 5: // com.squareup.picasso.Picasso 
          // Picasso gets a client of its own from createOkHttpClient, header interceptor included,
          // plus the plain module context.
          return (T) ApiModule_Companion_ProvidePicassoFactory.providePicasso(appComponentImpl.createOkHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 6: // nl.dalrolor.loogman.data.repo.user.UserRepo 
          // UserRepo draws the widest set: a one-off RemoveAllLocalDataUseCase, ApiService,
          // preferences, a Gson, the event bus, an ErrorHandler and a new LicenseHelper. Because
          // UserRepo is memoized, these inner objects are built only on its first request.
          return (T) new UserRepo(appComponentImpl.createRemoveAllLocalDataUseCase(), appComponentImpl.apiServiceProvider.get(), appComponentImpl.appPreferencesProvider.get(), appComponentImpl.gson(), appComponentImpl.eventBusProvider.get(), appComponentImpl.createErrorHandler(), new LicenseHelper());

          case 7: // nl.dalrolor.loogman.data.refresher.ContentRefresher 
          // ContentRefresher owns its own status and saving-spending use cases; MainTabActivity
          // and MainTabPresenter both receive this same refresher.
          return (T) new ContentRefresher(appComponentImpl.appPreferencesProvider.get(), appComponentImpl.createGetStatusDataUseCase(), appComponentImpl.createGetSavingSpendingUseCase());

          case 8: // nl.dalrolor.loogman.data.remote.TransactionApiService 
          return (T) ApiModule_Companion_ProvideTransactionApiServiceFactory.provideTransactionApiService(appComponentImpl.createOkHttpClient(), appComponentImpl.gson());

          case 9: // android.view.LayoutInflater 
          // The inflater is built from the plain module context and shared by every
          // SparenListFragment injection.
          return (T) ApplicationModule_InflaterFactory.inflater(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 10: // nl.dalrolor.loogman.data.repo.branch.BranchRepo 
          // BranchRepo is built from the shared preferences and ApiService; it is memoized only
          // when read through branchRepoProvider.
          return (T) new BranchRepo(appComponentImpl.appPreferencesProvider.get(), appComponentImpl.apiServiceProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the retained component. The SavedStateHandleHolder is mandatory: the setter
   * refuses null, and build() throws if it was never set.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public LoogmanApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponentImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity builder tied to one retained component; build() demands that a non-null Activity was
   * given through activity().
   */
  private static final class ActivityBuilderImpl implements ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityBuilderImpl activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public LoogmanApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Fragment builder carrying the activity and retained components, so the fragment component can
   * reach the activity's view-model factory and the app-wide objects.
   */
  private static final class FragmentCBuilderImpl implements FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilderImpl fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public LoogmanApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedComponentImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views created inside a fragment; it carries the whole parent chain, fragment
   * included.
   */
  private static final class ViewWithFragmentCBuilderImpl implements ViewWithFragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilderImpl view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public LoogmanApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(appComponentImpl, activityRetainedComponentImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached to an activity rather than a fragment; the component it builds can
   * inject InfoTermsView.
   */
  private static final class ViewCBuilderImpl implements ViewComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilderImpl view(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public LoogmanApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(appComponentImpl, activityRetainedComponentImpl, activityCImpl, view);
    }
  }

  /**
   * Both a SavedStateHandle and a ViewModelLifecycle must be set: a null argument makes its setter
   * throw, and a missing one makes build() throw.
   */
  private static final class ViewModelCBuilderImpl implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelCBuilderImpl savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public LoogmanApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service builder: it needs only the app component and a non-null Service.
   */
  private static final class ServiceCBuilderImpl implements ServiceComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private Service service;

    private ServiceCBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceCBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public LoogmanApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponentImpl, service);
    }
  }

  /**
   * Stores its parents only and overrides no injection method, so a view built inside a fragment
   * receives nothing from it.
   */
  private static final class ViewWithFragmentCImpl extends LoogmanApp_HiltComponents.ViewWithFragmentC {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. Each inject helper sets fields on one fragment type, base-class
   * fields first, from app-wide objects and newly built presenters. A new presenter is made on
   * every injection, so each fragment instance owns its presenter.
   */
  private static final class FragmentCImpl extends LoogmanApp_HiltComponents.FragmentC {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the hosting activity's factory, so a fragment's Hilt view models come from
     * the same key set and retained component as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private helper of the same name ending in 2, which
     * does the field writes and returns the instance.
     */
    @Override
    public void injectWasactiesListFragment(WasactiesListFragment fragment) {
      injectWasactiesListFragment2(fragment);
    }

    @Override
    public void injectLoginCodeFragment(LoginCodeFragment loginCodeFragment) {
      injectLoginCodeFragment2(loginCodeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLicenceFragment(LicenceFragment licenceFragment) {
      injectLicenceFragment2(licenceFragment);
    }

    @Override
    public void injectBaseLoogmanListFragment(BaseLoogmanListFragment baseLoogmanListFragment) {
      injectBaseLoogmanListFragment2(baseLoogmanListFragment);
    }

    @Override
    public void injectPhoneFragment(PhoneFragment phoneFragment) {
      injectPhoneFragment2(phoneFragment);
    }

    @Override
    public void injectWasAppWebViewFragment(WasAppWebViewFragment wasAppWebViewFragment) {
      injectWasAppWebViewFragment2(wasAppWebViewFragment);
    }

    @Override
    public void injectInfoFragment(InfoFragment infoFragment) {
      injectInfoFragment2(infoFragment);
    }

    /**
     * Empty: ShareDialogFragment gets no fields from this component. The same holds for the other
     * empty inject methods here, such as StatusFragment and ProductFragment.
     */
    @Override
    public void injectShareDialogFragment(ShareDialogFragment shareDialogFragment) {
    }

    @Override
    public void injectLoogmanPayInfoFragment(LoogmanPayInfoFragment loogmanPayInfoFragment) {
      injectLoogmanPayInfoFragment2(loogmanPayInfoFragment);
    }

    @Override
    public void injectBaseAdressFragment(BaseAdressFragment baseAdressFragment) {
      injectBaseAdressFragment2(baseAdressFragment);
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      injectRegisterFragment2(registerFragment);
    }

    @Override
    public void injectEditNameFragment(EditNameFragment editNameFragment) {
      injectEditNameFragment2(editNameFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectStatusFragment(StatusFragment statusFragment) {
    }

    @Override
    public void injectMyPreferredBranchFragment(MyPreferredBranchFragment myPreferredBranchFragment) {
    }

    @Override
    public void injectPayBranchFragment(PayBranchFragment payBranchFragment) {
    }

    @Override
    public void injectLoginCodeSuccessFragment(
        LoginCodeSuccessFragment loginCodeSuccessFragment) {
      injectLoginCodeSuccessFragment2(loginCodeSuccessFragment);
    }

    @Override
    public void injectProductOverviewFragment(ProductOverviewFragment productOverviewFragment) {
    }

    @Override
    public void injectPaymentUserDetailsFragment(
        PaymentUserDetailsFragment paymentUserDetailsFragment) {
    }

    @Override
    public void injectPaymentsDetailsFragment(PaymentsDetailsFragment paymentsDetailsFragment) {
    }

    @Override
    public void injectProductVariantFragment(ProductVariantFragment productVariantFragment) {
    }

    @Override
    public void injectBirthDateFragment(BirthDateFragment birthDateFragment) {
      injectBirthDateFragment2(birthDateFragment);
    }

    @Override
    public void injectEmailEditFragment(EmailEditFragment emailEditFragment) {
      injectEmailEditFragment2(emailEditFragment);
    }

    @Override
    public void injectBaseToolBarFragment(BaseToolBarFragment baseToolBarFragment) {
      injectBaseToolBarFragment2(baseToolBarFragment);
    }

    @Override
    public void injectContactFragment(ContactFragment contactFragment) {
      injectContactFragment2(contactFragment);
    }

    @Override
    public void injectWasAppDialogFragmentV2(WasAppDialogFragmentV2 wasAppDialogFragmentV2) {
    }

    @Override
    public void injectSparenListFragment(SparenListFragment sparenListFragment) {
      injectSparenListFragment2(sparenListFragment);
    }

    @Override
    public void injectEditPaymentCard(EditPaymentCard editPaymentCard) {
    }

    @Override
    public void injectRedeemCodeDialogFragment(RedeemCodeDialogFragment redeemCodeDialogFragment) {
    }

    @Override
    public void injectProductFragment(ProductFragment productFragment) {
    }

    @Override
    public void injectAvatarDialogFragment(AvatarDialogFragment avatarDialogFragment) {
      injectAvatarDialogFragment2(avatarDialogFragment);
    }

    @Override
    public void injectWasAppDialogFragment(WasAppDialogFragment wasAppDialogFragment) {
      injectWasAppDialogFragment2(wasAppDialogFragment);
    }

    @Override
    public void injectAcceptTermsFragment(AcceptTermsFragment acceptTermsFragment) {
    }

    /**
     * Base fields first, through BaseToolBarFragment's injector with the shared font manager, then
     * the subclass presenter. Most helpers below follow this two-step pattern.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      LoginFragment_MembersInjector.injectMLoginPresenter(instance, createLoginPresenter());
      return instance;
    }

    private PhoneFragment injectPhoneFragment2(PhoneFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      PhoneFragment_MembersInjector.injectMPhoneEditPresenter(instance, createPhoneEditPresenter());
      return instance;
    }

    private ContactFragment injectContactFragment2(ContactFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      ContactFragment_MembersInjector.injectPresenter(instance, createContactPresenter());
      return instance;
    }

    /**
     * LoginCodeFragment gets its font manager through its own injector, not through
     * BaseToolBarFragment's.
     */
    private LoginCodeFragment injectLoginCodeFragment2(LoginCodeFragment instance) {
      LoginCodeFragment_MembersInjector.injectFontManager(instance, appComponentImpl.fontManagerProvider.get());
      return instance;
    }

    /**
     * Both the preferences and TermsRepo are the app-wide instances, so state kept in them is the
     * same one other screens see.
     */
    private InfoFragment injectInfoFragment2(InfoFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      InfoFragment_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      InfoFragment_MembersInjector.injectTermsRepo(instance, appComponentImpl.termsRepoProvider.get());
      return instance;
    }

    /**
     * ProfileFragment gets Picasso and preferences as the shared instances, while the license
     * adapter and the presenter are new for each injection.
     */
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      ProfileFragment_MembersInjector.injectMPicasso(instance, appComponentImpl.picassoProvider.get());
      ProfileFragment_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      ProfileFragment_MembersInjector.injectMLicenseRecyclerAdapter(instance, createLicenseRecyclerAdapter());
      ProfileFragment_MembersInjector.injectMProfilePresenter(instance, createProfilePresenter());
      return instance;
    }

    private LoogmanPayInfoFragment injectLoogmanPayInfoFragment2(
        LoogmanPayInfoFragment instance) {
      LoogmanPayInfoFragment_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      return instance;
    }

    private EmailEditFragment injectEmailEditFragment2(EmailEditFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      EmailEditFragment_MembersInjector.injectMEmailEditPresenter(instance, createEmailEditPresenter());
      return instance;
    }

    private EditNameFragment injectEditNameFragment2(EditNameFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      EditNameFragment_MembersInjector.injectMPresenter(instance, createEditNamePresenter());
      return instance;
    }

    /**
     * Only the shared event bus is set.
     */
    private AvatarDialogFragment injectAvatarDialogFragment2(AvatarDialogFragment instance) {
      AvatarDialogFragment_MembersInjector.injectMEventBus(instance, appComponentImpl.eventBusProvider.get());
      return instance;
    }

    /**
     * The order differs from the other fragments: preferences, font manager, then a new presenter,
     * all through BaseAdressFragment's own injector.
     */
    private BaseAdressFragment injectBaseAdressFragment2(BaseAdressFragment instance) {
      BaseAdressFragment_MembersInjector.injectMPrefs(instance, appComponentImpl.appPreferencesProvider.get());
      BaseAdressFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      BaseAdressFragment_MembersInjector.injectPresenter(instance, createAddressPresenter());
      return instance;
    }

    private WasAppDialogFragment injectWasAppDialogFragment2(WasAppDialogFragment instance) {
      WasAppDialogFragment_MembersInjector.injectPicasso(instance, appComponentImpl.picassoProvider.get());
      return instance;
    }

    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      RegisterFragment_MembersInjector.injectMRegisterPresenter(instance, createRegisterPresenter());
      return instance;
    }

    /**
     * The presenter built here gets its own new WasactiesRepo, a different object from any
     * activity's repo.
     */
    private WasactiesListFragment injectWasactiesListFragment2(WasactiesListFragment instance) {
      WasactiesListFragment_MembersInjector.injectMPicasso(instance, appComponentImpl.picassoProvider.get());
      WasactiesListFragment_MembersInjector.injectMListPresenter(instance, createWasactiesListPresenter());
      return instance;
    }

    private BirthDateFragment injectBirthDateFragment2(BirthDateFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      BirthDateFragment_MembersInjector.injectPresenter(instance, createBirthDatePresenter());
      return instance;
    }

    private LicenceFragment injectLicenceFragment2(LicenceFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      LicenceFragment_MembersInjector.injectMLicencePresenter(instance, createLicencePresenter());
      return instance;
    }

    private LoginCodeSuccessFragment injectLoginCodeSuccessFragment2(
        LoginCodeSuccessFragment instance) {
      LoginCodeSuccessFragment_MembersInjector.injectPrefs(instance, appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    private BaseToolBarFragment injectBaseToolBarFragment2(BaseToolBarFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      return instance;
    }

    /**
     * Three shared instances and no presenter.
     */
    private BaseLoogmanListFragment injectBaseLoogmanListFragment2(BaseLoogmanListFragment instance) {
      BaseLoogmanListFragment_MembersInjector.injectMEventBus(instance, appComponentImpl.eventBusProvider.get());
      BaseLoogmanListFragment_MembersInjector.injectMPrefs(instance, appComponentImpl.appPreferencesProvider.get());
      BaseLoogmanListFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      return instance;
    }

    /**
     * The font manager is written twice, to the base field and to the fragment's own field, both
     * with the same shared instance. The header provider is a new CompositeHeaderProvider.
     */
    private WasAppWebViewFragment injectWasAppWebViewFragment2(WasAppWebViewFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      WasAppWebViewFragment_MembersInjector.injectPrefs(instance, appComponentImpl.appPreferencesProvider.get());
      WasAppWebViewFragment_MembersInjector.injectFontManager(instance, appComponentImpl.fontManagerProvider.get());
      WasAppWebViewFragment_MembersInjector.injectHeadersProvider(instance, appComponentImpl.createCompositeHeaderProvider());
      return instance;
    }

    /**
     * Six fields in this order: Picasso, a new SparenAdapter that itself holds Picasso,
     * preferences, the shared inflater, the font manager, then a new SparenListPresenter with its
     * own SavingsRepo.
     */
    private SparenListFragment injectSparenListFragment2(SparenListFragment instance) {
      SparenListFragment_MembersInjector.injectMPiccasso(instance, appComponentImpl.picassoProvider.get());
      SparenListFragment_MembersInjector.injectMSparenAdapter(instance, createSparenAdapter());
      SparenListFragment_MembersInjector.injectMPrefs(instance, appComponentImpl.appPreferencesProvider.get());
      SparenListFragment_MembersInjector.injectInflater(instance, appComponentImpl.inflaterProvider.get());
      SparenListFragment_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      SparenListFragment_MembersInjector.injectMPresenter(instance, createSparenListPresenter());
      return instance;
    }

    /**
     * Each presenter factory below builds a new object per call from shared instances plus new
     * ErrorHandlers or use cases where listed.
     */
    private LicencePresenter createLicencePresenter() {
      return new LicencePresenter(appComponentImpl.createApplicationContext(), appComponentImpl.apiServiceProvider.get(), appComponentImpl.appPreferencesProvider.get(), appComponentImpl.userRepoProvider.get(), appComponentImpl.createErrorHandler(), new LicenseHelper());
    }

    private WasactiesListPresenter createWasactiesListPresenter() {
      return new WasactiesListPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.eventBusProvider.get(), appComponentImpl.createWasactiesRepo(), appComponentImpl.userRepoProvider.get(), appComponentImpl.appPreferencesProvider.get());
    }

    /**
     * Built through EditNamePresenter_Factory.newInstance rather than a direct constructor call,
     * with shared preferences and UserRepo and a new ErrorHandler.
     */
    private EditNamePresenter createEditNamePresenter() {
      return EditNamePresenter_Factory.newInstance(appComponentImpl.appPreferencesProvider.get(), appComponentImpl.userRepoProvider.get(), appComponentImpl.createErrorHandler());
    }

    /**
     * RegisterPresenter takes a new Gson, a new ErrorHandler, a new LicenseHelper and a new
     * GetAllDataUseCase besides the shared repos.
     */
    private RegisterPresenter createRegisterPresenter() {
      return new RegisterPresenter(appComponentImpl.gson(), appComponentImpl.userRepoProvider.get(), appComponentImpl.termsRepoProvider.get(), appComponentImpl.createErrorHandler(), new LicenseHelper(), createGetAllDataUseCase());
    }

    private PhoneEditPresenter createPhoneEditPresenter() {
      return new PhoneEditPresenter(appComponentImpl.appPreferencesProvider.get(), appComponentImpl.userRepoProvider.get(), appComponentImpl.createErrorHandler());
    }

    private BirthDatePresenter createBirthDatePresenter() {
      return new BirthDatePresenter(appComponentImpl.createApplicationContext(), appComponentImpl.userRepoProvider.get(), appComponentImpl.createErrorHandler());
    }

    private ProfilePresenter createProfilePresenter() {
      return new ProfilePresenter(appComponentImpl.eventBusProvider.get(), appComponentImpl.userRepoProvider.get(), appComponentImpl.appPreferencesProvider.get(), appComponentImpl.createErrorHandler());
    }

    private LicenseRecyclerAdapter createLicenseRecyclerAdapter() {
      return new LicenseRecyclerAdapter(appComponentImpl.createApplicationContext(), appComponentImpl.appPreferencesProvider.get());
    }

    /**
     * Only the TransactionRepo comes from the activity component; everything else comes from the
     * app component. ServiceCImpl has its own copy of this method with its own
     * createTransactionRepo.
     */
    private GetAllDataUseCase createGetAllDataUseCase() {
      return new GetAllDataUseCase(appComponentImpl.eventBusProvider.get(), appComponentImpl.userRepoProvider.get(), appComponentImpl.createGetSavingSpendingUseCase(), appComponentImpl.createGetStatusDataUseCase(), appComponentImpl.termsRepoProvider.get(), activityCImpl.createTransactionRepo());
    }

    private ContactPresenter createContactPresenter() {
      return new ContactPresenter(appComponentImpl.apiServiceProvider.get(), appComponentImpl.userRepoProvider.get());
    }

    private AddressPresenter createAddressPresenter() {
      return new AddressPresenter(appComponentImpl.userRepoProvider.get(), appComponentImpl.createErrorHandler());
    }

    private EmailEditPresenter createEmailEditPresenter() {
      return new EmailEditPresenter(appComponentImpl.createErrorHandler(), appComponentImpl.appPreferencesProvider.get(), appComponentImpl.userRepoProvider.get());
    }

    private SparenListPresenter createSparenListPresenter() {
      return new SparenListPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.eventBusProvider.get(), appComponentImpl.createSavingsRepo(), appComponentImpl.userRepoProvider.get(), appComponentImpl.appPreferencesProvider.get());
    }

    private LoginPresenter createLoginPresenter() {
      return new LoginPresenter(appComponentImpl.createApplicationContext(), appComponentImpl.appPreferencesProvider.get(), appComponentImpl.userRepoProvider.get(), appComponentImpl.createErrorHandler());
    }

    private SparenAdapter createSparenAdapter() {
      return new SparenAdapter(appComponentImpl.picassoProvider.get());
    }
  }

  /**
   * Service component: hands the two service types their dependencies directly from the app
   * component, with no activity in between.
   */
  private static final class ServiceCImpl extends LoogmanApp_HiltComponents.ServiceC {
    private final AppComponentImpl appComponentImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void injectMyGcmIntentService(MyGcmIntentService myGcmIntentService) {
      injectMyGcmIntentService2(myGcmIntentService);
    }

    @Override
    public void injectSyncService(SyncService syncService) {
      injectSyncService2(syncService);
    }

    /**
     * Eight fields; the Context here is the ApplicationModule route, and the Gson and use case are
     * new for each injection.
     */
    private MyGcmIntentService injectMyGcmIntentService2(MyGcmIntentService instance) {
      MyGcmIntentService_MembersInjector.injectMApiService(instance, appComponentImpl.apiServiceProvider.get());
      MyGcmIntentService_MembersInjector.injectMPicasso(instance, appComponentImpl.picassoProvider.get());
      MyGcmIntentService_MembersInjector.injectMEventBus(instance, appComponentImpl.eventBusProvider.get());
      MyGcmIntentService_MembersInjector.injectApplication(instance, appComponentImpl.createApplicationContext());
      MyGcmIntentService_MembersInjector.injectMPrefs(instance, appComponentImpl.appPreferencesProvider.get());
      MyGcmIntentService_MembersInjector.injectMUserRepo(instance, appComponentImpl.userRepoProvider.get());
      MyGcmIntentService_MembersInjector.injectGson(instance, appComponentImpl.gson());
      MyGcmIntentService_MembersInjector.injectGetSavingSpendingUseCase(instance, appComponentImpl.createGetSavingSpendingUseCase());
      return instance;
    }

    /**
     * Three use cases, each new. The GetAllDataUseCase also builds its own
     * GetSavingSpendingUseCase and GetStatusDataUseCase, separate from the two injected directly.
     */
    private SyncService injectSyncService2(SyncService instance) {
      SyncService_MembersInjector.injectGetStatusDataUseCase(instance, appComponentImpl.createGetStatusDataUseCase());
      SyncService_MembersInjector.injectGetSavingSpendingUseCase(instance, appComponentImpl.createGetSavingSpendingUseCase());
      SyncService_MembersInjector.injectGetAllDataUseCase(instance, createGetAllDataUseCase());
      return instance;
    }

    /**
     * New TransactionRepo per call from both shared API services, the event bus and preferences;
     * the activity and view-model components build it the same way.
     */
    private TransactionRepo createTransactionRepo() {
      return new TransactionRepo(appComponentImpl.apiServiceProvider.get(), appComponentImpl.transactionApiServiceProvider.get(), appComponentImpl.eventBusProvider.get(), appComponentImpl.appPreferencesProvider.get());
    }

    private GetAllDataUseCase createGetAllDataUseCase() {
      return new GetAllDataUseCase(appComponentImpl.eventBusProvider.get(), appComponentImpl.userRepoProvider.get(), appComponentImpl.createGetSavingSpendingUseCase(), appComponentImpl.createGetStatusDataUseCase(), appComponentImpl.termsRepoProvider.get(), createTransactionRepo());
    }
  }

  /**
   * View component for views hosted directly by an activity; only InfoTermsView is injected, with
   * the shared TermsRepo.
   */
  private static final class ViewCImpl extends LoogmanApp_HiltComponents.ViewC {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectInfoTermsView(InfoTermsView infoTermsView) {
      injectInfoTermsView2(infoTermsView);
    }

    private InfoTermsView injectInfoTermsView2(InfoTermsView instance) {
      InfoTermsView_MembersInjector.injectRepo(instance, appComponentImpl.termsRepoProvider.get());
      return instance;
    }
  }

  /**
   * Activity component. Each inject helper first fills the five BaseActivity fields, then the
   * subclass fields. The base repos are new per activity, while preferences and event bus are
   * shared.
   */
  private static final class ActivityCImpl extends LoogmanApp_HiltComponents.ActivityC {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    @Override
    public void injectTransactionSavingActivity(
        TransactionSavingActivity transactionSavingActivity) {
      injectTransactionSavingActivity2(transactionSavingActivity);
    }

    @Override
    public void injectMainTabActivity(MainTabActivity mainTabActivity) {
      injectMainTabActivity2(mainTabActivity);
    }

    @Override
    public void injectSparenDetailActivity(SparenDetailActivity sparenDetailActivity) {
      injectSparenDetailActivity2(sparenDetailActivity);
    }

    @Override
    public void injectWasactiesDetailActivity(WasactiesDetailActivity wasactiesDetailActivity) {
      injectWasactiesDetailActivity2(wasactiesDetailActivity);
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity2(onBoardingActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * PayInfoActivity gets no fields here, and neither does LoogmanPayActivity further down.
     */
    @Override
    public void injectPayInfoActivity(PayInfoActivity payInfoActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    @Override
    public void injectTermsActivity(TermsActivity termsActivity) {
      injectTermsActivity2(termsActivity);
    }

    @Override
    public void injectBaseToolbarActivity(BaseToolbarActivity baseToolbarActivity) {
      injectBaseToolbarActivity2(baseToolbarActivity);
    }

    @Override
    public void injectHistoryActivity(HistoryActivity historyActivity) {
      injectHistoryActivity2(historyActivity);
    }

    @Override
    public void injectLoogmanPayActivity(LoogmanPayActivity loogmanPayActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    /**
     * Builds the factory Hilt's default view-model factory uses: the key set marks which ViewModel
     * classes this graph creates, and the new ViewModelCBuilderImpl makes one view-model component
     * for each view model built.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilderImpl(appComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * New builder per call, tied to this activity's retained component rather than to the activity
     * itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilderImpl(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Eighteen keys, one for each entry in ViewModelCImpl.getHiltViewModelMap; a ViewModel class
     * absent from this set is not routed to that map.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoogmanPayInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoogmanPayModel_HiltModules_KeyModule_ProvideFactory.provide(), MyBranchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PayBranchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentUserDetailsModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentsDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductOverviewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductVariantViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RedeemCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StatusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WasAppDialogModelV2_HiltModules_KeyModule_ProvideFactory.provide(), WasAppDialogModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New fragment builder per call, sharing this activity component as parent.
      return new FragmentCBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityCImpl);
    }

    /**
     * New TransactionRepo per call, used by createTransactionPresenter and by the fragments'
     * GetAllDataUseCase through activityCImpl.
     */
    private TransactionRepo createTransactionRepo() {
      return new TransactionRepo(appComponentImpl.apiServiceProvider.get(), appComponentImpl.transactionApiServiceProvider.get(), appComponentImpl.eventBusProvider.get(), appComponentImpl.appPreferencesProvider.get());
    }

    /**
     * MainTabPresenter receives the same ContentRefresher instance that injectMainTabActivity2
     * sets on the activity.
     */
    private MainTabPresenter createMainTabPresenter() {
      return new MainTabPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.appPreferencesProvider.get(), appComponentImpl.eventBusProvider.get(), appComponentImpl.userRepoProvider.get(), appComponentImpl.termsRepoProvider.get(), appComponentImpl.contentRefresherProvider.get());
    }

    private TransactionPresenter createTransactionPresenter() {
      return new TransactionPresenter(appComponentImpl.userRepoProvider.get(), createTransactionRepo(), appComponentImpl.createErrorHandler());
    }

    private BaseActivityPresenter createBaseActivityPresenter() {
      return new BaseActivityPresenter(appComponentImpl.eventBusProvider.get(), appComponentImpl.appPreferencesProvider.get());
    }

    private HistoryRecyclerViewAdapter createHistoryRecyclerViewAdapter() {
      return new HistoryRecyclerViewAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
    }

    /**
     * The five base fields set on every activity type in the helpers below: a new presenter, a new
     * SavingsRepo and WasactiesRepo, and the shared preferences and event bus.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, createBaseActivityPresenter());
      BaseActivity_MembersInjector.injectMSavingsRepo(instance, appComponentImpl.createSavingsRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, appComponentImpl.createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, appComponentImpl.eventBusProvider.get());
      return instance;
    }

    private TransactionSavingActivity injectTransactionSavingActivity2(
        TransactionSavingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, createBaseActivityPresenter());
      BaseActivity_MembersInjector.injectMSavingsRepo(instance, appComponentImpl.createSavingsRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, appComponentImpl.createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, appComponentImpl.eventBusProvider.get());
      TransactionSavingActivity_MembersInjector.injectMTransactionPresenter(instance, createTransactionPresenter());
      return instance;
    }

    /**
     * Toolbar activities add only the shared font manager after the base fields;
     * SparenDetailActivity and WasactiesDetailActivity repeat this step.
     */
    private BaseToolbarActivity injectBaseToolbarActivity2(BaseToolbarActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, createBaseActivityPresenter());
      BaseActivity_MembersInjector.injectMSavingsRepo(instance, appComponentImpl.createSavingsRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, appComponentImpl.createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, appComponentImpl.eventBusProvider.get());
      BaseToolbarActivity_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      return instance;
    }

    /**
     * Base fields, then Picasso, a new MainTabPresenter and the shared ContentRefresher.
     */
    private MainTabActivity injectMainTabActivity2(MainTabActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, createBaseActivityPresenter());
      BaseActivity_MembersInjector.injectMSavingsRepo(instance, appComponentImpl.createSavingsRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, appComponentImpl.createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, appComponentImpl.eventBusProvider.get());
      MainTabActivity_MembersInjector.injectMPicasso(instance, appComponentImpl.picassoProvider.get());
      MainTabActivity_MembersInjector.injectMMainTabPresenter(instance, createMainTabPresenter());
      MainTabActivity_MembersInjector.injectContentRefresher(instance, appComponentImpl.contentRefresherProvider.get());
      return instance;
    }

    private SparenDetailActivity injectSparenDetailActivity2(SparenDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, createBaseActivityPresenter());
      BaseActivity_MembersInjector.injectMSavingsRepo(instance, appComponentImpl.createSavingsRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, appComponentImpl.createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, appComponentImpl.eventBusProvider.get());
      BaseToolbarActivity_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      SparenDetailActivity_MembersInjector.injectMPicasso(instance, appComponentImpl.picassoProvider.get());
      SparenDetailActivity_MembersInjector.injectMUserRepo(instance, appComponentImpl.userRepoProvider.get());
      return instance;
    }

    /**
     * The event bus is set twice, base and subclass field, with the same instance. mSavingRepo
     * receives a new WasactiesRepo, a different object from the base mWasactiesRepo.
     */
    private WasactiesDetailActivity injectWasactiesDetailActivity2(
        WasactiesDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, createBaseActivityPresenter());
      BaseActivity_MembersInjector.injectMSavingsRepo(instance, appComponentImpl.createSavingsRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, appComponentImpl.createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, appComponentImpl.eventBusProvider.get());
      BaseToolbarActivity_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      WasactiesDetailActivity_MembersInjector.injectMEventBus(instance, appComponentImpl.eventBusProvider.get());
      WasactiesDetailActivity_MembersInjector.injectMPicasso(instance, appComponentImpl.picassoProvider.get());
      WasactiesDetailActivity_MembersInjector.injectMSavingRepo(instance, appComponentImpl.createWasactiesRepo());
      WasactiesDetailActivity_MembersInjector.injectMUserRepo(instance, appComponentImpl.userRepoProvider.get());
      return instance;
    }

    private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, createBaseActivityPresenter());
      BaseActivity_MembersInjector.injectMSavingsRepo(instance, appComponentImpl.createSavingsRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, appComponentImpl.createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, appComponentImpl.eventBusProvider.get());
      OnBoardingActivity_MembersInjector.injectPrefs(instance, appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    /**
     * Unlike the other presenters here, SplashPresenter comes from the retained component's
     * memoized provider, so a recreated SplashActivity under the same retained component gets the
     * same presenter.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, createBaseActivityPresenter());
      BaseActivity_MembersInjector.injectMSavingsRepo(instance, appComponentImpl.createSavingsRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, appComponentImpl.createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, appComponentImpl.eventBusProvider.get());
      SplashActivity_MembersInjector.injectPresenter(instance, activityRetainedComponentImpl.splashPresenterProvider.get());
      SplashActivity_MembersInjector.injectMFontManager(instance, appComponentImpl.fontManagerProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, createBaseActivityPresenter());
      BaseActivity_MembersInjector.injectMSavingsRepo(instance, appComponentImpl.createSavingsRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, appComponentImpl.createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, appComponentImpl.eventBusProvider.get());
      SettingsActivity_MembersInjector.injectMEventBus(instance, appComponentImpl.eventBusProvider.get());
      return instance;
    }

    private TermsActivity injectTermsActivity2(TermsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, createBaseActivityPresenter());
      BaseActivity_MembersInjector.injectMSavingsRepo(instance, appComponentImpl.createSavingsRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, appComponentImpl.createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, appComponentImpl.eventBusProvider.get());
      TermsActivity_MembersInjector.injectTermsRepo(instance, appComponentImpl.termsRepoProvider.get());
      return instance;
    }

    private HistoryActivity injectHistoryActivity2(HistoryActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, createBaseActivityPresenter());
      BaseActivity_MembersInjector.injectMSavingsRepo(instance, appComponentImpl.createSavingsRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, appComponentImpl.createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, appComponentImpl.eventBusProvider.get());
      HistoryActivity_MembersInjector.injectMAdapter(instance, createHistoryRecyclerViewAdapter());
      return instance;
    }
  }

  /**
   * Retained component: in Hilt it outlives activity recreation. It holds two memoized objects,
   * its lifecycle and the SplashPresenter, and is the parent of activity and view-model
   * components.
   */
  private static final class ActivityRetainedComponentImpl extends LoogmanApp_HiltComponents.ActivityRetainedC {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<SplashPresenter> splashPresenterProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Wires the two providers without building either; ids 0 and 1 must match the cases in this
     * class's SwitchingProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
      this.splashPresenterProvider = DoubleCheck.provider(new SwitchingProvider<SplashPresenter>(appComponentImpl, activityRetainedComponentImpl, 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityBuilderImpl(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id dispatch as the app-level provider, scoped to this retained component; ids other
     * than 0 and 1 throw AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // nl.dalrolor.loogman.ui.splash.SplashPresenter 
          // SplashPresenter combines shared app instances with a new ErrorHandler and the
          // ApplicationModule context.
          return (T) new SplashPresenter(appComponentImpl.eventBusProvider.get(), appComponentImpl.termsRepoProvider.get(), appComponentImpl.userRepoProvider.get(), appComponentImpl.appPreferencesProvider.get(), appComponentImpl.createErrorHandler(), appComponentImpl.createApplicationContext());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-model component: one per view model built, holding that view model's SavedStateHandle;
   * view models needing saved state read it from the savedStateHandle field.
   */
  private static final class ViewModelCImpl extends LoogmanApp_HiltComponents.ViewModelC {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AcceptTermsViewModel> acceptTermsViewModelProvider;

    private Provider<EditCardViewModel> editCardViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<LoginCodeViewModel> loginCodeViewModelProvider;

    private Provider<LoogmanPayInfoViewModel> loogmanPayInfoViewModelProvider;

    private Provider<LoogmanPayModel> loogmanPayModelProvider;

    private Provider<MyBranchViewModel> myBranchViewModelProvider;

    private Provider<PayBranchViewModel> payBranchViewModelProvider;

    private Provider<PaymentUserDetailsModel> paymentUserDetailsModelProvider;

    private Provider<PaymentsDetailViewModel> paymentsDetailViewModelProvider;

    private Provider<ProductOverviewModel> productOverviewModelProvider;

    private Provider<ProductVariantViewModel> productVariantViewModelProvider;

    /**
     * The only provider here wrapped in DoubleCheck, so one IProductRepo is shared within one
     * view-model component and built from the same SavedStateHandle as its ProductViewModel.
     */
    private Provider<IProductRepo> iProductRepoProvider;

    private Provider<ProductViewModel> productViewModelProvider;

    private Provider<RedeemCodeViewModel> redeemCodeViewModelProvider;

    private Provider<ShareDialogViewModel> shareDialogViewModelProvider;

    private Provider<StatusViewModel> statusViewModelProvider;

    private Provider<WasAppDialogModelV2> wasAppDialogModelV2Provider;

    private Provider<WasAppDialogModel> wasAppDialogModelProvider;

    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * New TransactionRepo per call, used by HistoryViewModel.
     */
    private TransactionRepo createTransactionRepo() {
      return new TransactionRepo(appComponentImpl.apiServiceProvider.get(), appComponentImpl.transactionApiServiceProvider.get(), appComponentImpl.eventBusProvider.get(), appComponentImpl.appPreferencesProvider.get());
    }

    /**
     * View-model providers stay bare: each get() makes a new view model, and keeping it is left to
     * the ViewModelStore. IProductRepo uses id 13 and ProductViewModel id 12; ids need not follow
     * field order, only match the cases.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.acceptTermsViewModelProvider = new SwitchingProvider<AcceptTermsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 0);
      this.editCardViewModelProvider = new SwitchingProvider<EditCardViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 1);
      this.historyViewModelProvider = new SwitchingProvider<HistoryViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 2);
      this.loginCodeViewModelProvider = new SwitchingProvider<LoginCodeViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 3);
      this.loogmanPayInfoViewModelProvider = new SwitchingProvider<LoogmanPayInfoViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 4);
      this.loogmanPayModelProvider = new SwitchingProvider<LoogmanPayModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 5);
      this.myBranchViewModelProvider = new SwitchingProvider<MyBranchViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 6);
      this.payBranchViewModelProvider = new SwitchingProvider<PayBranchViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 7);
      this.paymentUserDetailsModelProvider = new SwitchingProvider<PaymentUserDetailsModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 8);
      this.paymentsDetailViewModelProvider = new SwitchingProvider<PaymentsDetailViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 9);
      this.productOverviewModelProvider = new SwitchingProvider<ProductOverviewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 10);
      this.productVariantViewModelProvider = new SwitchingProvider<ProductVariantViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 11);
      this.iProductRepoProvider = DoubleCheck.provider(new SwitchingProvider<IProductRepo>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 13));
      this.productViewModelProvider = new SwitchingProvider<ProductViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 12);
      this.redeemCodeViewModelProvider = new SwitchingProvider<RedeemCodeViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 14);
      this.shareDialogViewModelProvider = new SwitchingProvider<ShareDialogViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 15);
      this.statusViewModelProvider = new SwitchingProvider<StatusViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 16);
      this.wasAppDialogModelV2Provider = new SwitchingProvider<WasAppDialogModelV2>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 17);
      this.wasAppDialogModelProvider = new SwitchingProvider<WasAppDialogModel>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 18);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class-name strings, 18 in all. Each raw Provider cast widens a
      // typed provider to Provider<ViewModel>, which Java generics would not accept directly. A
      // duplicate key would make build() throw.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(18).put("nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel", ((Provider) acceptTermsViewModelProvider)).put("nl.dalrolor.loogman.ui.profile.card.EditCardViewModel", ((Provider) editCardViewModelProvider)).put("nl.dalrolor.loogman.ui.history.HistoryViewModel", ((Provider) historyViewModelProvider)).put("nl.dalrolor.loogman.ui.signup.login.LoginCodeViewModel", ((Provider) loginCodeViewModelProvider)).put("nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoViewModel", ((Provider) loogmanPayInfoViewModelProvider)).put("nl.dalrolor.loogman.ui.pay.LoogmanPayModel", ((Provider) loogmanPayModelProvider)).put("nl.dalrolor.loogman.ui.profile.location.MyBranchViewModel", ((Provider) myBranchViewModelProvider)).put("nl.dalrolor.loogman.ui.pay.location.PayBranchViewModel", ((Provider) payBranchViewModelProvider)).put("nl.dalrolor.loogman.ui.invoicePayments.userDetails.PaymentUserDetailsModel", ((Provider) paymentUserDetailsModelProvider)).put("nl.dalrolor.loogman.ui.invoicePayments.details.PaymentsDetailViewModel", ((Provider) paymentsDetailViewModelProvider)).put("nl.dalrolor.loogman.ui.pay.overview.ProductOverviewModel", ((Provider) productOverviewModelProvider)).put("nl.dalrolor.loogman.ui.pay.product.variant.ProductVariantViewModel", ((Provider) productVariantViewModelProvider)).put("nl.dalrolor.loogman.ui.pay.product.ProductViewModel", ((Provider) productViewModelProvider)).put("nl.dalrolor.loogman.ui.profile.redeemCode.RedeemCodeViewModel", ((Provider) redeemCodeViewModelProvider)).put("nl.dalrolor.loogman.ui.main.spending.share.ShareDialogViewModel", ((Provider) shareDialogViewModelProvider)).put("nl.dalrolor.loogman.ui.main.status.v2.StatusViewModel", ((Provider) statusViewModelProvider)).put("nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogModelV2", ((Provider) wasAppDialogModelV2Provider)).put("nl.dalrolor.loogman.ui.dialog.WasAppDialogModel", ((Provider) wasAppDialogModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model here is built with assisted arguments.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Builds view models by id; only id 13 is memoized, so repeated get() calls on any other
     * provider return distinct objects.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelCImpl viewModelCImpl,
          int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel 
          return (T) new AcceptTermsViewModel(appComponentImpl.appPreferencesProvider.get(), appComponentImpl.userRepoProvider.get(), appComponentImpl.termsRepoProvider.get(), appComponentImpl.createErrorHandler());

          case 1: // nl.dalrolor.loogman.ui.profile.card.EditCardViewModel 
          return (T) new EditCardViewModel(appComponentImpl.userRepoProvider.get());

          case 2: // nl.dalrolor.loogman.ui.history.HistoryViewModel 
          // HistoryViewModel gets a new TransactionRepo from this view-model component.
          return (T) new HistoryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.eventBusProvider.get(), viewModelCImpl.createTransactionRepo());

          case 3: // nl.dalrolor.loogman.ui.signup.login.LoginCodeViewModel 
          return (T) new LoginCodeViewModel(appComponentImpl.createErrorHandler(), appComponentImpl.userRepoProvider.get(), appComponentImpl.termsRepoProvider.get(), appComponentImpl.appPreferencesProvider.get());

          case 4: // nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoViewModel 
          return (T) new LoogmanPayInfoViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.apiServiceProvider.get(), appComponentImpl.createErrorHandler());

          case 5: // nl.dalrolor.loogman.ui.pay.LoogmanPayModel 
          return (T) new LoogmanPayModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 6: // nl.dalrolor.loogman.ui.profile.location.MyBranchViewModel 
          // MyBranchViewModel and PayBranchViewModel share the memoized BranchRepo through
          // branchRepoProvider.
          return (T) new MyBranchViewModel(viewModelCImpl.savedStateHandle, appComponentImpl.userRepoProvider.get(), appComponentImpl.branchRepoProvider.get(), appComponentImpl.createErrorHandler());

          case 7: // nl.dalrolor.loogman.ui.pay.location.PayBranchViewModel 
          return (T) new PayBranchViewModel(appComponentImpl.userRepoProvider.get(), appComponentImpl.branchRepoProvider.get(), appComponentImpl.createErrorHandler());

          case 8: // nl.dalrolor.loogman.ui.invoicePayments.userDetails.PaymentUserDetailsModel 
          return (T) new PaymentUserDetailsModel(appComponentImpl.appPreferencesProvider.get(), appComponentImpl.userRepoProvider.get(), appComponentImpl.termsRepoProvider.get(), appComponentImpl.createErrorHandler(), appComponentImpl.createCompositeHeaderProvider());

          case 9: // nl.dalrolor.loogman.ui.invoicePayments.details.PaymentsDetailViewModel 
          return (T) new PaymentsDetailViewModel(appComponentImpl.appPreferencesProvider.get(), appComponentImpl.userRepoProvider.get());

          case 10: // nl.dalrolor.loogman.ui.pay.overview.ProductOverviewModel 
          return (T) new ProductOverviewModel(viewModelCImpl.savedStateHandle, appComponentImpl.userRepoProvider.get(), appComponentImpl.apiServiceProvider.get(), appComponentImpl.transactionApiServiceProvider.get(), appComponentImpl.createErrorHandler());

          case 11: // nl.dalrolor.loogman.ui.pay.product.variant.ProductVariantViewModel 
          return (T) new ProductVariantViewModel(viewModelCImpl.savedStateHandle);

          case 12: // nl.dalrolor.loogman.ui.pay.product.ProductViewModel 
          // ProductViewModel reads the component's memoized IProductRepo, which was built from the
          // same savedStateHandle passed here.
          return (T) new ProductViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.iProductRepoProvider.get(), appComponentImpl.createErrorHandler());

          case 13: // nl.dalrolor.loogman.ui.pay.product.IProductRepo 
          // PayModule builds the repo from the shared ApiService and this component's
          // SavedStateHandle, so each view-model component has its own.
          return (T) PayModule_ProvideProductRepoFactory.provideProductRepo(appComponentImpl.apiServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 14: // nl.dalrolor.loogman.ui.profile.redeemCode.RedeemCodeViewModel 
          // The RedeemCode and ShareDialog models each get a new GetSavingSpendingUseCase and
          // ErrorHandler.
          return (T) new RedeemCodeViewModel(appComponentImpl.transactionApiServiceProvider.get(), appComponentImpl.createGetSavingSpendingUseCase(), appComponentImpl.createErrorHandler());

          case 15: // nl.dalrolor.loogman.ui.main.spending.share.ShareDialogViewModel 
          return (T) new ShareDialogViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), viewModelCImpl.savedStateHandle, appComponentImpl.transactionApiServiceProvider.get(), appComponentImpl.createGetSavingSpendingUseCase(), appComponentImpl.createErrorHandler());

          case 16: // nl.dalrolor.loogman.ui.main.status.v2.StatusViewModel 
          return (T) new StatusViewModel(appComponentImpl.appPreferencesProvider.get(), appComponentImpl.userRepoProvider.get(), appComponentImpl.eventBusProvider.get());

          case 17: // nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogModelV2 
          return (T) new WasAppDialogModelV2(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.userRepoProvider.get(), viewModelCImpl.savedStateHandle);

          case 18: // nl.dalrolor.loogman.ui.dialog.WasAppDialogModel 
          return (T) new WasAppDialogModel(appComponentImpl.userRepoProvider.get());

          // Ids outside 0 to 18 throw AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
