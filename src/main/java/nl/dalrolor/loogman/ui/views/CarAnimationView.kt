/*
 * Moves one of three car views along a points track of a blue, bronze and silver line that join
 * four coloured circles. setCarVisibility picks which car is shown, or which circle gets a car
 * graphic. setCarPosition does not change visibility: it resets the shown car's start place and
 * rotation, cancels the running animation and builds a new sequential AnimatorSet for the line
 * that holds the position. Each line plays in steps: a curved entry from its circle (bronze and
 * silver only), a horizontal slide of a fixed width per point, and a tilt on the line's last
 * point.
 */
package nl.dalrolor.loogman.ui.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import kotlin.math.cos
import kotlin.math.sin
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.databinding.LayoutCarAnimationBinding
import nl.dalrolor.loogman.utils.ViewUtil
import nl.dalrolor.loogman.utils.ext.makeGone
import nl.dalrolor.loogman.utils.ext.makeVisible
import timber.log.Timber

/*
* The CarAnimationView will have the car animating to set positions.
*/
class CarAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attach set to true, so every child view exists as soon as the constructor has
     * run, and each method reads its views through this binding.
     */
    private var binding: LayoutCarAnimationBinding =
        LayoutCarAnimationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each setCarPosition call cancels the previous set and fills a new one with
     * playSequentially, so only the latest position's steps run.
     */
    private var mainAnimationSet = AnimatorSet()

    /**
     * Point labels are the circle views' own text; the bronze, silver and gold setters below
     * follow the same pattern.
     */
    fun updateBluePointsText(text: String) {
        binding.blueCircle.text = text

    }

    fun updateBronzePointsText(text: String) {
        binding.bronzeCircle.text = text

    }

    fun updateSilverPointsText(text: String) {
        binding.silverCircle.text = text

    }

    fun updateGoldPointsText(text: String) {
        binding.goldCircle.text = text

    }

    /**
     * Bottom text goes to goldText, center text to silverText and top text to blueText, so each
     * path label lives in the view of that colour.
     */
    fun updateBottomText(text: String, color: Int) {
        binding.apply {
            goldText.text = text
            goldText.setTextColor(color)
        }
    }

    fun updateCenterPathText(text: String, color: Int) {
        binding.apply {
            silverText.text = text
            silverText.setTextColor(color)
        }
    }

    fun updateTopPathText(text: String, color: Int) {
        binding.apply {
            blueText.text = text
            blueText.setTextColor(color)
            blueText.makeGone()
            blueText.makeVisible()
        }
    }

    /**
     * Builds a cubic curve from viewFirst's position to 30dp left of viewLast, with both ends
     * raised 3dp. The first control point is the start itself and the second lies 45 pixels from
     * the midpoint. angleRotation swaps sin and cos for that offset. If either view is null, an
     * empty Path is returned.
     */
    private fun calculatePath(viewFirst: View?, viewLast: View?, angleRotation: Boolean): Path {
        val path = Path()
        if (viewFirst != null && viewLast != null) {
            val x1 = viewFirst.x
            val x2 = viewLast.x - ViewUtil.dpToPx(30)
            val y1 = viewFirst.y - ViewUtil.dpToPx(3)
            val y2 = viewLast.y - ViewUtil.dpToPx(3)
            val cx = (x2 + x1) / 2
            val cy = (y2 + y1) / 2
            // The direction of the segment in degrees, minus 90, so the offset is taken at right
            // angles to the line.
            val sAngle = Math.atan2((cy - y1).toDouble(), (cx - x1).toDouble()) * 180 / Math.PI - 90
            val angle = Math.toRadians(sAngle)
            val ax = cx + (if (angleRotation) sin(angle) else cos(angle)).toFloat() * 45
            val ay = cy + (if (angleRotation) cos(angle) else sin(angle)) * 45
            path.moveTo(x1, y1)
            path.cubicTo(x1, y1, ax, ay.toFloat(), x2, y2)
        }
        return path
    }

    /**
     * Same curve as calculatePath but from raw coordinates with a caller-given bulge. Example:
     * from (0,0) to (100,0) with radius 35, the midpoint is (50,0) and atan2 gives 0, so the angle
     * is -90 degrees. The control point is then (50,-35) and the curve bows upward.
     */
    private fun calculateCurvedPath(x1: Float, y1: Float, x2: Float, y2: Float, curveRadius: Float): Path {
        val path = Path()
        val cx = (x2 + x1) / 2
        val cy = (y2 + y1) / 2
        val sAngle = Math.atan2((cy - y1).toDouble(), (cx - x1).toDouble()) * 180 / Math.PI - 90
        val angle = Math.toRadians(sAngle)
        val ax = cx + cos(angle) * curveRadius
        val ay = cy + sin(angle) * curveRadius
        path.moveTo(x1, y1)
        path.cubicTo(x1, y1, ax.toFloat(), ay.toFloat(), x2, y2)
        return path
    }

    /**
     * After setPositionVisibility resets things, a position exactly on a circle (0, 10, 20 or 30)
     * has no line car. It shows the car graphic as that circle's background instead. 1..9 and
     * 11..19 re-set the default circle, while 21..29 and values outside 0..30 keep the reset
     * state.
     */
    fun setCarVisibility(position: Int) {
        setPositionVisibility(position)
        binding.apply {
            when (position) {
                in 0..9 -> {
                    when (position) {
                        0 -> {
                            blueCircle.background =
                                ContextCompat.getDrawable(context, R.drawable.ic_car_pos_0)
                        }
                        else -> {
                            blueCircle.background =
                                ContextCompat.getDrawable(context, R.drawable.ic_bol_blauw)
                        }
                    }
                }
                in 10..19 -> {
                    when (position) {
                        10 -> {
                            bronzeCircle.background =
                                ContextCompat.getDrawable(context, R.drawable.ic_car_pos_10)
                        }
                        else -> {
                            bronzeCircle.background =
                                ContextCompat.getDrawable(context, R.drawable.ic_bol_brons)
                        }
                    }
                }
                in 20..30 -> {
                    when (position) {
                        20 -> {
                            silverCircle.background =
                                ContextCompat.getDrawable(context, R.drawable.ic_car_pos_20)
                        }
                        30 -> {
                            goldCircle.background =
                                ContextCompat.getDrawable(context, R.drawable.ic_car_pos_30)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides all three cars and restores all four default circle backgrounds, then shows at most
     * one car, since the ranges do not overlap. No car or circle graphic from an earlier position
     * stays on screen.
     */
    private fun setPositionVisibility(position: Int) {
        binding.apply {
            carPosition2.visibility = View.GONE
            carPosition1.visibility = View.GONE
            carPosition3.visibility = View.GONE
            blueCircle.background = ContextCompat.getDrawable(context, R.drawable.ic_bol_blauw)
            bronzeCircle.background = ContextCompat.getDrawable(context, R.drawable.ic_bol_brons)
            goldCircle.background = ContextCompat.getDrawable(context, R.drawable.ic_bol_goud)
            silverCircle.background = ContextCompat.getDrawable(context, R.drawable.ic_bol_zilver)
            when (position) {
                in BLUE_LINE -> carPosition1.visibility = View.VISIBLE
                in BRONZE_LINE -> carPosition2.visibility = View.VISIBLE
                in SILVER_LINE -> carPosition3.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Each line has nine points with eight gaps, so the free width is split by 8 with integer
     * division. Example: 1080 px wide at density 3 gives 1080 - 636 = 444, so 55 px per point.
     * Position 5 then slides 4 steps, which is 220 px over 800 ms.
     */
    fun setCarPosition(position: Int) {
        val lineWidth = resources.displayMetrics.widthPixels - ViewUtil.dpToPx(212)
        val dpLinePerPoint = lineWidth / 8
        Timber.d("car step $dpLinePerPoint")
        binding.apply {
            // Rotations and start x values are reset on every call, so each animation starts from
            // the same place wherever the last one stopped. The bronze car starts near pathView's
            // right edge, turned 90 degrees.
            carPosition1.rotation = 0f
            carPosition2.rotation = 90f
            carPosition3.rotation = 0f
            pathView.apply {
                carPosition1.x = left.toFloat() + ViewUtil.dpToPx(50)
                carPosition2.x = right.toFloat() - ViewUtil.dpToPx(100)
                carPosition3.x = left.toFloat() + ViewUtil.dpToPx(50)
            }
            carPosition3.y = silverCircle.y + ViewUtil.dpToPx(82)
            carPosition2.y = bronzeCircle.y + ViewUtil.dpToPx(82)
        }
        // Cancelling before replacing keeps two sets from moving the same car at once. A position
        // outside the three lines leaves a new, empty set that is never started.
        mainAnimationSet.cancel()
        mainAnimationSet = AnimatorSet()
        when (position) {
            in BLUE_LINE -> {
                positionBlueCar(position, dpLinePerPoint)
            }
            in BRONZE_LINE -> {
                positionBronzeCar(position, dpLinePerPoint)
            }
            in SILVER_LINE -> {
                positionSilverCar(position, dpLinePerPoint)
            }
        }
    }

    /**
     * Sequence: the car follows a curve from the bronze circle while turning, then slides left by
     * its step count. On point 19 it also tilts.
     */
    private fun positionBronzeCar(position: Int, dpLinePerPoint: Int) {

        val curverRadiusOffset = ViewUtil.dpToPx(35)
        val animations = mutableListOf<Animator>()

        val rotationPos2 = ObjectAnimator.ofFloat(
            binding.carPosition2, "rotation", 90f, when (position) {
                // Point 11 ends the curve at a partial turn, since no slide follows.
                11 -> {
                    165f
                }
                else -> 180f
            }
        ).apply {
            duration = 1000L
        }

        // The curve runs from the bronze circle's top-left to the car's reset spot and bows 35dp
        // out from the straight line.
        val curverPath = calculateCurvedPath(
            binding.bronzeCircle.x,
            binding.bronzeCircle.y,
            binding.carPosition2.x,
            binding.carPosition2.y, curverRadiusOffset.toFloat()
        )
        // Animates X and Y together along the curve.
        val pathAnimation = ObjectAnimator.ofFloat(
            binding.carPosition2, View.X, View.Y, curverPath
        ).apply {
            duration = 1000L
        }
        val animationCurverSet = AnimatorSet()
        animationCurverSet.playTogether(pathAnimation, rotationPos2)
        animations.add(animationCurverSet)

        // Point 11 is index 0 of the line, so it would slide no distance.
        if (position != 11) {
            // Negative distance: the bronze car moves left. Position 15 gives index 4, so it moves
            // 4 steps left over 800 ms.
            val dxBronzeCar = dpLinePerPoint * BRONZE_LINE.indexOf(position)
            val animBronzeCar =
                ObjectAnimator.ofFloat(binding.carPosition2, "translationX", 0f, -dxBronzeCar.toFloat()).apply {
                    duration = ANIMATION_DURATION * BRONZE_LINE.indexOf(position)
                }
            animations.add(animBronzeCar)

        }

        if (position == 19) {
            // On the last bronze point the car turns back 25 degrees.
            val rotationWhenBronzeLineDone = ObjectAnimator.ofFloat(binding.carPosition2, "rotation", 180f, 155f).apply {
                duration = DURATION
            }
            animations.add(rotationWhenBronzeLineDone)
        }


        mainAnimationSet.playSequentially(animations)

        // The set was just created in setCarPosition, so it is not running here and gets started.
        if (!mainAnimationSet.isRunning) {
            mainAnimationSet.start()
        }

    }

    /**
     * Sequence: the car follows a curve from the silver circle while turning from 90 degrees, then
     * slides right by its step count. On point 29 it also tilts 45 degrees.
     */
    private fun positionSilverCar(position: Int, dpLinePerPoint: Int) {


        // angleRotation true selects the swapped sin and cos offset for the control point.
        val curverPath =
            calculatePath(binding.silverCircle, binding.carPosition3, true)

        val animations = mutableListOf<Animator>()

        // Positive distance: the silver car moves right, opposite to the bronze car.
        val dxSilverCar = dpLinePerPoint * SILVER_LINE.indexOf(position)

        val pathAnimation = ObjectAnimator.ofFloat(binding.carPosition3, View.X, View.Y, curverPath).apply {
            duration = DURATION
        }

        val rotationPos1 = ObjectAnimator.ofFloat(
            binding.carPosition3, "rotation", 90f, when (position) {
                // Point 21 has no slide after the curve, so it keeps a 30 degree slant.
                21 -> {
                    30f
                }
                else -> 0f
            }
        ).apply {
            duration = DURATION
        }
        pathAnimation.addUpdateListener {
            val value = it.animatedValue as Float
            binding.carPosition3.x = value
        }

        val animPathRotation = AnimatorSet()
        animPathRotation.playTogether(pathAnimation, rotationPos1)
        animations.add(animPathRotation)


        // Point 21 is index 0 of the line, so it would slide no distance.
        if (position != 21) {
            val animSilverCar =
                ObjectAnimator.ofFloat(binding.carPosition3, "translationX", 0f, dxSilverCar.toFloat()).apply {
                    duration = ANIMATION_DURATION * SILVER_LINE.indexOf(position)
                }
            animations.add(animSilverCar)
        }

        if (position == 29) {
            val rotationWhenSilverLineDone = ObjectAnimator.ofFloat(binding.carPosition3, "rotation", 0f, 45f).apply {
                duration = DURATION
            }
            animations.add(rotationWhenSilverLineDone)
        }

        mainAnimationSet.playSequentially(animations)

        if (!mainAnimationSet.isRunning) {
            mainAnimationSet.start()
        }
    }

    /**
     * The blue car only slides right from its reset x. Point 1 is index 0, so both its distance
     * and its duration are 0.
     */
    private fun positionBlueCar(position: Int, dpLinePerPoint: Int) {

        val dxBluecar = dpLinePerPoint * BLUE_LINE.indexOf(position)
        val animBlueCar = ObjectAnimator.ofFloat(binding.carPosition1, "translationX", 0f, dxBluecar.toFloat()).apply {
            duration = ANIMATION_DURATION * BLUE_LINE.indexOf(position)
        }
        animBlueCar.addUpdateListener {
            val value = it.animatedValue as Float
            binding.carPosition1.translationX = value
        }

        val animations = mutableListOf<Animator>()
        animations.add(animBlueCar)

        // The end tilt on point 9 has no duration set, so it uses the animator default.
        if (position == 9) {
            val rotationPos1 = ObjectAnimator.ofFloat(binding.carPosition1, "rotation", 0f, 45f)
            rotationPos1.addUpdateListener {
                binding.carPosition1.rotation = it.animatedValue as Float
            }
            animations.add(rotationPos1)
        }

        // The slide runs first and the tilt only starts after it ends.
        mainAnimationSet.playSequentially(animations)

        if (!mainAnimationSet.isRunning) {
            mainAnimationSet.start()
        }
    }

    /**
     * Positions 0, 10, 20 and 30 are the circles, and each range holds the nine points between two
     * circles. indexOf within a range gives 0 to 8 steps, which is used for both distance and
     * duration.
     */
    companion object {
        /**
         * Duration per step of a slide, so a full eight-step slide takes 1600 ms.
         */
        const val ANIMATION_DURATION = 200L
        private const val DURATION = 600L
        val BLUE_LINE = 1..9
        val BRONZE_LINE = 11..19
        val SILVER_LINE = 21..29

    }
}
