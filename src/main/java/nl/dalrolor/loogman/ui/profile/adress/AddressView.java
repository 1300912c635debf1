/*
 * Callbacks an address screen implements so it can show or hide progress, receive errors as popup
 * data, confirm an updated address, receive the loaded user, and prefill the postcode and house
 * number.
 */
package nl.dalrolor.loogman.ui.profile.adress;

import nl.dalrolor.loogman.data.model.UserAddress;
import nl.dalrolor.loogman.data.model.UserItem;
import nl.dalrolor.loogman.data.model.WasAppPopupData;
import nl.dalrolor.loogman.ui.base.MvpView;

public interface AddressView extends MvpView {

    void showProgress(boolean show);
    void onError(WasAppPopupData wasAppPopupData);
    void onUserUpdated(UserAddress newAddress);
    void onUserLoaded(UserItem userItem);

    void onAutoFill(String postCode, String houseNumber);
}
