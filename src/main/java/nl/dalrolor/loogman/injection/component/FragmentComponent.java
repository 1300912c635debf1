/*
 * Declares the Dagger subcomponent that injects dependencies into the app's fragments, plus one
 * activity. Each method takes an instance and fills in its fields marked with @Inject. An instance
 * of this component holds its own copy of every NonConfigurationScope binding for as long as that
 * instance lives.
 */
package nl.dalrolor.loogman.injection.component;

import dagger.Subcomponent;

import nl.dalrolor.loogman.injection.scope.NonConfigurationScope;
import nl.dalrolor.loogman.ui.base.BaseLoogmanListFragment;
import nl.dalrolor.loogman.ui.base.BaseToolBarFragment;
import nl.dalrolor.loogman.ui.base.WasAppWebViewFragment;
import nl.dalrolor.loogman.ui.main.contact.ContactFragment;
import nl.dalrolor.loogman.ui.main.contact.phone.PhoneFragment;
import nl.dalrolor.loogman.ui.main.saving.SparenListFragment;
import nl.dalrolor.loogman.ui.main.spending.WasactiesListFragment;
import nl.dalrolor.loogman.ui.main.status.StatusFragment;
import nl.dalrolor.loogman.ui.main.transaction.TransactionSavingActivity;
import nl.dalrolor.loogman.ui.onboarding.OnBoardingFragment;
import nl.dalrolor.loogman.ui.profile.AvatarDialogFragment;
import nl.dalrolor.loogman.ui.profile.ProfileFragment;
import nl.dalrolor.loogman.ui.profile.adress.AddressFragment;
import nl.dalrolor.loogman.ui.profile.adress.BaseAdressFragment;
import nl.dalrolor.loogman.ui.profile.birthDate.BirthDateFragment;
import nl.dalrolor.loogman.ui.profile.email.EmailEditFragment;
import nl.dalrolor.loogman.ui.profile.name.EditNameFragment;
import nl.dalrolor.loogman.ui.signup.licence.LicenceFragment;
import nl.dalrolor.loogman.ui.signup.login.LoginCodeFragment;
import nl.dalrolor.loogman.ui.signup.login.LoginFragment;
import nl.dalrolor.loogman.ui.signup.register.RegisterFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Because it is a subcomponent, it is created from a parent component and can also use the
 * parent's bindings.
 */
@Subcomponent
@NonConfigurationScope
public interface FragmentComponent {

    void inject(WasactiesListFragment fragment);

    void inject(SparenListFragment fragment);

    void inject(StatusFragment fragment);

    void inject(LoginFragment fragment);

    void inject(@NotNull LoginCodeFragment fragment);

    void inject(RegisterFragment fragment);

    void inject(LicenceFragment fragment);

    /**
     * Injecting through a base-class overload fills only the fields declared on that base class
     * and its superclasses. Members declared in a subclass stay null unless that subclass's own
     * overload is used.
     */
    void inject(BaseLoogmanListFragment baseLoogmanListFragment);

    void inject(ProfileFragment profileFragment);

    void inject(@NotNull ContactFragment contactFragment);

    void inject(BaseToolBarFragment baseToolBarFragment);

    void inject(EmailEditFragment emailEditFragment);

    void inject(@NotNull PhoneFragment phoneFragment);

    void inject(BaseAdressFragment baseAdressFragment);

    void inject(AddressFragment addressFragment);

    void inject(EditNameFragment editNameFragment);

    void inject(@NotNull OnBoardingFragment onBoardingFragment);

    void inject(@NotNull BirthDateFragment birthDateFragment);

    void inject(@NotNull WasAppWebViewFragment wasAppWebViewFragment);

    /**
     * This activity can also be injected by NonConfigurationComponent. Scoped objects it receives
     * depend on which component instance does the injecting.
     */
    void inject(TransactionSavingActivity transactionSavingActivity);

    void inject(AvatarDialogFragment avatarDialogFragment);
}
