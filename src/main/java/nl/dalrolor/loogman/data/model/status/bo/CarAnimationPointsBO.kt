/*
 * Parcelable holder of one points string per tier: blue, bronze, silver and gold.
 */
package nl.dalrolor.loogman.data.model.status.bo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarAnimationPointsBO(
    val blue: String,
    val bronze: String,
    val silver : String,
    val gold: String
) : Parcelable
