/*
 * Shows a red packet's sender, amount and a countdown until it becomes active, with a circular
 * progress that empties as time runs out. bind fills the views, drops any running timer, starts a
 * new one through setDelay and attaches a lifecycle observer. onPause saves the remaining time and
 * discards the timer, and onResume starts a fresh one shortened by the paused seconds. The
 * OnDelayFinishListener is called either at once for a delay of zero or less, or when the timer
 * ends, so it has to be set before bind to catch the immediate case.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.libui.progress.CircularProgressView
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.utils.DefaultLifecycleObserver
import com.melritec.core.timer.CountdownTimer
import com.melritec.core.uitls.LogUtils2
import com.melritec.libnews.R
import com.melritec.libnews.entity.RedPacketEntity
import skin.support.constraint.SkinCompatConstraintLayout

class LiveRedPacketDelayView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Views are looked up by id on first access, after init has inflated the layout into this
     * view.
     */
    private val avatarViewLazy = lazy { findViewById<UserAvatarView>(R.id.view_member_avatar) }
    private val titleViewLazy = lazy { findViewById<TextView>(R.id.tv_title) }
    private val amountViewLazy = lazy { findViewById<TextView>(R.id.tv_amount) }
    private val delayTimeViewLazy = lazy { findViewById<TextView>(R.id.tv_delay_time) }
    private val progressViewLazy = lazy { findViewById<CircularProgressView>(R.id.progress_view) }
    private var lifecycle: Lifecycle? = null
    private val tvTitle: TextView?
        get() = titleViewLazy.value
    private val tvAmount: TextView?
        get() = amountViewLazy.value
    private val tvDelayTime: TextView
        get() = delayTimeViewLazy.value
    private val userAvatarView: UserAvatarView?
        get() = avatarViewLazy.value
    private val progressView: CircularProgressView
        get() = progressViewLazy.value
    /**
     * Seconds per minute for setTimeText; the countdown values are treated as seconds.
     */
    private var unitSeconds = 60L
    /**最大进度*/
    private val maxProgress = 100
    /**总延迟时间*/
    private val totalDelay = 300

    private var countdownTimer: CountdownTimer? = null

    init {
        View.inflate(context, R.layout.news_live_redpacket_delay_view, this)
    }

    /**
     * A null entity leaves the view unchanged. The old timer is stopped and cleared before
     * setDelay, because setDelay only builds a timer when none exists.
     */
    fun bind(redPacketEntity: RedPacketEntity?, lifecycle: Lifecycle?) {
        if (redPacketEntity == null) {
            return
        }
        userAvatarView?.setUserData(redPacketEntity.member_profile)
        // The name is preferred; an empty or null name falls back to nickname.
        val userName = if (!TextUtils.isEmpty(redPacketEntity.member_profile?.name)) {
            redPacketEntity.member_profile?.name
        } else redPacketEntity.member_profile?.nickname
        tvTitle?.text = context.getString(R.string.news_live_detail_red_packet_who, userName)
        tvAmount?.text = redPacketEntity.money_description
        // A missing activate_delay counts as 0, which marks the packet finished at once.
        val delayTime = redPacketEntity.activate_delay ?: 0L
        countdownTimer?.stop()
        countdownTimer = null
        setDelay(delayTime)
        observeLifecycle(lifecycle)
    }

    private fun observeLifecycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * 减去展示时间，展示时间为空时按 0 计
     */
    private fun Long.minusDisplayedAt(displayedAt: String?): Long {
        return this - (displayedAt?.toLongOrZero() ?: 0L)
    }

    /**
     * 初始化延迟时间
     */
    private fun setDelay(delayTime: Long) {
        // A delay of 0 or less fills the progress and reports finish without any timer.
        if (delayTime <= 0L) {
            progressView.progress = maxProgress
            delayFinishListener?.onFinish()
        } else {
            if (countdownTimer == null) {
                countdownTimer = CountdownTimer.CountdownTimerBuilder()
                        .time(delayTime)
                        .callback(object : CountdownTimer.CountDownCallback {
                            override fun onStart() {
                            }

                            override fun onTick(time: Long) {
                                setTimeText(time)
                                // Progress is the share of totalDelay (300) still left: time 150
                                // gives 100 - 50 = 50, time 300 gives 100, time 0 gives 0.
                                val progress = maxProgress - ((totalDelay - time) * 1.0 / totalDelay * 100).toInt()
                                progressView.progress = progress
                                LogUtils2.i("LiveRedPacketDelayView", time.toString())
                            }

                            override fun onFinish() {
                                delayFinishListener?.onFinish()
                                LogUtils2.i("LiveRedPacketDelayView", "finish")
                            }
                        })
                        .build()
            }
            countdownTimer?.start()
            LogUtils2.i("LiveRedPacketDelayView", "start")
        }
    }

    /**
     * 设置时间文本
     */
    private fun setTimeText(remainTime: Long) {
        val timeText: String
        when {
            // Only values above 60 are split into minutes and seconds at 13sp, so 125 becomes 2
            // and 5; 60 or less shows the bare number at 36sp.
            remainTime > unitSeconds -> {
                val minute = remainTime / unitSeconds
                val second = remainTime % unitSeconds
                timeText = context.getString(R.string.news_live_detail_red_packet_delay_time, minute.toString(), second.toString())
                tvDelayTime.textSize = 13f
            }
            else -> {
                timeText = remainTime.toString()
                tvDelayTime.textSize = 36f
            }
        }
        tvDelayTime.text = timeText
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Removes the observer from the lifecycle stored by the latest bind.
            lifecycle?.removeObserver(this)
        }

        private var pausedAt: Long? = null
        private var remainingTime: Long? = null
        override fun onPause(owner: LifecycleOwner) {
            pausedAt = System.currentTimeMillis()
            // Remaining time of an unfinished timer is saved before the timer is dropped so
            // onResume can continue from it.
            remainingTime = countdownTimer?.remainingTime()?.takeIf { it > 0L }
            countdownTimer?.stop()
            countdownTimer = null
        }

        override fun onResume(owner: LifecycleOwner) {
            // Whole seconds spent paused: 90 left and a 30.5 s pause gives setDelay(60), and a
            // pause longer than the time left makes setDelay report finish. Nothing restarts when
            // no positive remaining time was saved, such as when the timer had already ended.
            val pausedDelay = pausedAt?.let { (System.currentTimeMillis() - it) / 1000 } ?: 0L
            remainingTime?.let { setDelay(it - pausedDelay) }
        }

        override fun onStop(owner: LifecycleOwner) {
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The timer is only stopped here, not cleared; a later bind replaces it with a new one.
        countdownTimer?.stop()
        LogUtils2.i("LiveRedPacketDelayView", "onDetachedFromWindow")
    }

    /**
     * Called from setDelay and from the timer's onFinish; while null, the finish goes unnoticed.
     */
    private var delayFinishListener: OnDelayFinishListener? = null
    fun setDelayFinishListener(onDelayFinishListener: OnDelayFinishListener?) {
        this.delayFinishListener = onDelayFinishListener
    }

    interface OnDelayFinishListener {
        fun onFinish()
    }

    /**
     * Sets the click handler on the circular progress view only.
     */
    fun setProgressClickListener(clickListener: OnClickListener?) {
        progressView.setOnClickListener(clickListener)
    }
}
