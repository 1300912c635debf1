/*
 * Declares the nested Dagger components that form the app's dependency graph, from the singleton
 * root down to activity, fragment, view, ViewModel and service scopes. A scope's class lists,
 * through the interfaces it implements, the injectors and entry points reachable from that scope,
 * and the modules it names supply its bindings. Each subcomponent is created through its Builder
 * interface. A parent component exposes that builder through the builder entry point it
 * implements, which gives the chain singleton, retained, activity, fragment and
 * view-with-fragment, with views and services built from activity and singleton respectively.
 */
package nl.dalrolor.loogman;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import nl.dalrolor.loogman.data.di.DataModule;
import nl.dalrolor.loogman.data.remote.ApiModule;
import nl.dalrolor.loogman.injection.component.ApplicationComponent;
import nl.dalrolor.loogman.injection.module.ApplicationModule;
import nl.dalrolor.loogman.ui.pay.di.PayModule;

/**
 * The component hierarchy of the app: DaggerLoogmanApp_HiltComponents_SingletonC implements these
 * classes. Each component implements the injectors and entry points installed in it.
 */
public final class LoogmanApp_HiltComponents {
  /**
   * Holder only: the private constructor keeps the class from being instantiated.
   */
  private LoogmanApp_HiltComponents() {
  }

  /**
   * The root component. Its context module is the one Hilt_LoogmanApp builds with the Application.
   * Implementing the application injector gives hiltInternalInject its injectLoogmanApp call, and
   * ApplicationComponent is what the app's applicationComponent() accessor retrieves. The
   * retained-component and service builder entry points make SingletonC the parent of
   * ActivityRetainedC and ServiceC.
   */
  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          DataModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LoogmanApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      ApplicationComponent {
  }

  /**
   * The scope kept across an activity's configuration changes. Its activity builder entry point
   * makes it the parent of ActivityC, and the lifecycle entry point exposes the retained lifecycle
   * to the manager.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The builder the manager obtains through SingletonC's entry point, to create one retained
     * component per activity.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The per-activity scope. Only activities whose injector appears here can be injected from it,
   * and base classes appear beside their subclasses. The fragment and view builder entry points
   * make it the parent of FragmentC and ViewC, and the ViewModel factory entry points let
   * activities get Hilt's ViewModel factory.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements nl.dalrolor.loogman.ui.base.BaseActivity_GeneratedInjector,
      nl.dalrolor.loogman.ui.base.BaseToolbarActivity_GeneratedInjector,
      nl.dalrolor.loogman.ui.history.HistoryActivity_GeneratedInjector,
      nl.dalrolor.loogman.ui.pay.LoogmanPayActivity_GeneratedInjector,
      nl.dalrolor.loogman.ui.main.MainTabActivity_GeneratedInjector,
      nl.dalrolor.loogman.ui.onboarding.OnBoardingActivity_GeneratedInjector,
      nl.dalrolor.loogman.ui.PayInfoActivity_GeneratedInjector,
      nl.dalrolor.loogman.ui.profile.SettingsActivity_GeneratedInjector,
      nl.dalrolor.loogman.ui.main.saving.SparenDetailActivity_GeneratedInjector,
      nl.dalrolor.loogman.ui.splash.SplashActivity_GeneratedInjector,
      nl.dalrolor.loogman.ui.terms.v2.TermsActivity_GeneratedInjector,
      nl.dalrolor.loogman.ui.main.transaction.TransactionSavingActivity_GeneratedInjector,
      nl.dalrolor.loogman.ui.main.spending.WasactiesDetailActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained through ActivityRetainedC's entry point; one ActivityC is created per activity
     * instance.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The per-fragment scope; dialog fragments and the abstract base fragments are listed too. Its
   * view-with-fragment entry point makes it the parent of ViewWithFragmentC, and the ViewModel
   * factory entry point serves fragment ViewModels.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements nl.dalrolor.loogman.ui.terms.v2.AcceptTermsFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.profile.AvatarDialogFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.profile.adress.BaseAdressFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.base.BaseLoogmanListFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.base.BaseToolBarFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.profile.birthDate.BirthDateFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.main.contact.ContactFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.profile.name.EditNameFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.profile.card.EditPaymentCard_GeneratedInjector,
      nl.dalrolor.loogman.ui.profile.email.EmailEditFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.main.info.InfoFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.signup.licence.LicenceFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.signup.login.LoginCodeFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.signup.login.LoginCodeSuccessFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.signup.login.LoginFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.profile.location.MyPreferredBranchFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.pay.location.PayBranchFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.invoicePayments.userDetails.PaymentUserDetailsFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.invoicePayments.details.PaymentsDetailsFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.main.contact.phone.PhoneFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.pay.product.ProductFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.pay.overview.ProductOverviewFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.pay.product.variant.ProductVariantFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.profile.ProfileFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.profile.redeemCode.RedeemCodeDialogFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.signup.register.RegisterFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.main.spending.share.ShareDialogFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.main.saving.SparenListFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.main.status.v2.StatusFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogFragmentV2_GeneratedInjector,
      nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.base.WasAppWebViewFragment_GeneratedInjector,
      nl.dalrolor.loogman.ui.main.spending.WasactiesListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained through ActivityC's fragment builder entry point.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The scope for views attached inside a fragment. It lists no injectors of its own and shares
   * ViewScoped with ViewC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained through FragmentC's entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The scope for views created from an activity context; one view injector is installed here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements nl.dalrolor.loogman.ui.main.info.InfoTermsView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Obtained through ActivityC's view builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The only subcomponent with a module of its own, so PayModule's bindings are visible only at
   * ViewModel scope. The factories entry point lets Hilt's ViewModel factory look up the ViewModel
   * providers.
   */
  @Subcomponent(
      modules = PayModule.class
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * A new component is built per ViewModel through this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The per-service scope, holding the two service injectors.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements nl.dalrolor.loogman.gcm.MyGcmIntentService_GeneratedInjector,
      nl.dalrolor.loogman.data.SyncService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Obtained through SingletonC's service builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
