/*
 * Second action handler that also ignores every action it receives.
 */
package nl.dalrolor.loogman.ui.dialog.compose

import nl.dalrolor.loogman.data.model.Action

object ActionNoOpLoadingLambda : (Action) -> Unit {
    override fun invoke(action: Action) {
        //Nothing to add here
    }
}
