/*
 * Holds one optional text for each level named in CarAnimationPoints.
 */
package nl.dalrolor.loogman.data.model.status.dto

data class CarAnimationTexts(
        val blue: String?,
        val bronze: String?,
        val silver: String?,
        val gold: String?
)
