/*
 * Callbacks a presenter uses to report progress, the loaded or updated birth date as a string, and
 * errors as popup data.
 */
package nl.dalrolor.loogman.ui.profile.birthDate;

import nl.dalrolor.loogman.data.model.WasAppPopupData;
import nl.dalrolor.loogman.ui.base.MvpView;

public interface BirthDateView extends MvpView {

    void showProgress(boolean toShow);

    void onUserUpdated(String birthDate);

    void onError(WasAppPopupData data);

    void onUserLoaded(String birthDate);
}
