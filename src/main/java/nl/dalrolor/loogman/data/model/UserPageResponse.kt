package nl.dalrolor.loogman.data.model

/**
 * Represent the main body of the response from the server {"components": []}
 */
data class UserPageResponse(val components: List<ViewComponent>?)
