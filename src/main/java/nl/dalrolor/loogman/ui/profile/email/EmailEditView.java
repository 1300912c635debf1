/*
 * Callbacks for the email edit screen: toggling progress, confirming the new email, and showing
 * errors as popup data.
 */
package nl.dalrolor.loogman.ui.profile.email;

import nl.dalrolor.loogman.data.model.WasAppPopupData;
import nl.dalrolor.loogman.ui.base.MvpView;

public interface EmailEditView extends MvpView {

    void showProgress(boolean toShow);

    void onEmailChanged(String email);

    void onError(WasAppPopupData data);
}
