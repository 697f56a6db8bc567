/*
 * Shows a deadline countdown in a TextView. A single timer, built at construction, rewrites the
 * text through the comment_guess_dead_line string once a second; startTimer and cancelTimer only
 * delegate to it.
 */
package com.melritec.libcomment.ui.widget

import android.os.CountDownTimer
import android.widget.TextView
import com.melritec.libcomment.R

class TextCountDownHelper(private val textView: TextView, durationInMillis: Long) {

    private class DeadlineCountDownTimer(private val helper: TextCountDownHelper, durationInMillis: Long): CountDownTimer(durationInMillis, 1000L) {
        override fun onFinish() {
            helper.textView.text = helper.textView.resources.getString(R.string.comment_guess_dead_line, "00:00:00")
        }

        /**
         * Example: 3,725,000 ms is 3725 s, which shows 01:02:05. Hours are not wrapped, so long
         * durations show values above 23.
         */
        override fun onTick(millisUntilFinished: Long) {
            val seconds = (millisUntilFinished / 1000) % 60
            val minutes = (millisUntilFinished / 1000 / 60) % 60
            val hours = (millisUntilFinished / 1000 / 60 / 60)
            helper.textView.text = helper.textView.resources.getString(R.string.comment_guess_dead_line, String.format("%02d:%02d:%02d", hours, minutes, seconds))
        }

    }

    private val timer: CountDownTimer

    init {
        timer = DeadlineCountDownTimer(this, durationInMillis)
    }

    fun cancelTimer() {
        timer.cancel()
    }

    fun startTimer() {
        timer.start()
    }
}
