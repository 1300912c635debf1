/*
 * Fills eight fields of MyGcmIntentService from providers: the API service, Picasso, the event
 * bus, the application context, preferences, the user repo, Gson and GetSavingSpendingUseCase.
 * create() stores the providers. injectMembers() reads each provider once and hands the value to a
 * matching static setter that assigns the field directly. Because the assignment is direct, each
 * of these fields must be visible from this package. The setters are public, so code that already
 * has the values can fill single fields without providers.
 */
package nl.dalrolor.loogman.gcm;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.repo.user.UserRepo;
import nl.dalrolor.loogman.domain.useCase.GetSavingSpendingUseCase;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
public final class MyGcmIntentService_MembersInjector implements MembersInjector<MyGcmIntentService> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * Typed as a plain Context but assigned to the service's application field; the value supplied
   * by the provider decides which context that is.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<AppPreferences> mPrefsProvider;

  private final Provider<UserRepo> mUserRepoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider;

  public MyGcmIntentService_MembersInjector(Provider<ApiService> mApiServiceProvider,
      Provider<Picasso> mPicassoProvider, Provider<EventBus> mEventBusProvider,
      Provider<Context> applicationProvider, Provider<AppPreferences> mPrefsProvider,
      Provider<UserRepo> mUserRepoProvider, Provider<Gson> gsonProvider,
      Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.applicationProvider = applicationProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.gsonProvider = gsonProvider;
    this.getSavingSpendingUseCaseProvider = getSavingSpendingUseCaseProvider;
  }

  public static MembersInjector<MyGcmIntentService> create(
      Provider<ApiService> mApiServiceProvider, Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider, Provider<Context> applicationProvider,
      Provider<AppPreferences> mPrefsProvider, Provider<UserRepo> mUserRepoProvider,
      Provider<Gson> gsonProvider,
      Provider<GetSavingSpendingUseCase> getSavingSpendingUseCaseProvider) {
    return new MyGcmIntentService_MembersInjector(mApiServiceProvider, mPicassoProvider, mEventBusProvider, applicationProvider, mPrefsProvider, mUserRepoProvider, gsonProvider, getSavingSpendingUseCaseProvider);
  }

  /**
   * Each call reads every provider afresh, so calling it twice can replace fields with new objects
   * unless the providers return cached ones.
   */
  @Override
  public void injectMembers(MyGcmIntentService instance) {
    // Fields are set in a fixed order; none of the setters reads another field, so the order does
    // not change the outcome.
    injectMApiService(instance, mApiServiceProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMUserRepo(instance, mUserRepoProvider.get());
    injectGson(instance, gsonProvider.get());
    injectGetSavingSpendingUseCase(instance, getSavingSpendingUseCaseProvider.get());
  }

  /**
   * The annotation records which field this setter writes; renaming the field in
   * MyGcmIntentService without updating it breaks the direct assignment below.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.gcm.MyGcmIntentService.mApiService")
  public static void injectMApiService(MyGcmIntentService instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.gcm.MyGcmIntentService.mPicasso")
  public static void injectMPicasso(MyGcmIntentService instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.gcm.MyGcmIntentService.mEventBus")
  public static void injectMEventBus(MyGcmIntentService instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  /**
   * The parameter is named application, but any Context passed here is stored as is.
   */
  @InjectedFieldSignature("nl.dalrolor.loogman.gcm.MyGcmIntentService.application")
  public static void injectApplication(MyGcmIntentService instance, Context application) {
    instance.application = application;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.gcm.MyGcmIntentService.mPrefs")
  public static void injectMPrefs(MyGcmIntentService instance, AppPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.gcm.MyGcmIntentService.mUserRepo")
  public static void injectMUserRepo(MyGcmIntentService instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.gcm.MyGcmIntentService.gson")
  public static void injectGson(MyGcmIntentService instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("nl.dalrolor.loogman.gcm.MyGcmIntentService.getSavingSpendingUseCase")
  public static void injectGetSavingSpendingUseCase(MyGcmIntentService instance,
      GetSavingSpendingUseCase getSavingSpendingUseCase) {
    // Last field set; the use case comes from its own provider, so it may be a different object
    // from any the service builds itself.
    instance.getSavingSpendingUseCase = getSavingSpendingUseCase;
  }
}
