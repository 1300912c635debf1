/*
 * Defines a closed set of screen building blocks, each identified by a Long id, that callers can
 * switch over exhaustively. Every subclass except UnDefinedViewComponent is a Parcelable data
 * class, so it can be written into a Bundle. Button components come with factories for a
 * ready-made close button. toGravity turns a TextAlignmentType into an Android Gravity flag.
 */
package nl.dalrolor.loogman.data.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.status.LoyaltyStatus
import nl.dalrolor.loogman.data.model.status.bo.CarAnimationPointsBO
import nl.dalrolor.loogman.data.model.status.bo.CarAnimationTextsBO
import android.view.Gravity

/**
 * The id is open so each subclass overrides it with its own constructor property and passes that
 * value up. The sealed parent holds no other state.
 */
sealed class ViewComponent(open val id: Long) {
    /**
     * Because this is an object, its id is read from the clock once, when the object is first
     * initialised, and then stays the same for the rest of the process.
     */
    object UnDefinedViewComponent : ViewComponent(id = System.currentTimeMillis())

    @Parcelize
    data class TitleViewComponent(
        override val id: Long,
        val text: String,
        val alignmentType: TextAlignmentType,
    ) : ViewComponent(id), Parcelable

    @Parcelize
    data class DescriptionViewComponent(
        override val id: Long,
        val text: String,
        val alignmentType: TextAlignmentType,
    ) : ViewComponent(id), Parcelable

    @Parcelize
    data class ImageViewComponent(
        override val id: Long,
        val url: String,
        val aspectRatio: String?,
    ) : ViewComponent(id), Parcelable

    /**
     * All data required to show in a bubble.
     */
    @Parcelize
    data class BubbleViewComponent(
        override val id: Long,
        val name: String,
        val avatarUrl: String?,
        val statusText: String,
        /**
         * The initials text shown on the avatar icon.
         */
        val initials: String,
        /**
         * The status mask shown on the avatar.
         */
        @DrawableRes val statusMask: Int,
        val action: Action?,
        val alpha: Float,
        /**
         * Whether an arrow icon should be shown on the bubble.
         */
        val showArrowIcon: Boolean = false,
    ) : ViewComponent(id), Parcelable

    @Parcelize
    data class ProfileHeaderViewComponent(
        override val id: Long,
        val name: String,
        val avatarUrl: String,
        val statusText: String,
        @DrawableRes val personalStatusMask: Int,
        val explanationAction: Action?,
    ) : ViewComponent(id), Parcelable

    @Parcelize
    data class SeparatorViewComponent(
        override val id: Long,
    ) : ViewComponent(id), Parcelable

    /**
     * Gson reads the id from the "_id" key. A button built in code without an id gets the current
     * time in milliseconds, so buttons created in the same millisecond share an id. Style defaults
     * to PRIMARY and action to a CLOSE action.
     */
    @Parcelize
    data class ButtonViewComponent(
        @SerializedName("_id")
        override val id: Long = System.currentTimeMillis(),
        val title: String,
        val style: ButtonStyle? = ButtonStyle.PRIMARY,
        val action: Action? = Action(ScreenActionType.CLOSE),
    ) : ViewComponent(id), Parcelable {
        companion object {
            /**
             * Both factories build the same close-labelled button with a CLOSE action. They differ
             * only in style: PRIMARY here and SECONDARY below.
             */
            fun createCloseButtonPrimary(): ButtonViewComponent {
                return ButtonViewComponent(
                    title = LoogmanApp.get().getString(R.string.sluiten),
                    style = ButtonStyle.PRIMARY,
                    action = Action(ScreenActionType.CLOSE),
                )
            }

            fun createCloseButtonSecondary(): ButtonViewComponent {
                return ButtonViewComponent(
                    title = LoogmanApp.get().getString(R.string.sluiten),
                    style = ButtonStyle.SECONDARY,
                    action = Action(ScreenActionType.CLOSE),
                )
            }
        }
    }

    @Parcelize
    data class TextBoxViewComponent(
        override val id: Long = System.currentTimeMillis(),
        val title: String,
        val text: String,
        @ColorInt val bgColor: Int,
        @ColorInt val textColor: Int,
        val alignmentType: TextAlignmentType,
    ) : ViewComponent(id), Parcelable

    @Parcelize
    data class CarAnimationViewComponent(
        override val id: Long,
        val position: Int,
        val loyaltyStatus: LoyaltyStatus,
        val points: CarAnimationPointsBO,
        val texts: CarAnimationTextsBO,
    ) : ViewComponent(id), Parcelable

    @Parcelize
    data class PointsBannerViewComponent(
        override val id: Long,
        val text: String,
        @DrawableRes val resId: Int,
    ) : ViewComponent(id), Parcelable
}

/**
 * The when covers every TextAlignmentType, so adding a new constant breaks compilation until it is
 * mapped. START and END follow the layout direction, so LEFT becomes right-aligned in
 * right-to-left locales.
 */
fun TextAlignmentType.toGravity(): Int = when (this) {
    TextAlignmentType.LEFT   -> Gravity.START
    TextAlignmentType.RIGHT  -> Gravity.END
    TextAlignmentType.CENTER -> Gravity.CENTER
}
