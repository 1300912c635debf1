/*
 * Screen callbacks for the profile view: license, email, password and avatar changes, user info,
 * banner and branch updates, error popups, logout and the move to onboarding. It extends MvpView,
 * so implementers also take on the base view contract.
 */
package nl.dalrolor.loogman.ui.profile;

import android.net.Uri;

import nl.dalrolor.loogman.data.model.Banner;
import nl.dalrolor.loogman.data.model.UserItem;
import nl.dalrolor.loogman.data.model.WasAppPopupData;
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem;
import nl.dalrolor.loogman.ui.base.MvpView;

public interface ProfileView extends MvpView {

    void onLicenseChanged(String licensePlate);

    void onLogOut();

    void updateAvatar(Uri avatar);

    void updateUserInfo(UserItem userItem);

    void navigateToOnBoarding();

    void onEmailChanged(String email);

    void onPassChanged(String password);

    void updateBannerView(Banner banner);

    void updateBranchView(LoogmanPayItem branch);

    void showError(WasAppPopupData error);
}
