/*
 * Single-method callback that hands a UserModel to a listener when a name update is reported.
 */
package nl.dalrolor.loogman.ui.profile.name;

import nl.dalrolor.loogman.data.model.UserModel;

public interface NameEditCallback {
    void onNameUpdated(final UserModel userModel);
}
