package nl.dalrolor.loogman.data.remote

import nl.dalrolor.loogman.data.model.WasAppPopupData

/**
 * Turns a failed call into the popup the screens show.
 */
interface IErrorHandler {

    fun handleError(throwable: Throwable?): WasAppPopupData
}
