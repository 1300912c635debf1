/*
 * Holds one Int point value per level; Parcelize generates its Parcelable implementation.
 */
package nl.dalrolor.loogman.data.model.status.dto

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class CarAnimationPoints(
        val blue: Int,
        val bronze: Int,
        val silver: Int,
        val gold: Int
): Parcelable
