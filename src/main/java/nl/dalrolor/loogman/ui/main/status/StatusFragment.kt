/*
 * Shows the user's status screen and moves a car marker along three lines of a points track. It is
 * the StatusView that StatusPresenter drives: the presenter is attached in a runnable posted from
 * onResume, detached in onPause, and in between pushes texts, images and a position through the
 * override methods. View writes go through the nullable binding, so calls before onCreateView or
 * after onDestroyView change nothing on screen. setCarPosition puts the three car views back in a
 * fixed start pose and replaces the shared AnimatorSet. It then hands off to one per-line builder,
 * which chains curve, slide and turn steps into that set.
 */
package nl.dalrolor.loogman.ui.main.status

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Path
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.databinding.FragmentStatusBinding
import nl.dalrolor.loogman.ui.base.BaseFragment
import nl.dalrolor.loogman.ui.signup.SignUpActivity
import nl.dalrolor.loogman.utils.AndroidComponentUtil
import nl.dalrolor.loogman.utils.ViewUtil
import nl.dalrolor.loogman.utils.ext.makeGone
import nl.dalrolor.loogman.utils.ext.makeVisible
import timber.log.Timber

class StatusFragment : BaseFragment(), StatusView {
    companion object {
        fun newInstance() = StatusFragment()

        /**
         * Milliseconds per step index on a line: a car going to index 4 slides for 4 × 200 = 800
         * ms, and index 0 gets a zero-length slide.
         */
        const val ANIMATION_DURATION = 200L
        /**
         * Length in ms of the silver curve, the silver turns and the bronze end turn.
         */
        private const val DURATION = 600L
        /**
         * Positions that put a car on the blue line; indexOf maps 1..9 to 0..8, and both the slide
         * distance and its duration are multiplied by that index. Positions 0, 10, 20 and 30 fall
         * outside all three ranges and are shown as circle drawables instead of a moving car.
         */
        val BLUE_LINE = 1..9
        val BRONZE_LINE = 11..19
        val SILVER_LINE = 21..29
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private var binding: FragmentStatusBinding? = null

    /**
     * Both lateinit fields are filled by injector.inject in onCreate; reading either before that
     * throws.
     */
    @Inject
    lateinit var presenter: StatusPresenter

    @Inject
    lateinit var picasso: Picasso

    /**
     * One set is shared by all three cars, and setCarPosition cancels and replaces it before each
     * new position, so the earlier steps do not play again.
     */
    private var mainAnimationSet: AnimatorSet = AnimatorSet()


    override fun updateUserName(text: String) {
        binding?.apply {
            statusProfileTitle.text = text
        }
    }

    override fun updateAvatar(url: String) {
        binding?.apply {
            // placeholder_ava shows while the image loads and stays if the load fails.
            picasso
                .load(url)
                .placeholder(R.drawable.placeholder_ava)
                .error(R.drawable.placeholder_ava)
                .into(statusAvatar)
        }
    }

    override fun updateStatusText(text: String) {
        binding?.apply {
            statusProfileSubTitle.text = text
        }
    }

    override fun updateProfileStatusStroke(strokeColor: Int) {
    }

    override fun updateStatusImage(img: String) {
    }

    override fun setStatusIcon(@DrawableRes resId: Int) {
        binding?.apply {
            statusIconImage.setBackgroundResource(resId)
        }
    }

    override fun setStatusMask(@DrawableRes resId: Int) {
        binding?.apply {
            // resId must name a drawable; setStatusIcon passes its id to setBackgroundResource,
            // while this resolves it through ContextCompat first, and both end up as the view
            // background.
            statusAvaMask.background = ContextCompat.getDrawable(requireContext(), resId)
        }
    }

    override fun updateTopPathText(text: String, color: Int) {
        binding?.apply {
            statusLay.blueText.text = text
            // color is a color resource id, not an ARGB value, because it is resolved through
            // ContextCompat.getColor, as in the centre and bottom setters.
            statusLay.blueText.setTextColor(ContextCompat.getColor(requireContext(), color))

            statusLay.blueText.makeGone()
            statusLay.blueText.makeVisible()
        }
    }

    override fun updateCenterPathText(text: String, color: Int) {
        binding?.apply {
            statusLay.silverText.text = text
            statusLay.silverText.setTextColor(ContextCompat.getColor(requireContext(), color))
        }
    }

    override fun updateBottomText(text: String, color: Int) {
        binding?.apply {
            statusLay.goldText.text = text
            statusLay.goldText.setTextColor(ContextCompat.getColor(requireContext(), color))
        }
    }

    override fun updateBluePointsText(text: String) {
        binding?.apply {
            statusLay.blueCircle.text = text
        }
    }

    override fun updateSilverPointsText(text: String) {
        binding?.apply {
            statusLay.silverCircle.text = text
        }
    }

    override fun updateBronzePointsText(text: String) {
        binding?.apply {
            statusLay.bronzeCircle.text = text
        }
    }

    override fun updateGoldPointsText(text: String) {
        binding?.apply {
            statusLay.goldCircle.text = text
        }
    }

    override fun updatePointsText(text: String) {
        binding?.apply {
            // The text goes through AndroidComponentUtil.fromHtml before display, as do the
            // explanation title and description, unlike the plain-string setters above.
            statusPointsText.text = AndroidComponentUtil.fromHtml(text)
        }
    }

    override fun updateExplationTitle(title: String) {
        binding?.apply {
            statusTitle.text = AndroidComponentUtil.fromHtml(title)
        }
    }

    override fun updateExplationDescription(description: String) {
        binding?.apply {
            statusDescription.text = AndroidComponentUtil.fromHtml(description)
        }
    }

    /**
     * Builds the curve the silver car follows, or returns an empty Path if either view is null.
     * The start is first's x,y raised by 3dp, and the end is last's x less 30dp at last's y raised
     * by 3dp. Like calculateCurvedPath, it bends around the midpoint, but by a fixed 45 pixels,
     * and xCenterOffset swaps sin and cos. For two views on the same row with last to the right,
     * the angle is -90°, so true puts the bend 45px left of the midpoint and false puts it 45px
     * above.
     */
    private fun calculatePath(first: View?, last: View?, xCenterOffset: Boolean): Path {
        val path = Path()
        if (first != null && last != null)
            with(first) {
                val startX = x
                val endX = last.x - ViewUtil.dpToPx(30)
                val yOffsetStart = first.y - ViewUtil.dpToPx(3)
                val yOffsetEnd = last.y - ViewUtil.dpToPx(3)

                // Midpoint of start and end; the bend point is offset from here.
                val controlX = startX + (endX - startX) / 2
                val controlY = yOffsetStart + (yOffsetEnd - yOffsetStart) / 2

                // Calculate the angle between the start and end points
                val angleRadians = Math.toRadians(
                    Math.atan2(
                        (controlY - yOffsetStart).toDouble(),
                        (controlX - startX).toDouble()
                    ) * 180 / Math.PI - 90
                )

                val pointOfBendX = if (xCenterOffset) {
                    controlX + 45 * Math.sin(angleRadians).toFloat()
                } else {
                    controlX + 45 * Math.cos(angleRadians).toFloat()
                }
                val pointOfBendY = if (xCenterOffset) {
                    controlY + 45 * Math.cos(angleRadians).toFloat()
                } else {
                    controlY + 45 * Math.sin(angleRadians).toFloat()
                }
                path.moveTo(startX, yOffsetStart)
                // The first control point equals the start, so the curve leaves the start heading
                // toward the bend point; the bend point only pulls the curve and is not itself
                // passed through.
                path.cubicTo(startX, yOffsetStart, pointOfBendX, pointOfBendY, endX, yOffsetEnd)
            }

        return path
    }

    /**
     * Returns a cubic path from (x1, y1) to (x2, y2) that bows out toward a control point set
     * curveRadius away from the midpoint, at right angles to the line. The angle is the line's
     * direction in degrees minus 90, turned back into radians. Example: from (0, 0) to (100, 0)
     * with radius 35, the midpoint is (50, 0), the direction 0° and the angle -90°, so the control
     * point is (50, -35) and the curve bows upward on screen.
     */
    fun calculateCurvedPath(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        curveRadius: Float
    ): Path {
        val path = Path()
        val controlX = x1 + (x2 - x1) / 2
        val controlY = y1 + (y2 - y1) / 2

        val angle = Math.toRadians(
            atan2((controlY - y1).toDouble(), (controlX - x1).toDouble()) * 180 / PI - 90
        )

        val posX = (controlX + cos(angle) * curveRadius).toFloat()
        val posY = (controlY + curveRadius * sin(angle)).toFloat()

        path.moveTo(x1, y1)
        path.cubicTo(x1, y1, posX, posY, x2, y2)

        return path
    }

    private fun positionBlueCar(position: Int, carStep: Int) {
        binding?.apply {
            // indexOf gives the step count along the line: position 5 is index 4, so the car
            // slides 4 × carStep pixels over 800 ms, and position 1 stays put.
            val blueStartX = carStep * BLUE_LINE.indexOf(position)
            val offset1 = ObjectAnimator.ofFloat(
                statusLay.carPosition1,
                "translationX",
                0f,
                blueStartX.toFloat()
            ).apply {
                addUpdateListener {
                    statusLay.carPosition1.translationX = it.animatedValue as Float
                }
                duration = ANIMATION_DURATION * BLUE_LINE.indexOf(position).toLong()
            }

            // The end-of-line turn has no duration set, so the animator's default applies.
            fun rotateFront(): ObjectAnimator {
                return ObjectAnimator.ofFloat(statusLay.carPosition1, "rotation", 0f, 45f).apply {
                    addUpdateListener { statusLay.carPosition1.rotation = it.animatedValue as Float }
                }
            }

            val animations = mutableListOf<Animator>()
            animations.add(offset1)

            // Only the last blue position adds the 45° turn after the slide.
            if (position == 9) {
                animations.add(rotateFront())
            }

            // The steps play one after another in list order inside the shared set.
            mainAnimationSet.playSequentially(animations.toList())
        }
        if (!mainAnimationSet.isRunning) mainAnimationSet.start()
    }

    private fun positionBronzeCar(position: Int, carStep: Int) {
        binding?.apply {
            // Same index arithmetic as the blue line, but the slide below uses the negative value
            // and moves the car left: position 14 is index 3, so -3 × carStep.
            val bronzeStartX = carStep * BRONZE_LINE.indexOf(position)

            val animations = mutableListOf<Animator>()

            // Turns from 90° to 180°, or only to 165° at position 11 where no slide follows, over
            // 1000 ms alongside the curve.
            val strokeRight = ObjectAnimator.ofFloat(
                statusLay.carPosition2,
                "rotation",
                90f,
                if (position != 11) 180f else 165f
            ).apply {
                duration = 1000
            }

            // The curve runs from the bronze circle to carPosition2's current spot, and
            // setCarPosition has just reset that spot, so the car travels from the circle's
            // top-left corner to its start pose, bowed by 35dp.
            val path = calculateCurvedPath(
                statusLay.bronzeCircle.x,
                statusLay.bronzeCircle.y,
                statusLay.carPosition2.x,
                statusLay.carPosition2.y,
                ViewUtil.dpToPx(35).toFloat()
            )
            val curveRight = ObjectAnimator.ofFloat(statusLay.carPosition2, View.X, View.Y, path)
                .apply {
                    duration = 1000
                }

            val finalAnimationRight = AnimatorSet()
            // The curve and the turn play at the same time as one step of the sequence.
            finalAnimationRight.playTogether(curveRight, strokeRight)

            animations.add(finalAnimationRight)

            // Position 11 ends on the curve; any later bronze position then slides left.
            if (position != 11) {
                val offset = ObjectAnimator.ofFloat(
                    statusLay.carPosition2,
                    "translationX",
                    0f,
                    -bronzeStartX.toFloat()
                ).apply {
                    duration = ANIMATION_DURATION * BRONZE_LINE.indexOf(position).toLong()
                }

                animations.add(offset)
            }

            // Only position 19 adds a last turn from 180° back to 155°.
            if (position == 19) {
                val strokeLeft =
                    ObjectAnimator.ofFloat(statusLay.carPosition2, "rotation", 180f, 155f).apply {
                        duration = DURATION
                    }

                animations.add(strokeLeft)
            }

            mainAnimationSet.playSequentially(animations.toList())
        }
        if (!mainAnimationSet.isRunning) mainAnimationSet.start()
    }

    private fun positionSilverCar(position: Int, carStep: Int) {
        binding?.apply {
            // Curve from the silver circle to carPosition3's reset spot, with xCenterOffset set,
            // so calculatePath swaps sin and cos for the bend point.
            val path = calculatePath(
                statusLay.silverCircle,
                statusLay.carPosition3,
                true
            )

            val animations = mutableListOf<Animator>()

            // Unlike bronze, this stays positive, so the silver slide moves the car right:
            // position 25 is index 4, giving 4 × carStep over 800 ms.
            val silverStartX = carStep * SILVER_LINE.indexOf(position)

            val curveLeft = ObjectAnimator.ofFloat(
                statusLay.carPosition3,
                View.X,
                View.Y,
                path
            ).apply {
                duration = DURATION
            }

            // Turns from 90° to 0°, or to 30° at position 21, over 600 ms together with the curve.
            val strokeLeft2 = ObjectAnimator.ofFloat(
                statusLay.carPosition3,
                "rotation",
                90f,
                if (position == 21) 30f else 0f
            ).apply {
                duration = DURATION
            }

            curveLeft.addUpdateListener {
                statusLay.carPosition3.x = it.animatedValue as Float
            }

            val finalAnimationLeft = AnimatorSet()
            finalAnimationLeft.playTogether(curveLeft, strokeLeft2)

            animations.add(finalAnimationLeft)

            // Position 21 ends after the curve; later silver positions slide right.
            if (position != 21) {
                val offset = ObjectAnimator.ofFloat(
                    statusLay.carPosition3,
                    "translationX",
                    0f,
                    silverStartX.toFloat()
                ).apply {
                    duration = ANIMATION_DURATION * SILVER_LINE.indexOf(position).toLong()
                }

                animations.add(offset)
            }

            // Only position 29 adds a 45° turn at the end.
            if (position == 29) {
                val strokeRight =
                    ObjectAnimator.ofFloat(statusLay.carPosition3, "rotation", 0f, 45f).apply {
                        duration = DURATION
                    }

                animations.add(strokeRight)
            }

            mainAnimationSet.playSequentially(animations.toList())
        }
        if (!mainAnimationSet.isRunning) mainAnimationSet.start()
    }

    /**
     * On 0, 10, 20 and 30 no car view is shown, and the circle at that spot gets its car-on-circle
     * drawable instead; for example, 10 leaves all cars hidden and sets bronzeCircle to
     * ic_car_pos_10.
     */
    override fun setCarVisibility(position: Int) {
        setPositionVisibility(position)

        binding?.apply {
            if (position in 0..9) {
                if (position == 0) {
                    statusLay.blueCircle.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_car_pos_0)
                } else {
                    statusLay.blueCircle.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_bol_blauw)
                }
            }
            if (position in 10..19) {
                if (position == 10) {
                    statusLay.bronzeCircle.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_car_pos_10)
                } else {
                    statusLay.bronzeCircle.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_bol_brons)
                }
            }
            // Only 20 and 30 change a circle here; 21..29 keep the plain circles and rely on
            // carPosition3, made visible in setPositionVisibility.
            if (position in 20..30) {
                when (position) {
                    20 -> {
                        statusLay.silverCircle.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_car_pos_20)
                    }

                    30 -> {
                        statusLay.goldCircle.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_car_pos_30)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Called first by setCarVisibility, it hides every car and restores all four plain circle
     * drawables. It then shows the one car whose line range holds the position, so earlier states
     * never linger; 0, 10, 20, 30 and values outside 0..30 show no car.
     */
    private fun setPositionVisibility(position: Int) {
        binding?.apply {
            statusLay.carPosition1.visibility = View.GONE
            statusLay.carPosition2.visibility = View.GONE
            statusLay.carPosition3.visibility = View.GONE

            statusLay.blueCircle.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_bol_blauw)
            statusLay.bronzeCircle.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_bol_brons)
            statusLay.silverCircle.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_bol_zilver)
            statusLay.goldCircle.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_bol_goud)

            when (position) {
                in 1..9 -> statusLay.carPosition1.visibility = View.VISIBLE

                in 11..19 -> statusLay.carPosition2.visibility = View.VISIBLE

                in 21..29 -> statusLay.carPosition3.visibility = View.VISIBLE

                else -> {}
            }
        }
    }

    /**
     * Sets an animator to loop forever with the given duration in ms, repeat mode and
     * accelerate-decelerate easing. It does not start the animator, which then runs until
     * cancelled. repeatMode takes ValueAnimator.RESTART or REVERSE.
     */
    fun setAnimValues(objectAnimator: ObjectAnimator, duration: Int, repeatMode: Int) {
        objectAnimator.apply {
            this.duration = duration.toLong()
            repeatCount = ObjectAnimator.INFINITE
            this.repeatMode = repeatMode
            this.interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * Each call puts all three cars back in one fixed pose before animating, so a new position
     * never builds on where the last animation stopped. The curve builders read these reset
     * coordinates as their end points, so the reset must come before them. Positions outside the
     * three line ranges only reset and cancel.
     */
    override fun setCarPosition(position: Int) {
        // Pixels per index step: screen width less 226dp, split into eight gaps for nine
        // positions, by integer division. If that remaining width is 402px, each step is 50px, so
        // index 8 sits 400px along.
        val carStep = (resources.displayMetrics.widthPixels - ViewUtil.dpToPx(226)) / 8
        Timber.d("car step $carStep")
        Timber.d("car step $carStep")
        binding?.apply {
            statusLay.carPosition1.rotation = 0f
            statusLay.carPosition2.rotation = 90f
            statusLay.carPosition3.rotation = 0f
            // pathView.left and right are 0 until the layout has run, which is why onResume defers
            // attaching the presenter.
            statusLay.carPosition1.x = statusLay.pathView.left.toFloat() + ViewUtil.dpToPx(50)
            statusLay.carPosition2.x = statusLay.pathView.right.toFloat() - ViewUtil.dpToPx(100)
            statusLay.carPosition3.x = statusLay.pathView.left.toFloat() + ViewUtil.dpToPx(50)
            statusLay.carPosition3.y =
                statusLay.silverCircle.y + ViewUtil.dpToPx(82)
            statusLay.carPosition2.y =
                statusLay.bronzeCircle.y + ViewUtil.dpToPx(82)
        }

        // The shared set is cancelled and replaced before new steps are added, so the isRunning
        // checks in the position functions let the new sequence start.
        mainAnimationSet.cancel()
        mainAnimationSet = AnimatorSet()

        when (position) {
            in BLUE_LINE -> {
                positionBlueCar(position, carStep)
            }

            in BRONZE_LINE -> {
                positionBronzeCar(position, carStep)
            }

            in SILVER_LINE -> {
                positionSilverCar(position, carStep)
            }

            else -> {}
        }
    }

    override fun showLoginView() {
        binding?.loginView?.loginView?.visibility = View.VISIBLE
    }

    override fun showStatusView() {
        binding?.apply {
            statusLogginedContainer.visibility = View.VISIBLE
            statusLogginedContainer.visibility = View.VISIBLE
            statusRootLayout.visibility = View.VISIBLE
        }

    }

    override fun hideLoginView() {
        binding?.loginView?.loginView?.visibility = View.GONE
    }

    override fun hideStatusView() {
        binding?.apply {
            statusLogginedContainer.visibility = View.GONE
            statusRootLayout.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentStatusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            loginView.loginViewBtn.setOnClickListener {
                // Sets slide animations on the host activity, then passes that activity to
                // SignUpActivity.getSignUpActivityIntent.
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                SignUpActivity.getSignUpActivityIntent(requireActivity())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding?. call in the view methods becomes a no-op until the next
        // onCreateView.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the attach posted from onResume.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Attaching inside a post on path_view moves it to a later main-thread message instead of
        // running it during onResume. This lets layout run first, so setCarPosition has real
        // pathView and circle coordinates. If path_view is not found, the presenter is not
        // attached.
        binding?.statusLay?.root?.findViewById<View>(R.id.path_view)?.post {
            presenter.attachView(this)
        }
    }
}
