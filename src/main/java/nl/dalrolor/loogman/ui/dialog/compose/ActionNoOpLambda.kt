/*
 * Action handler that ignores every action it receives.
 */
package nl.dalrolor.loogman.ui.dialog.compose

import nl.dalrolor.loogman.data.model.Action

internal object ActionNoOpLambda : (Action) -> Unit {
    override fun invoke(action: Action) = Unit
}
