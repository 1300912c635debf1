/*
 * Declares the calls that the main tab view accepts on top of MvpView and PushMsgView. They cover
 * tab, toolbar and badge updates, permission results, progress, terms, sync, bottom bar animation,
 * popups and history.
 */
package nl.dalrolor.loogman.ui.main;

import androidx.annotation.Nullable;

import nl.dalrolor.loogman.data.model.WasAppPopupData;
import nl.dalrolor.loogman.ui.base.MvpView;
import nl.dalrolor.loogman.ui.base.PushMsgView;

public interface MainTabView extends MvpView, PushMsgView {
    void onTabClicked(int position);

    void updateToolBarTitle(int title);

    void updateBadgeView(int count, int position);

    void navigateToPayScreen();

    /**
     * count is marked Nullable, so implementers must handle a null value.
     */
    void updateAvaView(boolean visible, @Nullable String count);

    void onPermissionGranted();

    void onPermissionRejected();

    void showProgress();

    @Override
    void hideProgress();

    void showTerms();

    void startSync(boolean isSyncActive);

    void onAnimateBottomBar(boolean isHidden, int position);

    void showMessagePopUp(WasAppPopupData popupData);

    void onShowAddLicenseDialog(WasAppPopupData popupData);

    void onAddedToHistory();
}
