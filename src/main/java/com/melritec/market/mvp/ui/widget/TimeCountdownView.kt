/*
 * Text view that counts down to a target time given as epoch seconds, showing HH:MM:SS once a
 * second. It can wrap the time in a prefix string and switch to a finish string at the end. The
 * two string resources come from XML attributes in init, with -1 meaning the attribute is absent.
 * startCountdown renders the first value at once and then hands updates to a CountDownTimer.
 * stopTimer cancels it, and the view calls stopTimer itself when detached.
 */
package com.melritec.market.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melritec.common.utils.highlightText
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.market.R

@SuppressLint("DefaultLocale", "SetTextI18n")
class TimeCountdownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val prefixResId: Int
    private val finishResId: Int

    private var timer: CountDownTimer? = null
    private var finishCallback: (() -> Unit)? = null
    private var isRunning = false

    init {
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.TimeCountdownView)
        // A prefix string is formatted with the time string as its argument, so it is expected to
        // contain a format placeholder.
        prefixResId = attrArray.getResourceId(R.styleable.TimeCountdownView_time_count_down_prefix, -1)
        finishResId = attrArray.getResourceId(R.styleable.TimeCountdownView_time_count_down_finish, -1)
        attrArray.recycle()
    }

    fun setFinishListener(call: () -> Unit) {
        this.finishCallback = call
    }

    fun stopTimer() {
        timer?.cancel()
        isRunning = false
    }

    // time is the target moment as epoch seconds
    fun startCountdown(time: Long) {
        // Cancels any earlier timer so two timers never write to this view at once.
        stopTimer()
        val currentTime = System.currentTimeMillis() / 1000
        val diff = time - currentTime
        // A past or current target only shows the finish text, if one is configured. No timer
        // starts, and the finish callback is not invoked on this path.
        if (diff <= 0) {
            if (finishResId != -1) {
                text = finishResId.stringFromRes()
            }
            return
        }

        // Example: diff 3725 gives 3725 / 3600 = 1 hour, 3725 / 60 % 60 = 2 minutes and 3725 % 60
        // = 5 seconds, shown as "01:02:05". Hours are not wrapped at 24.
        val seconds = diff % 60
        val minutes = diff / 60 % 60
        val hour = diff / 3600
        val timeString = String.format("%02d:%02d:%02d", hour, minutes, seconds)
        val content = if (prefixResId != -1) resources.getString(prefixResId, timeString) else timeString
        // Renders the first value immediately so the view does not wait for a tick.
        highlightText(content, timeString, R.color.text_color_1)
        timer = object : CountDownTimer(diff * 1000, 1000L) {
            override fun onFinish() {
                if (finishResId != -1) {
                    text = finishResId.stringFromRes()
                }
                isRunning = false
                finishCallback?.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates. For example, 3724999 ms becomes 3724 s, shown as
                // "01:02:04".
                val s = millisUntilFinished / 1000
                val sec = s % 60
                val min = (s / 60) % 60
                val h = s / 3600
                val str = String.format("%02d:%02d:%02d", h, min, sec)
                val tickContent = if (prefixResId != -1) resources.getString(prefixResId, str) else str
                this@TimeCountdownView.highlightText(tickContent, str, R.color.text_color_1)
            }

        }
        isRunning = true
        timer?.start()
    }


    /**
     * Stops the timer so it does not keep updating the text after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }
}
