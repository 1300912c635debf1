/*
 * Builds and holds the app's object graph with Dagger. A Builder supplies the one
 * ApplicationModule, and the constructor wires the application-wide providers in dependency order.
 * Two nested subcomponents reuse those providers to fill the fields of activities, fragments,
 * services, view models and presenters. Most application providers are wrapped in DoubleCheck, so
 * each returns one shared instance for the life of this component. SparenRepo, WasactiesRepo,
 * TransactionRepo and most presenters are instead built anew on each injection. Subcomponents keep
 * a reference back to this object and read its provider fields directly, so those fields must be
 * filled before nonConfiguration() or nonConfigurationFragment() runs, which the constructor
 * ensures.
 */
package nl.dalrolor.loogman.injection.component;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.SyncService;
import nl.dalrolor.loogman.data.SyncService_MembersInjector;
import nl.dalrolor.loogman.data.model.LicenseHelper;
import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.saving.SparenRepo;
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo;
import nl.dalrolor.loogman.data.repo.termsRepo.TermsRepo;
import nl.dalrolor.loogman.data.repo.termsRepo.TermsRepo_Factory;
import nl.dalrolor.loogman.data.repo.transaction.TransactionRepo;
import nl.dalrolor.loogman.data.repo.transaction.TransactionRepo_Factory;
import nl.dalrolor.loogman.data.repo.user.UserRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo_Factory;
import nl.dalrolor.loogman.gcm.MyGcmIntentService;
import nl.dalrolor.loogman.gcm.MyGcmIntentService_MembersInjector;
import nl.dalrolor.loogman.injection.module.ApplicationModule;
import nl.dalrolor.loogman.injection.module.ApplicationModule_InflaterFactory;
import nl.dalrolor.loogman.injection.module.ApplicationModule_ProvideApiServiceFactory;
import nl.dalrolor.loogman.injection.module.ApplicationModule_ProvideAppPrefencesFactory;
import nl.dalrolor.loogman.injection.module.ApplicationModule_ProvideContextFactory;
import nl.dalrolor.loogman.injection.module.ApplicationModule_ProvideErrorHandlerFactory;
import nl.dalrolor.loogman.injection.module.ApplicationModule_ProvideEventBusFactory;
import nl.dalrolor.loogman.injection.module.ApplicationModule_ProvideGsonFactory;
import nl.dalrolor.loogman.injection.module.ApplicationModule_ProvideLicenseHelperFactory;
import nl.dalrolor.loogman.injection.module.ApplicationModule_ProvideOkHttpClientFactory;
import nl.dalrolor.loogman.injection.module.ApplicationModule_ProvidePicassoFactory;
import nl.dalrolor.loogman.ui.FontManager;
import nl.dalrolor.loogman.ui.FontManager_Factory;
import nl.dalrolor.loogman.ui.base.BaseActivity;
import nl.dalrolor.loogman.ui.base.BaseActivityPresenter;
import nl.dalrolor.loogman.ui.base.BaseActivityPresenter_Factory;
import nl.dalrolor.loogman.ui.base.BaseActivity_MembersInjector;
import nl.dalrolor.loogman.ui.base.BaseFacebookPresenter_MembersInjector;
import nl.dalrolor.loogman.ui.base.BaseLoogmanListFragment;
import nl.dalrolor.loogman.ui.base.BaseLoogmanListFragment_MembersInjector;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment_MembersInjector;
import nl.dalrolor.loogman.ui.base.BaseToolbarActivity;
import nl.dalrolor.loogman.ui.base.BaseToolbarActivity_MembersInjector;
import nl.dalrolor.loogman.ui.base.WasAppWebViewFragment;
import nl.dalrolor.loogman.ui.base.WasAppWebViewFragment_MembersInjector;
import nl.dalrolor.loogman.ui.dialog.WasAppDialogModel;
import nl.dalrolor.loogman.ui.dialog.WasAppDialogModel_MembersInjector;
import nl.dalrolor.loogman.ui.history.HistoryActivity;
import nl.dalrolor.loogman.ui.history.HistoryActivity_MembersInjector;
import nl.dalrolor.loogman.ui.history.HistoryPresenter;
import nl.dalrolor.loogman.ui.history.HistoryPresenter_Factory;
import nl.dalrolor.loogman.ui.history.HistoryRecyclerViewAdapter;
import nl.dalrolor.loogman.ui.history.HistoryRecyclerViewAdapter_Factory;
import nl.dalrolor.loogman.ui.main.MainTabActivity;
import nl.dalrolor.loogman.ui.main.MainTabActivity_MembersInjector;
import nl.dalrolor.loogman.ui.main.MainTabPresenter;
import nl.dalrolor.loogman.ui.main.MainTabPresenter_Factory;
import nl.dalrolor.loogman.ui.main.contact.ContactFragment;
import nl.dalrolor.loogman.ui.main.contact.ContactFragment_MembersInjector;
import nl.dalrolor.loogman.ui.main.contact.ContactPresenter;
import nl.dalrolor.loogman.ui.main.contact.phone.PhoneEditPresenter;
import nl.dalrolor.loogman.ui.main.contact.phone.PhoneFragment;
import nl.dalrolor.loogman.ui.main.contact.phone.PhoneFragment_MembersInjector;
import nl.dalrolor.loogman.ui.main.info.InfoFragment;
import nl.dalrolor.loogman.ui.main.info.InfoFragment_MembersInjector;
import nl.dalrolor.loogman.ui.main.saving.SparenDetailActivity;
import nl.dalrolor.loogman.ui.main.saving.SparenDetailActivity_MembersInjector;
import nl.dalrolor.loogman.ui.main.saving.SparenListFragment;
import nl.dalrolor.loogman.ui.main.saving.SparenListFragment_MembersInjector;
import nl.dalrolor.loogman.ui.main.saving.adapter.SparenAdapter;
import nl.dalrolor.loogman.ui.main.saving.adapter.SparenAdapter_Factory;
import nl.dalrolor.loogman.ui.main.saving.mvp.SparenListPresenter;
import nl.dalrolor.loogman.ui.main.spending.WasactieAdapter;
import nl.dalrolor.loogman.ui.main.spending.WasactieAdapter_Factory;
import nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity;
import nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity_MembersInjector;
import nl.dalrolor.loogman.ui.main.spending.WasactiesListFragment;
import nl.dalrolor.loogman.ui.main.spending.WasactiesListFragment_MembersInjector;
import nl.dalrolor.loogman.ui.main.spending.WasactiesListPresenter;
import nl.dalrolor.loogman.ui.main.status.StatusFragment;
import nl.dalrolor.loogman.ui.main.status.StatusFragment_MembersInjector;
import nl.dalrolor.loogman.ui.main.status.StatusPresenter;
import nl.dalrolor.loogman.ui.main.transaction.TransactionPresenter;
import nl.dalrolor.loogman.ui.main.transaction.TransactionSavingActivity;
import nl.dalrolor.loogman.ui.main.transaction.TransactionSavingActivity_MembersInjector;
import nl.dalrolor.loogman.ui.onboarding.OnBoardingFragment;
import nl.dalrolor.loogman.ui.onboarding.OnBoardingFragment_MembersInjector;
import nl.dalrolor.loogman.ui.payments.details.PaymentsDetailViewModel;
import nl.dalrolor.loogman.ui.payments.details.PaymentsDetailViewModel_MembersInjector;
import nl.dalrolor.loogman.ui.payments.userDetails.PaymentUserDetailsModel;
import nl.dalrolor.loogman.ui.payments.userDetails.PaymentUserDetailsModel_MembersInjector;
import nl.dalrolor.loogman.ui.profile.AvatarDialogFragment;
import nl.dalrolor.loogman.ui.profile.AvatarDialogFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.ProfileFragment;
import nl.dalrolor.loogman.ui.profile.ProfileFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.ProfilePresenter;
import nl.dalrolor.loogman.ui.profile.SettingsActivity;
import nl.dalrolor.loogman.ui.profile.SettingsActivity_MembersInjector;
import nl.dalrolor.loogman.ui.profile.adapter.LicenseRecyclerAdapter;
import nl.dalrolor.loogman.ui.profile.adapter.LicenseRecyclerAdapter_Factory;
import nl.dalrolor.loogman.ui.profile.adress.AddressFragment;
import nl.dalrolor.loogman.ui.profile.adress.AddressPresenter;
import nl.dalrolor.loogman.ui.profile.adress.BaseAdressFragment;
import nl.dalrolor.loogman.ui.profile.adress.BaseAdressFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.birthDate.BirthDateFragment;
import nl.dalrolor.loogman.ui.profile.birthDate.BirthDateFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.birthDate.BirthDatePresenter;
import nl.dalrolor.loogman.ui.profile.card.EditCardViewModel;
import nl.dalrolor.loogman.ui.profile.card.EditCardViewModel_MembersInjector;
import nl.dalrolor.loogman.ui.profile.email.EmailEditFragment;
import nl.dalrolor.loogman.ui.profile.email.EmailEditFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.email.EmailEditPresenter;
import nl.dalrolor.loogman.ui.profile.name.EditNameFragment;
import nl.dalrolor.loogman.ui.profile.name.EditNameFragment_MembersInjector;
import nl.dalrolor.loogman.ui.profile.name.EditNamePresenter;
import nl.dalrolor.loogman.ui.profile.name.EditNamePresenter_Factory;
import nl.dalrolor.loogman.ui.signup.licence.LicenceFragment;
import nl.dalrolor.loogman.ui.signup.licence.LicenceFragment_MembersInjector;
import nl.dalrolor.loogman.ui.signup.licence.LicencePresenter;
import nl.dalrolor.loogman.ui.signup.login.LoginCodeFragment;
import nl.dalrolor.loogman.ui.signup.login.LoginCodeFragment_MembersInjector;
import nl.dalrolor.loogman.ui.signup.login.LoginFragment;
import nl.dalrolor.loogman.ui.signup.login.LoginFragment_MembersInjector;
import nl.dalrolor.loogman.ui.signup.login.LoginPresenter;
import nl.dalrolor.loogman.ui.signup.login.LoginPresenter_Factory;
import nl.dalrolor.loogman.ui.signup.register.RegisterFragment;
import nl.dalrolor.loogman.ui.signup.register.RegisterFragment_MembersInjector;
import nl.dalrolor.loogman.ui.signup.register.RegisterPresenter;
import nl.dalrolor.loogman.ui.signup.register.RegisterPresenter_Factory;
import nl.dalrolor.loogman.ui.splash.SplashActivity;
import nl.dalrolor.loogman.ui.splash.SplashActivity_MembersInjector;
import nl.dalrolor.loogman.ui.splash.SplashPresenter;
import nl.dalrolor.loogman.ui.splash.SplashPresenter_Factory;
import nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel;
import nl.dalrolor.loogman.ui.terms.v2.AcceptTermsViewModel_MembersInjector;
import nl.dalrolor.loogman.ui.terms.v2.TermsActivity;
import nl.dalrolor.loogman.ui.terms.v2.TermsActivity_MembersInjector;
import nl.dalrolor.loogman.ui.views.LoogmanButton;
import nl.dalrolor.loogman.ui.views.LoogmanButton_MembersInjector;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ApplicationComponent by pairing each public inject method with a private helper that
 * sets the target's fields and returns it. Returning the instance lets a helper be chained, as
 * createLoginPresenter does in the fragment subcomponent. Instances come only from
 * Builder.build(), since the constructor is private.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Reference to this component handed to every subcomponent it creates. Subcomponents reach the
   * providers through it rather than copying them, so they see the same scoped instances.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Kept after initialize so that createLicencePresenter and createRegisterPresenter can pass it
   * straight to the module's static license helper method.
   */
  private final ApplicationModule applicationModule;

  /**
   * Scoped context provider. FontManager, ErrorHandler, OkHttpClient and several presenters depend
   * on it, so it is assigned first in initialize.
   */
  private Provider<Context> provideContextProvider;

  private Provider<FontManager> fontManagerProvider;

  private Provider<AppPreferences> provideAppPrefencesProvider;

  /**
   * The only application-level provider not wrapped in DoubleCheck. Each get() calls the module's
   * provider method again instead of returning a cached result.
   */
  private Provider<LicenseHelper> provideLicenseHelperProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Given to both the ApiService and the Picasso factories through the same scoped provider, so
   * both receive one OkHttpClient instance within this component.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<TermsRepo> termsRepoProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<LayoutInflater> inflaterProvider;

  /**
   * Copies the module out of the builder, then builds every provider. After this returns, all
   * provider fields are non-null, which the accessors, inject methods and subcomponents rely on.
   */
  private DaggerApplicationComponent(Builder builder) {
    this.applicationModule = builder.applicationModule;
    initialize(builder);
  }

  /**
   * Entry point for creating the component: call applicationModule(...) on the returned builder,
   * then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order, not field order. Each factory's create call
   * captures the current value of the provider fields passed to it, so a provider must be assigned
   * before any line that hands it on. For example, the license helper provider is set before the
   * preferences provider that takes it, although the fields are declared the other way round.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes the wrapped factory. The first get() calls the module, and
    // later calls return that same object, with locking so that concurrent first calls still yield
    // one instance.
    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    // FontManager receives the context provider rather than a Context value, so the context is
    // resolved only when the FontManager is first created.
    this.fontManagerProvider =
        DoubleCheck.provider(FontManager_Factory.create(provideContextProvider));

    // Left unscoped, so AppPreferences, UserRepo and any other holder of this provider can get a
    // fresh result from the module on each get().
    this.provideLicenseHelperProvider =
        ApplicationModule_ProvideLicenseHelperFactory.create(builder.applicationModule);

    // AppPreferences depends on the license helper provider assigned just above. Placing this
    // before that assignment would pass a null provider to the factory.
    this.provideAppPrefencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppPrefencesFactory.create(
                builder.applicationModule, provideLicenseHelperProvider));

    // Scoped Gson shared by ErrorHandler, ApiService, TermsRepo, UserRepo and RegisterPresenter,
    // so they all parse with one configured instance.
    this.provideGsonProvider =
        DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));

    // ErrorHandler needs both Context and Gson, so both providers must already be assigned when
    // this runs.
    this.provideErrorHandlerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideErrorHandlerFactory.create(
                builder.applicationModule, provideContextProvider, provideGsonProvider));

    // One scoped EventBus. Repositories, presenters, services and activities all receive this same
    // bus, which is what lets them exchange events.
    this.provideEventBusProvider =
        DoubleCheck.provider(ApplicationModule_ProvideEventBusFactory.create(builder.applicationModule));

    // The HTTP client is built from the context, preferences, error handler and event bus
    // providers, so all four must be assigned above it. ApiService and Picasso below both take
    // this provider.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpClientFactory.create(
                builder.applicationModule,
                provideContextProvider,
                provideAppPrefencesProvider,
                provideErrorHandlerProvider,
                provideEventBusProvider));

    // ApiService combines the shared HTTP client provider with the shared Gson provider.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiServiceFactory.create(
                builder.applicationModule,
                provideOkHttpClientProvider,
                provideGsonProvider));

    // TermsRepo receives providers rather than instances. Because it is wrapped in DoubleCheck,
    // its factory resolves the ApiService, preferences, Gson and EventBus only once, on the first
    // get().
    this.termsRepoProvider =
        DoubleCheck.provider(
            TermsRepo_Factory.create(
                provideApiServiceProvider,
                provideAppPrefencesProvider,
                provideGsonProvider,
                provideEventBusProvider));

    // With six dependencies, UserRepo takes more than any other application provider, including
    // the unscoped license helper provider. As a DoubleCheck singleton, it is the one UserRepo
    // that every inject method in this component hands out.
    this.userRepoProvider =
        DoubleCheck.provider(
            UserRepo_Factory.create(
                provideApiServiceProvider,
                provideAppPrefencesProvider,
                provideGsonProvider,
                provideEventBusProvider,
                provideErrorHandlerProvider,
                provideLicenseHelperProvider));

    // Picasso is scoped and built on the shared OkHttpClient provider, so picasso() and every
    // Picasso field set by the subcomponents get the same instance.
    this.providePicassoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePicassoFactory.create(
                builder.applicationModule, provideOkHttpClientProvider));

    // Scoped LayoutInflater from the module. Only SparenListFragment's injection reads it.
    this.inflaterProvider =
        DoubleCheck.provider(ApplicationModule_InflaterFactory.create(builder.applicationModule));
  }

  /**
   * Returns the single scoped FontManager. The first call anywhere, here or during an injection,
   * triggers its creation.
   */
  @Override
  public FontManager fontManager() {
    return fontManagerProvider.get();
  }

  /**
   * Creates a new subcomponent on every call. The presenters it caches are shared only among
   * injections made through that one returned object. For example, two calls give two separate
   * SplashPresenter instances, yet both presenters hold the same EventBus and UserRepo from this
   * component.
   */
  @Override
  public NonConfigurationComponent nonConfiguration() {
    return new NonConfigurationComponentImpl(applicationComponent);
  }

  /**
   * Also creates a fresh subcomponent on each call. Its LicenseRecyclerAdapter and
   * BaseActivityPresenter therefore belong to each returned object, apart from those of any
   * NonConfigurationComponent.
   */
  @Override
  public FragmentComponent nonConfigurationFragment() {
    return new FragmentComponentImpl(applicationComponent);
  }

  /**
   * Only the user repository is set on the dialog model. The private helper returns the instance,
   * while the public inject discards it.
   */
  private WasAppDialogModel injectWasAppDialogModel(WasAppDialogModel instance) {
    WasAppDialogModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    return instance;
  }

  @Override
  public void inject(WasAppDialogModel model) {
    injectWasAppDialogModel(model);
  }

  /**
   * Exposes the scoped Picasso to callers that pull it from the component instead of having it
   * injected.
   */
  @Override
  public Picasso picasso() {
    return providePicassoProvider.get();
  }

  /**
   * Sets the BaseToolBarFragment font field before the InfoFragment fields, following the order in
   * which superclass members are injected first. The preferences and TermsRepo are both the shared
   * singletons.
   */
  private InfoFragment injectInfoFragment(InfoFragment instance) {
    BaseToolBarFragment_MembersInjector.injectMFontManager(instance, fontManagerProvider.get());
    InfoFragment_MembersInjector.injectMAppPreferences(
        instance, provideAppPrefencesProvider.get());
    InfoFragment_MembersInjector.injectTermsRepo(instance, termsRepoProvider.get());
    return instance;
  }

  @Override
  public void inject(InfoFragment fragment) {
    injectInfoFragment(fragment);
  }

  /**
   * Exposes the scoped TermsRepo for code that pulls it from the component rather than receiving
   * it by injection.
   */
  @Override
  public TermsRepo termsRepo() {
    return termsRepoProvider.get();
  }

  /**
   * Like the dialog model, this view model gets only the shared UserRepo.
   */
  private EditCardViewModel injectEditCardViewModel(EditCardViewModel instance) {
    EditCardViewModel_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    return instance;
  }

  @Override
  public void inject(EditCardViewModel target) {
    injectEditCardViewModel(target);
  }

  /**
   * The button view gets just the shared FontManager, so it can be injected from the application
   * component without creating a subcomponent.
   */
  private LoogmanButton injectLoogmanButton(LoogmanButton instance) {
    LoogmanButton_MembersInjector.injectMFontManager(instance, fontManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(LoogmanButton target) {
    injectLoogmanButton(target);
  }

  /**
   * Subcomponent for activities, services and some view models. It caches four presenters per
   * instance with DoubleCheck and builds repositories and TransactionPresenter anew for each
   * injection. Every application-level dependency is read from the parent's provider fields.
   */
  private static final class NonConfigurationComponentImpl implements NonConfigurationComponent {
    private final NonConfigurationComponentImpl self = this;

    /**
     * Parent component whose provider fields this class reads. It is not null, because the only
     * caller passes the parent itself.
     */
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Scoped per subcomponent, so every activity injected through one instance shares the same
     * BaseActivityPresenter.
     */
    private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    private Provider<SplashPresenter> splashPresenterProvider;

    /**
     * Unscoped factory provider, used only as HistoryPresenter's dependency. Inject methods that
     * need a TransactionRepo call createTransactionRepo instead, which constructs a new one on
     * each call.
     */
    private Provider<TransactionRepo> transactionRepoProvider;

    private Provider<HistoryPresenter> historyPresenterProvider;

    private Provider<MainTabPresenter> mainTabPresenterProvider;

    /**
     * Stores the parent before initialize runs, since initialize reads the parent's providers
     * through that field.
     */
    private NonConfigurationComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
      initialize();
    }

    /**
     * Builds the cached presenter providers from parent providers, which are already non-null
     * because the parent's constructor finished before this subcomponent could be created. The
     * transaction repository provider is assigned before the history presenter provider that
     * captures it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      // BaseActivityPresenter needs only the event bus and preferences. Wrapped in DoubleCheck, it
      // is created by the first activity injection and reused by later ones.
      this.baseActivityPresenterProvider =
          DoubleCheck.provider(
              BaseActivityPresenter_Factory.create(
                  applicationComponent.provideEventBusProvider,
                  applicationComponent.provideAppPrefencesProvider));

      // SplashPresenter takes six parent dependencies, including the application Context and both
      // the terms and user repositories, all of them parent singletons.
      this.splashPresenterProvider =
          DoubleCheck.provider(
              SplashPresenter_Factory.create(
                  applicationComponent.provideEventBusProvider,
                  applicationComponent.termsRepoProvider,
                  applicationComponent.userRepoProvider,
                  applicationComponent.provideAppPrefencesProvider,
                  applicationComponent.provideErrorHandlerProvider,
                  applicationComponent.provideContextProvider));

      // Not wrapped in DoubleCheck, so each get() on it asks the factory for a new
      // TransactionRepo.
      this.transactionRepoProvider =
          TransactionRepo_Factory.create(
              applicationComponent.provideApiServiceProvider,
              applicationComponent.provideEventBusProvider,
              applicationComponent.provideAppPrefencesProvider);

      // Although its TransactionRepo dependency is unscoped, the presenter itself is cached. The
      // repository is therefore built once per subcomponent, when the first HistoryActivity
      // injection asks for the presenter.
      this.historyPresenterProvider =
          DoubleCheck.provider(
              HistoryPresenter_Factory.create(
                  transactionRepoProvider,
                  applicationComponent.userRepoProvider,
                  applicationComponent.provideEventBusProvider));

      // MainTabPresenter combines preferences, the event bus, and both the user and terms
      // repositories. It is cached per subcomponent like the other presenters.
      this.mainTabPresenterProvider =
          DoubleCheck.provider(
              MainTabPresenter_Factory.create(
                  applicationComponent.provideAppPrefencesProvider,
                  applicationComponent.provideEventBusProvider,
                  applicationComponent.userRepoProvider,
                  applicationComponent.termsRepoProvider));
    }

    /**
     * Calls the constructor directly, so each call yields a new SparenRepo holding the shared
     * ApiService and EventBus. Nothing caches the result.
     */
    private SparenRepo createSparenRepo() {
      return new SparenRepo(
          applicationComponent.provideApiServiceProvider.get(),
          applicationComponent.provideEventBusProvider.get());
    }

    /**
     * Same pattern as createSparenRepo with preferences added. Every caller receives a distinct
     * WasactiesRepo.
     */
    private WasactiesRepo createWasactiesRepo() {
      return new WasactiesRepo(
          applicationComponent.provideApiServiceProvider.get(),
          applicationComponent.provideEventBusProvider.get(),
          applicationComponent.provideAppPrefencesProvider.get());
    }

    /**
     * Builds a new TransactionRepo on each call, apart from the one HistoryPresenter receives
     * through the provider field.
     */
    private TransactionRepo createTransactionRepo() {
      return new TransactionRepo(
          applicationComponent.provideApiServiceProvider.get(),
          applicationComponent.provideEventBusProvider.get(),
          applicationComponent.provideAppPrefencesProvider.get());
    }

    /**
     * Each call pairs a new TransactionRepo with the shared UserRepo and ErrorHandler. Every
     * TransactionSavingActivity injection therefore gets its own presenter and repository.
     */
    private TransactionPresenter createTransactionPresenter() {
      return new TransactionPresenter(
          applicationComponent.userRepoProvider.get(),
          createTransactionRepo(),
          applicationComponent.provideErrorHandlerProvider.get());
    }

    /**
     * Fields are set in class order: BaseActivity members, then BaseToolbarActivity's font
     * manager, then the detail activity's own. createSparenRepo runs twice here, so the
     * BaseActivity field and the SparenDetailActivity field hold two separate SparenRepo objects.
     */
    private SparenDetailActivity injectSparenDetailActivity(SparenDetailActivity instance) {
      // The base presenter comes from this subcomponent's cache, so the same object lands in every
      // activity injected through it.
      BaseActivity_MembersInjector.injectMPresenter(instance, baseActivityPresenterProvider.get());
      BaseActivity_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      // Only the activity injections that include this step get the toolbar font field set.
      // SettingsActivity and TermsActivity, for example, skip it.
      BaseToolbarActivity_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      SparenDetailActivity_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      SparenDetailActivity_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      SparenDetailActivity_MembersInjector.injectMUserRepo(instance, applicationComponent.userRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(SparenDetailActivity instance) {
      injectSparenDetailActivity(instance);
    }

    /**
     * After the shared BaseActivity fields, SettingsActivity sets its own event bus field. That
     * field receives the same EventBus singleton already placed in the base field.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, baseActivityPresenterProvider.get());
      BaseActivity_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      SettingsActivity_MembersInjector.injectMEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsActivity instance) {
      injectSettingsActivity(instance);
    }

    /**
     * The base WasactiesRepo field and the mSavingRepo field are filled by separate
     * createWasactiesRepo calls, so each points to its own instance. Picasso and UserRepo are the
     * shared singletons.
     */
    private WasactiesDetailActivity injectWasactiesDetailActivity(
        WasactiesDetailActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, baseActivityPresenterProvider.get());
      BaseActivity_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      BaseToolbarActivity_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      WasactiesDetailActivity_MembersInjector.injectMEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      WasactiesDetailActivity_MembersInjector.injectMPicasso(
          instance, applicationComponent.providePicassoProvider.get());
      WasactiesDetailActivity_MembersInjector.injectMSavingRepo(instance, createWasactiesRepo());
      WasactiesDetailActivity_MembersInjector.injectMUserRepo(
          instance, applicationComponent.userRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(WasactiesDetailActivity instance) {
      injectWasactiesDetailActivity(instance);
    }

    /**
     * Injects the base fields, then a freshly built TransactionPresenter and the font manager. The
     * fragment subcomponent repeats these same steps but uses its own cached
     * BaseActivityPresenter.
     */
    private TransactionSavingActivity injectTransactionSavingActivity(
        TransactionSavingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, baseActivityPresenterProvider.get());
      BaseActivity_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      TransactionSavingActivity_MembersInjector.injectMTransactionPresenter(
          instance, createTransactionPresenter());
      TransactionSavingActivity_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(TransactionSavingActivity instance) {
      injectTransactionSavingActivity(instance);
    }

    /**
     * Sets only preferences and UserRepo from the parent. No cache of this subcomponent is used,
     * so any instance of it gives the same objects.
     */
    private PaymentsDetailViewModel injectPaymentsDetailViewModel(
        PaymentsDetailViewModel instance) {
      PaymentsDetailViewModel_MembersInjector.injectPrefs(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      PaymentsDetailViewModel_MembersInjector.injectUserRepo(
          instance, applicationComponent.userRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentsDetailViewModel target) {
      injectPaymentsDetailViewModel(target);
    }

    /**
     * The service gets three repositories built for this injection (Wasacties, Sparen and
     * Transaction), plus the shared event bus, UserRepo and TermsRepo. Its TransactionRepo is
     * separate from the one inside HistoryPresenter.
     */
    private SyncService injectSyncService(SyncService instance) {
      SyncService_MembersInjector.injectMEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      SyncService_MembersInjector.injectUserRepo(instance, applicationComponent.userRepoProvider.get());
      SyncService_MembersInjector.injectWasactiesRepo(instance, createWasactiesRepo());
      SyncService_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      SyncService_MembersInjector.injectMTranactionRepo(instance, createTransactionRepo());
      SyncService_MembersInjector.injectMTermsRepo(instance, applicationComponent.termsRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(SyncService syncService) {
      injectSyncService(syncService);
    }

    /**
     * After the BaseActivity fields, the splash activity gets the cached SplashPresenter and the
     * font manager.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, baseActivityPresenterProvider.get());
      BaseActivity_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      // The first call in a given subcomponent creates SplashPresenter. That also creates the
      // TermsRepo, UserRepo and other parent singletons it needs, if none exist yet.
      SplashActivity_MembersInjector.injectPresenter(instance, splashPresenterProvider.get());
      SplashActivity_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * Built through the factory's newInstance, so no provider caching applies. Each
     * HistoryActivity gets its own adapter, though all share the Context and FontManager.
     */
    private HistoryRecyclerViewAdapter createHistoryRecyclerViewAdapter() {
      return HistoryRecyclerViewAdapter_Factory.newInstance(
          applicationComponent.provideContextProvider.get(),
          applicationComponent.fontManagerProvider.get());
    }

    /**
     * Sets the base fields, then a new adapter, the cached HistoryPresenter and the font manager,
     * in that order.
     */
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, baseActivityPresenterProvider.get());
      BaseActivity_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      HistoryActivity_MembersInjector.injectMAdapter(instance, createHistoryRecyclerViewAdapter());
      // HistoryPresenter is cached in this subcomponent. Two HistoryActivity instances injected
      // through the same object therefore share one presenter and its TransactionRepo.
      HistoryActivity_MembersInjector.injectMPresenter(instance, historyPresenterProvider.get());
      HistoryActivity_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(HistoryActivity instance) {
      injectHistoryActivity(instance);
    }

    /**
     * The main tab activity adds the font manager, Picasso and the cached MainTabPresenter on top
     * of the base activity fields.
     */
    private MainTabActivity injectMainTabActivity(MainTabActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, baseActivityPresenterProvider.get());
      BaseActivity_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      MainTabActivity_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      MainTabActivity_MembersInjector.injectMPicasso(
          instance, applicationComponent.providePicassoProvider.get());
      MainTabActivity_MembersInjector.injectMMainTabPresenter(
          instance, mainTabPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(MainTabActivity instance) {
      injectMainTabActivity(instance);
    }

    /**
     * The push service is filled entirely from parent singletons: ApiService, Picasso, EventBus,
     * Context, preferences and UserRepo. Nothing is built for this injection.
     */
    private MyGcmIntentService injectMyGcmIntentService(MyGcmIntentService instance) {
      MyGcmIntentService_MembersInjector.injectMApiService(
          instance, applicationComponent.provideApiServiceProvider.get());
      MyGcmIntentService_MembersInjector.injectMPicasso(
          instance, applicationComponent.providePicassoProvider.get());
      MyGcmIntentService_MembersInjector.injectMEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      // The application field receives the object the module's context provider returns, typed as
      // Context.
      MyGcmIntentService_MembersInjector.injectApplication(
          instance, applicationComponent.provideContextProvider.get());
      MyGcmIntentService_MembersInjector.injectMPrefs(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      MyGcmIntentService_MembersInjector.injectMUserRepo(
          instance, applicationComponent.userRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(MyGcmIntentService myGcmIntentService) {
      injectMyGcmIntentService(myGcmIntentService);
    }

    /**
     * Gets the same four parent singletons as AcceptTermsViewModel: preferences, UserRepo,
     * TermsRepo and ErrorHandler.
     */
    private PaymentUserDetailsModel injectPaymentUserDetailsModel(
        PaymentUserDetailsModel instance) {
      PaymentUserDetailsModel_MembersInjector.injectPrefs(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      PaymentUserDetailsModel_MembersInjector.injectUserRepo(
          instance, applicationComponent.userRepoProvider.get());
      PaymentUserDetailsModel_MembersInjector.injectTermsRepo(
          instance, applicationComponent.termsRepoProvider.get());
      PaymentUserDetailsModel_MembersInjector.injectErrorHandler(
          instance, applicationComponent.provideErrorHandlerProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentUserDetailsModel model) {
      injectPaymentUserDetailsModel(model);
    }

    /**
     * Injecting through the BaseActivity type sets only the base fields. Java picks the inject
     * overload by static type, so a subclass reference typed as BaseActivity does not get its own
     * members filled.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, baseActivityPresenterProvider.get());
      BaseActivity_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      return instance;
    }

    @Override
    public void inject(BaseActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Sets the base fields plus the toolbar font manager, the same first steps that the
     * SparenDetailActivity and WasactiesDetailActivity injections take.
     */
    private BaseToolbarActivity injectBaseToolbarActivity(BaseToolbarActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, baseActivityPresenterProvider.get());
      BaseActivity_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      BaseToolbarActivity_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(BaseToolbarActivity instance) {
      injectBaseToolbarActivity(instance);
    }

    /**
     * The view model receives preferences, UserRepo, TermsRepo and ErrorHandler from the parent,
     * in that order.
     */
    private AcceptTermsViewModel injectAcceptTermsViewModel(AcceptTermsViewModel instance) {
      AcceptTermsViewModel_MembersInjector.injectPrefs(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      AcceptTermsViewModel_MembersInjector.injectUserRepo(
          instance, applicationComponent.userRepoProvider.get());
      AcceptTermsViewModel_MembersInjector.injectTermsRepo(
          instance, applicationComponent.termsRepoProvider.get());
      AcceptTermsViewModel_MembersInjector.injectErrorHandler(
          instance, applicationComponent.provideErrorHandlerProvider.get());
      return instance;
    }

    @Override
    public void inject(AcceptTermsViewModel model) {
      injectAcceptTermsViewModel(model);
    }

    /**
     * The terms activity gets the base fields and then the shared TermsRepo.
     */
    private TermsActivity injectTermsActivity(TermsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, baseActivityPresenterProvider.get());
      BaseActivity_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      TermsActivity_MembersInjector.injectTermsRepo(instance, applicationComponent.termsRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(TermsActivity instance) {
      injectTermsActivity(instance);
    }

    /**
     * Returns the parent's scoped OkHttpClient, the same instance the ApiService and Picasso
     * factories receive.
     */
    @Override
    public OkHttpClient okHttp() {
      return applicationComponent.provideOkHttpClientProvider.get();
    }

    /**
     * Returns the parent's scoped UserRepo, so calling this on any subcomponent instance yields
     * the same object.
     */
    @Override
    public UserRepo userRepo() {
      return applicationComponent.userRepoProvider.get();
    }
  }

  /**
   * Subcomponent for fragments, plus TransactionSavingActivity. It caches a LicenseRecyclerAdapter
   * and a BaseActivityPresenter per instance and builds presenters, adapters and repositories
   * fresh for each injection. Shared dependencies are read from the parent. Its repository and
   * TransactionPresenter helpers build the same objects as those in NonConfigurationComponentImpl.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl self = this;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * Cached here, so every ProfileFragment injected through one instance of this subcomponent
     * receives the same adapter object.
     */
    private Provider<LicenseRecyclerAdapter> licenseRecyclerAdapterProvider;

    /**
     * A second BaseActivityPresenter cache, independent of the one in
     * NonConfigurationComponentImpl. An activity injected here gets a different presenter from one
     * injected there.
     */
    private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    private FragmentComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The adapter is built on first use from the parent's context and font manager providers.
      this.licenseRecyclerAdapterProvider =
          DoubleCheck.provider(
              LicenseRecyclerAdapter_Factory.create(
                  applicationComponent.provideContextProvider,
                  applicationComponent.fontManagerProvider));

      this.baseActivityPresenterProvider =
          DoubleCheck.provider(
              BaseActivityPresenter_Factory.create(
                  applicationComponent.provideEventBusProvider,
                  applicationComponent.provideAppPrefencesProvider));
    }

    /**
     * Creates a new SparenRepo on each call. SparenListPresenter and the TransactionSavingActivity
     * injection each get their own.
     */
    private SparenRepo createSparenRepo() {
      return new SparenRepo(
          applicationComponent.provideApiServiceProvider.get(),
          applicationComponent.provideEventBusProvider.get());
    }

    private WasactiesRepo createWasactiesRepo() {
      return new WasactiesRepo(
          applicationComponent.provideApiServiceProvider.get(),
          applicationComponent.provideEventBusProvider.get(),
          applicationComponent.provideAppPrefencesProvider.get());
    }

    private TransactionRepo createTransactionRepo() {
      return new TransactionRepo(
          applicationComponent.provideApiServiceProvider.get(),
          applicationComponent.provideEventBusProvider.get(),
          applicationComponent.provideAppPrefencesProvider.get());
    }

    /**
     * Builds the TransactionPresenter with a new TransactionRepo each time, as the other
     * subcomponent does.
     */
    private TransactionPresenter createTransactionPresenter() {
      return new TransactionPresenter(
          applicationComponent.userRepoProvider.get(),
          createTransactionRepo(),
          applicationComponent.provideErrorHandlerProvider.get());
    }

    /**
     * Same steps as the activity subcomponent's method of this name, except that the base
     * presenter comes from this subcomponent's cache.
     */
    private TransactionSavingActivity injectTransactionSavingActivity(
        TransactionSavingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, baseActivityPresenterProvider.get());
      BaseActivity_MembersInjector.injectMSparenRepo(instance, createSparenRepo());
      BaseActivity_MembersInjector.injectMWasactiesRepo(instance, createWasactiesRepo());
      BaseActivity_MembersInjector.injectMAppPreferences(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseActivity_MembersInjector.injectEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      TransactionSavingActivity_MembersInjector.injectMTransactionPresenter(
          instance, createTransactionPresenter());
      TransactionSavingActivity_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(TransactionSavingActivity instance) {
      injectTransactionSavingActivity(instance);
    }

    /**
     * New on each call, so each StatusFragment injection gets its own StatusPresenter.
     */
    private StatusPresenter createStatusPresenter() {
      return new StatusPresenter(
          applicationComponent.userRepoProvider.get(),
          applicationComponent.provideAppPrefencesProvider.get(),
          applicationComponent.provideEventBusProvider.get());
    }

    /**
     * Sets Picasso, then the presenter. No superclass injector runs for this fragment.
     */
    private StatusFragment injectStatusFragment(StatusFragment instance) {
      StatusFragment_MembersInjector.injectPicasso(
          instance, applicationComponent.providePicassoProvider.get());
      StatusFragment_MembersInjector.injectPresenter(instance, createStatusPresenter());
      return instance;
    }

    @Override
    public void inject(StatusFragment instance) {
      injectStatusFragment(instance);
    }

    /**
     * Built directly through the factory's newInstance with the shared Picasso and FontManager, so
     * each list fragment has its own adapter.
     */
    private SparenAdapter createSparenAdapter() {
      return SparenAdapter_Factory.newInstance(
          applicationComponent.providePicassoProvider.get(),
          applicationComponent.fontManagerProvider.get());
    }

    /**
     * Receives a new SparenRepo from createSparenRepo, together with the shared event bus,
     * UserRepo and preferences.
     */
    private SparenListPresenter createSparenListPresenter() {
      return new SparenListPresenter(
          applicationComponent.provideEventBusProvider.get(),
          createSparenRepo(),
          applicationComponent.userRepoProvider.get(),
          applicationComponent.provideAppPrefencesProvider.get());
    }

    /**
     * Sets six fields in one pass. The Picasso placed in the fragment is the same instance the
     * adapter was built with.
     */
    private SparenListFragment injectSparenListFragment(SparenListFragment instance) {
      SparenListFragment_MembersInjector.injectMPiccasso(
          instance, applicationComponent.providePicassoProvider.get());
      SparenListFragment_MembersInjector.injectMSparenAdapter(instance, createSparenAdapter());
      SparenListFragment_MembersInjector.injectMPrefs(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      // The only reader of the parent's LayoutInflater provider, so that inflater is created the
      // first time a SparenListFragment is injected.
      SparenListFragment_MembersInjector.injectInflater(
          instance, applicationComponent.inflaterProvider.get());
      SparenListFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      SparenListFragment_MembersInjector.injectMPresenter(instance, createSparenListPresenter());
      return instance;
    }

    @Override
    public void inject(SparenListFragment instance) {
      injectSparenListFragment(instance);
    }

    /**
     * New adapter on each call, built on the shared Picasso and FontManager, just like the Sparen
     * adapter.
     */
    private WasactieAdapter createWasactieAdapter() {
      return WasactieAdapter_Factory.newInstance(
          applicationComponent.providePicassoProvider.get(),
          applicationComponent.fontManagerProvider.get());
    }

    /**
     * Each presenter gets its own WasactiesRepo alongside the shared event bus, UserRepo and
     * preferences.
     */
    private WasactiesListPresenter createWasactiesListPresenter() {
      return new WasactiesListPresenter(
          applicationComponent.provideEventBusProvider.get(),
          createWasactiesRepo(),
          applicationComponent.userRepoProvider.get(),
          applicationComponent.provideAppPrefencesProvider.get());
    }

    /**
     * Sets the adapter, font manager and presenter. Both the adapter and the presenter are new for
     * every fragment.
     */
    private WasactiesListFragment injectWasactiesListFragment(WasactiesListFragment instance) {
      WasactiesListFragment_MembersInjector.injectMAdapter(instance, createWasactieAdapter());
      WasactiesListFragment_MembersInjector.injectFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      WasactiesListFragment_MembersInjector.injectMListPresenter(
          instance, createWasactiesListPresenter());
      return instance;
    }

    @Override
    public void inject(WasactiesListFragment instance) {
      injectWasactiesListFragment(instance);
    }

    /**
     * Writes the same FontManager singleton to both the BaseToolBarFragment field and the
     * WasAppWebViewFragment field.
     */
    private WasAppWebViewFragment injectWasAppWebViewFragment(WasAppWebViewFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      WasAppWebViewFragment_MembersInjector.injectFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(WasAppWebViewFragment instance) {
      injectWasAppWebViewFragment(instance);
    }

    /**
     * New ContactPresenter on each call, holding the ApiService directly as well as UserRepo.
     */
    private ContactPresenter createContactPresenter() {
      return new ContactPresenter(
          applicationComponent.provideApiServiceProvider.get(),
          applicationComponent.userRepoProvider.get());
    }

    /**
     * The toolbar base field is set first, then the newly built presenter.
     */
    private ContactFragment injectContactFragment(ContactFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      ContactFragment_MembersInjector.injectPresenter(instance, createContactPresenter());
      return instance;
    }

    @Override
    public void inject(ContactFragment instance) {
      injectContactFragment(instance);
    }

    /**
     * New on each call, combining preferences, UserRepo and ErrorHandler.
     */
    private PhoneEditPresenter createPhoneEditPresenter() {
      return new PhoneEditPresenter(
          applicationComponent.provideAppPrefencesProvider.get(),
          applicationComponent.userRepoProvider.get(),
          applicationComponent.provideErrorHandlerProvider.get());
    }

    /**
     * The phone fragment gets the toolbar font field and its own fresh presenter.
     */
    private PhoneFragment injectPhoneFragment(PhoneFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      PhoneFragment_MembersInjector.injectMPhoneEditPresenter(instance, createPhoneEditPresenter());
      return instance;
    }

    @Override
    public void inject(PhoneFragment instance) {
      injectPhoneFragment(instance);
    }

    /**
     * Injecting through BaseToolBarFragment sets only its font field. A subclass typed as this
     * base keeps its other fields unset.
     */
    private BaseToolBarFragment injectBaseToolBarFragment(BaseToolBarFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(BaseToolBarFragment fragment) {
      injectBaseToolBarFragment(fragment);
    }

    /**
     * The list base fragment gets the event bus, preferences and font manager, all parent
     * singletons.
     */
    private BaseLoogmanListFragment injectBaseLoogmanListFragment(BaseLoogmanListFragment instance) {
      BaseLoogmanListFragment_MembersInjector.injectMEventBus(
          instance, applicationComponent.provideEventBusProvider.get());
      BaseLoogmanListFragment_MembersInjector.injectMPrefs(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseLoogmanListFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(BaseLoogmanListFragment fragment) {
      injectBaseLoogmanListFragment(fragment);
    }

    /**
     * Only the font manager is set on the avatar dialog.
     */
    private AvatarDialogFragment injectAvatarDialogFragment(AvatarDialogFragment instance) {
      AvatarDialogFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(AvatarDialogFragment instance) {
      injectAvatarDialogFragment(instance);
    }

    /**
     * New ProfilePresenter on each injection, built from the event bus, UserRepo, preferences and
     * ErrorHandler.
     */
    private ProfilePresenter createProfilePresenter() {
      return new ProfilePresenter(
          applicationComponent.provideEventBusProvider.get(),
          applicationComponent.userRepoProvider.get(),
          applicationComponent.provideAppPrefencesProvider.get(),
          applicationComponent.provideErrorHandlerProvider.get());
    }

    /**
     * Six fields are set, all from parent singletons except two. The license adapter comes from
     * this subcomponent's cache, while the presenter is new each time.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectMContext(
          instance, applicationComponent.provideContextProvider.get());
      ProfileFragment_MembersInjector.injectMPicasso(
          instance, applicationComponent.providePicassoProvider.get());
      ProfileFragment_MembersInjector.injectMAppPreferences(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      ProfileFragment_MembersInjector.injectMLicenseRecyclerAdapter(
          instance, licenseRecyclerAdapterProvider.get());
      ProfileFragment_MembersInjector.injectMProfilePresenter(instance, createProfilePresenter());
      ProfileFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileFragment instance) {
      injectProfileFragment(instance);
    }

    /**
     * New on each call. Both address injections call it, so each fragment gets its own presenter.
     */
    private AddressPresenter createAddressPresenter() {
      return new AddressPresenter(
          applicationComponent.userRepoProvider.get(),
          applicationComponent.provideErrorHandlerProvider.get());
    }

    /**
     * AddressFragment is filled only through BaseAdressFragment's injectors, in the same three
     * steps as the base-type method below. No AddressFragment-specific injector runs.
     */
    private AddressFragment injectAddressFragment(AddressFragment instance) {
      BaseAdressFragment_MembersInjector.injectMPrefs(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseAdressFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      BaseAdressFragment_MembersInjector.injectPresenter(instance, createAddressPresenter());
      return instance;
    }

    @Override
    public void inject(AddressFragment instance) {
      injectAddressFragment(instance);
    }

    /**
     * Identical to the AddressFragment method, reached when the static type at the call site is
     * BaseAdressFragment.
     */
    private BaseAdressFragment injectBaseAdressFragment(BaseAdressFragment instance) {
      BaseAdressFragment_MembersInjector.injectMPrefs(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseAdressFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      BaseAdressFragment_MembersInjector.injectPresenter(instance, createAddressPresenter());
      return instance;
    }

    @Override
    public void inject(BaseAdressFragment instance) {
      injectBaseAdressFragment(instance);
    }

    /**
     * BirthDatePresenter takes the application Context as well as UserRepo and ErrorHandler.
     */
    private BirthDatePresenter createBirthDatePresenter() {
      return new BirthDatePresenter(
          applicationComponent.provideContextProvider.get(),
          applicationComponent.userRepoProvider.get(),
          applicationComponent.provideErrorHandlerProvider.get());
    }

    private BirthDateFragment injectBirthDateFragment(BirthDateFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      BirthDateFragment_MembersInjector.injectPresenter(instance, createBirthDatePresenter());
      return instance;
    }

    @Override
    public void inject(BirthDateFragment instance) {
      injectBirthDateFragment(instance);
    }

    /**
     * The arguments go in the order error handler, preferences, user repository. This differs from
     * the phone and name presenters, so a constructor change must keep this call in step.
     */
    private EmailEditPresenter createEmailEditPresenter() {
      return new EmailEditPresenter(
          applicationComponent.provideErrorHandlerProvider.get(),
          applicationComponent.provideAppPrefencesProvider.get(),
          applicationComponent.userRepoProvider.get());
    }

    private EmailEditFragment injectEmailEditFragment(EmailEditFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      EmailEditFragment_MembersInjector.injectMEmailEditPresenter(
          instance, createEmailEditPresenter());
      return instance;
    }

    @Override
    public void inject(EmailEditFragment instance) {
      injectEmailEditFragment(instance);
    }

    /**
     * Built through the factory's static newInstance, which constructs without any provider
     * caching, so each injection gets a new presenter.
     */
    private EditNamePresenter createEditNamePresenter() {
      return EditNamePresenter_Factory.newInstance(
          applicationComponent.provideAppPrefencesProvider.get(),
          applicationComponent.userRepoProvider.get(),
          applicationComponent.provideErrorHandlerProvider.get());
    }

    private EditNameFragment injectEditNameFragment(EditNameFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      EditNameFragment_MembersInjector.injectMPresenter(instance, createEditNamePresenter());
      return instance;
    }

    @Override
    public void inject(EditNameFragment instance) {
      injectEditNameFragment(instance);
    }

    /**
     * Gets the license helper by calling the module's provider method directly with the stored
     * module, the same call the unscoped provider's get() makes. Each presenter receives whatever
     * that method returns on that call.
     */
    private LicencePresenter createLicencePresenter() {
      return new LicencePresenter(
          applicationComponent.provideContextProvider.get(),
          applicationComponent.provideApiServiceProvider.get(),
          applicationComponent.provideAppPrefencesProvider.get(),
          applicationComponent.userRepoProvider.get(),
          applicationComponent.provideErrorHandlerProvider.get(),
          ApplicationModule_ProvideLicenseHelperFactory.provideLicenseHelper(
              applicationComponent.applicationModule));
    }

    /**
     * Sets the toolbar font field, then a newly built LicencePresenter.
     */
    private LicenceFragment injectLicenceFragment(LicenceFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      LicenceFragment_MembersInjector.injectMLicencePresenter(instance, createLicencePresenter());
      return instance;
    }

    @Override
    public void inject(LicenceFragment instance) {
      injectLicenceFragment(instance);
    }

    /**
     * The login code fragment takes its collaborators directly instead of through a presenter:
     * font manager, ErrorHandler, UserRepo and TermsRepo.
     */
    private LoginCodeFragment injectLoginCodeFragment(LoginCodeFragment instance) {
      LoginCodeFragment_MembersInjector.injectFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      LoginCodeFragment_MembersInjector.injectErrorHandler(
          instance, applicationComponent.provideErrorHandlerProvider.get());
      LoginCodeFragment_MembersInjector.injectUserRepo(
          instance, applicationComponent.userRepoProvider.get());
      LoginCodeFragment_MembersInjector.injectTermsRepo(
          instance, applicationComponent.termsRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginCodeFragment instance) {
      injectLoginCodeFragment(instance);
    }

    /**
     * Sets the fields LoginPresenter inherits from BaseFacebookPresenter. These assignments run
     * only after the constructor has returned, so the constructor cannot read them.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      BaseFacebookPresenter_MembersInjector.injectMService(
          instance, applicationComponent.provideApiServiceProvider.get());
      BaseFacebookPresenter_MembersInjector.injectMPrefs(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseFacebookPresenter_MembersInjector.injectMContext(
          instance, applicationComponent.provideContextProvider.get());
      BaseFacebookPresenter_MembersInjector.injectMUserRepo(
          instance, applicationComponent.userRepoProvider.get());
      return instance;
    }

    /**
     * Builds the presenter in two steps: the factory constructs it with ApiService, UserRepo and
     * ErrorHandler, then injectLoginPresenter fills the inherited fields. ApiService and UserRepo
     * therefore reach it twice, once by constructor and once by field, as the same singletons.
     */
    private LoginPresenter createLoginPresenter() {
      return injectLoginPresenter(
          LoginPresenter_Factory.newInstance(
              applicationComponent.provideApiServiceProvider.get(),
              applicationComponent.userRepoProvider.get(),
              applicationComponent.provideErrorHandlerProvider.get()));
    }

    /**
     * Each LoginFragment gets a new, fully injected LoginPresenter.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      LoginFragment_MembersInjector.injectMLoginPresenter(instance, createLoginPresenter());
      return instance;
    }

    @Override
    public void inject(LoginFragment instance) {
      injectLoginFragment(instance);
    }

    /**
     * The onboarding fragment gets only preferences and the font manager.
     */
    private OnBoardingFragment injectOnBoardingFragment(OnBoardingFragment instance) {
      OnBoardingFragment_MembersInjector.injectPrefs(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      OnBoardingFragment_MembersInjector.injectFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(OnBoardingFragment instance) {
      injectOnBoardingFragment(instance);
    }

    /**
     * Sets the same four inherited fields as for LoginPresenter, from the same parent singletons.
     */
    private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
      BaseFacebookPresenter_MembersInjector.injectMService(
          instance, applicationComponent.provideApiServiceProvider.get());
      BaseFacebookPresenter_MembersInjector.injectMPrefs(
          instance, applicationComponent.provideAppPrefencesProvider.get());
      BaseFacebookPresenter_MembersInjector.injectMContext(
          instance, applicationComponent.provideContextProvider.get());
      BaseFacebookPresenter_MembersInjector.injectMUserRepo(
          instance, applicationComponent.userRepoProvider.get());
      return instance;
    }

    /**
     * The constructor takes six arguments, including Gson, TermsRepo and a license helper from the
     * module's static method. The inherited fields are then set on the result before it is
     * returned.
     */
    private RegisterPresenter createRegisterPresenter() {
      return injectRegisterPresenter(
          RegisterPresenter_Factory.newInstance(
              applicationComponent.provideApiServiceProvider.get(),
              applicationComponent.provideGsonProvider.get(),
              applicationComponent.userRepoProvider.get(),
              applicationComponent.termsRepoProvider.get(),
              applicationComponent.provideErrorHandlerProvider.get(),
              ApplicationModule_ProvideLicenseHelperFactory.provideLicenseHelper(
                  applicationComponent.applicationModule)));
    }

    /**
     * The register fragment gets the toolbar font field and a fresh, fully injected
     * RegisterPresenter.
     */
    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      BaseToolBarFragment_MembersInjector.injectMFontManager(
          instance, applicationComponent.fontManagerProvider.get());
      RegisterFragment_MembersInjector.injectMRegisterPresenter(instance, createRegisterPresenter());
      return instance;
    }

    @Override
    public void inject(RegisterFragment instance) {
      injectRegisterFragment(instance);
    }
  }

  /**
   * Collects the one required module before building. Instances come only from
   * DaggerApplicationComponent.builder().
   */
  public static final class Builder {
    /**
     * Null until applicationModule(...) is called. build() rejects it if it is still null.
     */
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Each call yields a separate component with its own singletons, since all provider setup runs
     * in the new component's constructor.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationModule when no module was set, before any
      // provider is built.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(this);
    }

    /**
     * Returns the builder itself so calls can be chained. Calling it again replaces the module
     * stored earlier.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here with NullPointerException, so build() only has to guard
      // against the setter never being called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
