/*
 * Parcelable texts for a top, center and bottom line, each with a color resource that defaults to
 * the secondary text color.
 */
package nl.dalrolor.loogman.data.model.status.bo

import android.os.Parcelable

import androidx.annotation.ColorRes

import kotlinx.parcelize.Parcelize

import nl.dalrolor.loogman.R

@Parcelize
data class CarAnimationTextsBO(
    @ColorRes var topTextColor: Int = R.color.text_secondary,
    val topText: String,
    @ColorRes var centerTextColor: Int = R.color.text_secondary,
    val centerText: String,
    val bottomText: String,
    @ColorRes var bottomTextColor: Int = R.color.text_secondary
) : Parcelable
