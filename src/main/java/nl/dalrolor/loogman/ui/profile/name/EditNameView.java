package nl.dalrolor.loogman.ui.profile.name;

import nl.dalrolor.loogman.data.model.UserModel;
import nl.dalrolor.loogman.data.model.WasAppPopupData;
import nl.dalrolor.loogman.ui.base.MvpView;

/**
 * Callbacks from EditNamePresenter. Validation and server errors both arrive as popup data through
 * onUserNameUpdateError.
 */
public interface EditNameView extends MvpView {
    /**
     * User info is loaded
     * @param user the user
     */
    void onUserLoaded(final UserModel user);

    /**
     * The user form is updated
     */
    void onUserFormUpdated(String firstName, String lastName);

    /**
     * User name is updated
     * @param user the user
     */
    void onUserNameUpdated(final UserModel user);

    /**
     * User name has failed to update
     */
    void onUserNameUpdateError(WasAppPopupData data);
}
