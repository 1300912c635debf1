/*
 * Callbacks the phone edit presenter calls: progress toggling, success or error results,
 * prefilling a stored number, and the title string resource.
 */
package nl.dalrolor.loogman.ui.main.contact.phone;

import androidx.annotation.StringRes;

import nl.dalrolor.loogman.data.model.WasAppPopupData;
import nl.dalrolor.loogman.ui.base.MvpView;

public interface PhoneEditView extends MvpView {
    void showProgress(boolean isShown);
    void onPhoneChanged(String phone);
    void onPhoneError(WasAppPopupData data);
    void onUserPhoneLoaded(String phone);
    void updateTitle(@StringRes int title);
}
