/*
 * Lists the events the sign-up flow reports to its host: code sent, user registered, name and
 * plate steps, code entry, terms display and register/login switching, plus the inherited
 * NameEditCallback methods.
 */
package nl.dalrolor.loogman.ui.signup;

import nl.dalrolor.loogman.data.model.TermsData;
import nl.dalrolor.loogman.data.model.UserModel;
import nl.dalrolor.loogman.ui.profile.name.NameEditCallback;

public interface SignUpCallback extends NameEditCallback {

    void onCodeSent();
    void onUserRegistered(UserModel user);
    void onAddUserName();
    void onAddLicencePlate();
    void onLicencePlateAdded();
    void onEnterCode();
    void onShowTerms(TermsData data);
    void onRegisterClicked(boolean goToLogin);
    void onLoginClicked(boolean goToRegister);
}
