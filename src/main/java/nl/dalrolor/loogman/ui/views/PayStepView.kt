/*
 * Draws a payment step indicator of five circles with labels, linked by four progress bars, and
 * animates it between steps. setProgressToStep compares the requested step with currentStep to
 * pick a direction and the neighbouring circles, labels and bars. updateStep then runs one bar
 * animation through startAnimation. A StepUpdateAction fires as the bar starts and swaps circle
 * backgrounds, texts and enabled states. A ShowTextAction fires as the bar ends and fades in a
 * circle's text.
 */
package nl.dalrolor.loogman.ui.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.databinding.LayoutPayProgressBinding
import nl.dalrolor.loogman.ui.pay.LoogmanPayModel
import nl.dalrolor.loogman.ui.pay.LoogmanPayModel.PaymentStep

@StabilityInferred(parameters = 0)
class PayStepView : FrameLayout {
    private val binding: LayoutPayProgressBinding =
        LayoutPayProgressBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts at LICENSE, so a first call for LICENSE counts as forward and only lights the first
     * circle.
     */
    private var currentStep = LoogmanPayModel.PaymentStep.LICENSE

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The circle's background must be a TransitionDrawable or the cast throws. Forward enables the
     * view and plays the transition over 150 ms; backward disables it and reverses the transition.
     */
    internal fun animateText(textView: TextView, backWards: Boolean = false) {
        textView.isEnabled = !backWards
        (textView.background as TransitionDrawable).run {
            if (backWards) reverseTransition(
                TEXT_ANIM_DURATION
            ) else startTransition(
                TEXT_ANIM_DURATION
            )
        }
    }

    private fun startAnimation(
        mProgressBar: ProgressBar,
        backWards: Boolean = false,
        onAnimStart: (() -> Unit)? = null,
        onAnimEnd: () -> Unit,
    ) {
        // Animates the bar's progress property through its setProgress setter, linearly over 300
        // ms: 0 to 100 forward, 100 to 0 backward.
        ObjectAnimator.ofInt(
            mProgressBar,
            PROGRESS,
            if (backWards) 100 else 0,
            if (backWards) 0 else 100
        ).setDuration(ANIM_DURATION)
            .apply {
                interpolator = LinearInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        onAnimStart?.invoke()
                    }

                    override fun onAnimationEnd(animation: Animator) = onAnimEnd()
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }.start()
    }

    /**
     * backWards means going back. Forward fills progressBars.first, turns circles.first into a
     * checkmark as it starts and fades circles.second in at the end. Backward empties
     * progressBars.second, fades circles.second out and restores circles.first as it starts, then
     * fades circles.first in at the end.
     */
    private fun updateStep(
        circles: Pair<TextView, TextView>,
        labels: Pair<TextView, TextView>,
        progressBars: Pair<ProgressBar, ProgressBar>,
        text: String,
        backWards: Boolean
    ) {
        // Runs when the bar finishes: forward it fades in the second circle's text, backward it
        // fades the first circle's text back in.
        class ShowTextAction : () -> Unit {
            override fun invoke() {
                animateText(if (backWards) circles.first else circles.second, false)
            }
        }

        // Each bar pair lists the bar to fill going forward first and the bar to empty going back
        // second.
        startAnimation(if (backWards) progressBars.second else progressBars.first, backWards,
            StepUpdateAction(backWards, this, circles, text, labels), ShowTextAction()
        )
    }

    fun setProgressToStep(step: LoogmanPayModel.PaymentStep) {
        // Equal identifiers count as forward. For example, a currentStep identifier of 3 and a
        // step identifier of 2 give true, so the pairs shift one circle later and the bar empties.
        val isReversing = currentStep.identifier > step.identifier
        when (step) {
            // Going forward, the first circle becomes a checkmark and the first bar fills. Going
            // backward, the third circle fades out, the second bar empties and the second circle
            // gets its 2 back.
            PaymentStep.PROGRAM -> {
                updateStep(
                    if (isReversing) binding.secondStep to binding.thirdStep else binding.firstStep to binding.secondStep,
                    if (isReversing) binding.secondStepLabel to binding.thirdStepLabel else binding.firstStepLabel to binding.secondStepLabel,
                    binding.fistProgress to binding.secondProgress,
                    "2",
                    isReversing
                )
            }
            PaymentStep.OPTION -> {
                updateStep(
                    if (isReversing) binding.thirdStep to binding.fourthStep else binding.secondStep to binding.thirdStep,
                    if (isReversing) binding.thirdStepLabel to binding.fourthStepLabel else binding.secondStepLabel to binding.thirdStepLabel,
                    binding.secondProgress to binding.thirdProgress,
                    "3",
                    isReversing
                )
            }
            PaymentStep.OVERVIEW -> {
                updateStep(
                    if (isReversing) binding.fourthStep to binding.finalStep else binding.thirdStep to binding.fourthStep,
                    if (isReversing) binding.fourthStepLabel to binding.finalStepLabel else binding.thirdStepLabel to binding.fourthStepLabel,
                    binding.thirdProgress to binding.fourthProgress,
                    "4",
                    isReversing
                )
            }
            // Fills the first three bars and turns their circles into checkmarks at once, without
            // animation or label changes, then animates only the last bar toward the final circle.
            PaymentStep.PAID_FORCED -> {
                binding.fistProgress.progress = 100
                binding.firstStep.setBackgroundResource(R.drawable.progress_checkmark)
                binding.secondProgress.progress = 100
                binding.secondStep.setBackgroundResource(R.drawable.progress_checkmark)
                binding.thirdProgress.progress = 100
                binding.thirdStep.setBackgroundResource(R.drawable.progress_checkmark)
                updateStep(
                    binding.fourthStep to binding.finalStep,
                    binding.fourthStepLabel to binding.finalStepLabel,
                    binding.fourthProgress to binding.fourthProgress,
                    "5",
                    isReversing
                )
            }
            // Changes only the last bar and the last two circles, leaving the earlier circles as
            // they are; both bar entries are the fourth bar, so either direction animates that
            // bar.
            PaymentStep.PAID -> binding.run {
                updateStep(
                    fourthStep to finalStep,
                    fourthStepLabel to finalStepLabel,
                    fourthProgress to fourthProgress,
                    "5",
                    isReversing
                )
            }
            else -> {
                // A step not matched above only updates currentStep; LICENSE is the only step
                // handled here.
                if (step == PaymentStep.LICENSE) {
                    // Going back to LICENSE empties the first bar, fades the second circle out and
                    // restores the first circle with the text 1.
                    if (isReversing) {
                        binding.run {
                            updateStep(
                                firstStep to secondStep,
                                firstStepLabel to secondStepLabel,
                                fistProgress to fistProgress,
                                "1",
                                true
                            )
                        }
                    } else {
                        // On first display this enables the first label and fades in the first
                        // circle's text, with no bar to animate.
                        with(binding) {
                            firstStepLabel.isEnabled = true
                            animateText(firstStep, isReversing)
                        }
                    }
                }
            }
        }
        // currentStep is stored at once, before any animation ends, so the next call's direction
        // is judged against this step.
        currentStep = step
    }

    companion object {
        const val ANIM_DURATION = 300L
        const val TEXT_ANIM_DURATION = 150
        const val PROGRESS = "progress"
    }
}
