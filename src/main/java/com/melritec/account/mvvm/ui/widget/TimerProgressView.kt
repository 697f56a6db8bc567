/*
 * Shows a countdown in seconds as a bar whose width shrinks with the remaining time, plus an "N s"
 * label. A caller sets duration, optionally calls setWarningStyle, then calls startCountdown. That
 * builds a CountDownTimer once and posts startTimer, which makes the view visible, draws the full
 * bar and starts ticking. Every tick, and the finish, goes through setProgress, which swaps the
 * bar drawable when warnings are on and rewrites the percent-width constraint of progress_now.
 * cancelTimer stops ticking but keeps the timer object.
 */
package com.melritec.account.mvvm.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.melritec.account.R
import com.melritec.account.databinding.ViewTimerProgressBinding
import com.melritec.common.kotlin.extends_.pxToDp

class TimerProgressView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        // The view stays hidden until startTimer runs.
        visibility = INVISIBLE
    }

    private val binding = ViewTimerProgressBinding.inflate(LayoutInflater.from(context), this)
    private var countDownTimer: CountDownTimer? = null
    private var warningEnabled = false
    private var fullDrawable: Drawable? = null
    private var warningDrawable: Drawable? = null
    private var warningProgress = 0
    private var currentDrawable: Drawable? = null

    /**
     * Total countdown length in seconds; values below 1 are replaced by 30 when the countdown
     * starts.
     */
    var duration = 0L


    private fun setProgress(millisUntilFinished: Long) {
        // Whole seconds left; the 200 ms margin absorbs timer tick jitter
        val second = (millisUntilFinished + 200) / 1000

        if (warningEnabled) {
            val drawable = if (second <= warningProgress) {
                warningDrawable
            } else {
                fullDrawable
            }

            if (currentDrawable != drawable) {
                currentDrawable = drawable
                binding.progressNow.background = drawable
            }
        }

        val tempDurWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
        // The bar may not extend into the 20 dp reserved on each side. For example, a width of 400
        // px at density 2 gives a 40 px margin and a maxPercent of 0.8. With 15 of 30 seconds
        // left, res = 320 × 0.5 / 400 = 0.4 of the parent width.
        val maxPercent = 1 - tempDurWidth * 2f / width

        val durWidth = (width - tempDurWidth * 2)
        val wg = second * 1f / duration
        val res = durWidth * wg / width

        ConstraintSet().also {
            it.clone(this)
            // The value is clamped between a tiny positive number and maxPercent, so the percent
            // width never reaches zero or passes the side margins.
            it.constrainPercentWidth(
                    R.id.progress_now,
                    res.coerceAtLeast(0.000001f).coerceAtMost(maxPercent)
            )
            it.applyTo(this)
        }

        binding.tvProgress.text = "$second s"
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    fun setWarningStyle(
        fullDrawable: Drawable,
        warningDrawable: Drawable,
        warningProgress: Int
    ) {
        this.warningEnabled = true
        this.fullDrawable = fullDrawable
        this.warningDrawable = warningDrawable
        this.warningProgress = warningProgress
    }

    fun startCountdown(onFinished: Runnable?) {
        if (duration < 1) {
            duration = 30L
        }
        // The timer is built only on the first call, using the duration current at that moment;
        // later calls restart that same timer.
        if (countDownTimer == null) {
            countDownTimer =
                    object : CountDownTimer(duration * 1000, 1000) {
                        override fun onFinish() {
                            setProgress(0)
                            onFinished?.also {
                                // The finish callback runs one second after the bar shows 0 s.
                                postDelayed(it, 1000)
                            }
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            setProgress(millisUntilFinished)
                        }
                    }
        }
        post { startTimer() }
    }

    private fun startTimer() {
        visibility = VISIBLE
        setProgress(duration * 1000)
        countDownTimer?.start()
    }
}
