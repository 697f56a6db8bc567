/*
 * Gives a mini player bar for news audio, with title, seek bar, elapsed and total times,
 * play/next/previous, read-mode toggle, expand and close. It reads from and controls the
 * `MediaPlayerManager` singleton. At construction it registers a `PlayerCallback` that drives the
 * loading state, the play icon and the seek bar, and it removes that callback in
 * `onDetachedFromWindow`. `isDraggingProgress` and `lastProgress` are shared between that callback
 * and the seek bar listener, so the player does not overwrite a drag in progress. Click handlers
 * act on the player, `VoicePlayStore` or routing, and each reports a tracking event.
 */
package com.melritec.libnews.uiLib

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.melritec.android.libui.marquee.MarqueTextView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ToastUtils
import com.melritec.libnews.R
import com.melritec.libnews.entity.MediaVoice
import com.melritec.libnews.media.MediaPlayerManager
import com.melritec.libnews.media.NewsVoiceManager
import com.melritec.libnews.media.PlayerCallback
import com.melritec.libnews.media.VoicePlayStore
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import java.util.Locale
import kotlin.math.abs

class VoicePlayControllerView : SkinCompatLinearLayout {

    private val seekBar by bindView<SeekBar>(R.id.seek_bar)
    private val titleView by bindView<MarqueTextView>(R.id.tv_title)
    private val nowTimeView by bindView<TextView>(R.id.tv_now_time)
    private val totalTimeView by bindView<TextView>(R.id.tv_total_time)
    private val lottieRefreshView by bindView<LottieAnimationView>(R.id.lottie_refresh_view)
    private val readModeView by bindView<TextView>(R.id.tv_read_mode)
    private val playContainer by bindView<View>(R.id.rl_play)
    private val nextButton by bindView<ImageView>(R.id.iv_next)
    private val previousButton by bindView<ImageView>(R.id.iv_previous)
    private val expandButton by bindView<ImageView>(R.id.iv_expand)
    private val closeButton by bindView<ImageView>(R.id.iv_close)
    private val playButton by bindView<ImageView>(R.id.iv_play)
    private val loadingProgressBar by bindView<ProgressBar>(R.id.progress_bar_loading)

    lateinit var accountService: AccountService
    lateinit var onPlayerEventListener: PlayerCallback

    /**
     * The order matters here. `accountService` must be set before `initView` reads it, and the
     * layout must be inflated before any bound view is touched.
     */
    constructor(
            context: Context?,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        accountService = RouterTable.openAccountService().navigate().target() as AccountService
        inflate(context, R.layout.news_layout_voice_play_controller_view, this)
        orientation = VERTICAL
        setupClickListeners()
        initView()
        onPlayerEventListener = object : PlayerCallback {
            override fun onPositionChanged(position: Int) {
            }

            // While the player is loading, the spinner replaces the play button. Otherwise the
            // button comes back and gets the icon for the current state.
            override fun onPlayStateChanged(playbackState: Int) {
                if (MediaPlayerManager.getInstance().isLoading()) {
                    showLoading()
                } else {
                    showPlayButton()
                }
                updatePlayButton()
            }

            // max and the total label are refreshed from the current voice on every tick. progress
            // is skipped while the user drags, so the thumb stays where their finger is.
            override fun onProgressChanged(position: Int) {
                MediaPlayerManager.getInstance().getCurrentVoice()?.apply {
                    seekBar.max = duration.toInt()
                    totalTimeView.text = formatTime(duration)
                }
                if (!isDraggingProgress)
                    seekBar.progress = position
            }

            // The bar and labels go back to zero for the new voice. lastProgress is cleared so the
            // elapsed label can change again from the start.
            override fun onVoiceChanged(voice: MediaVoice?) {
                lastProgress = 0
                seekBar.progress = MediaPlayerManager.getInstance().getCurrentPosition().toInt()
                seekBar.secondaryProgress = 0
                voice?.let {
                    titleView.text = voice.title()
                }
                nowTimeView.text = "00:00"
                totalTimeView.text = "00:00"
            }
        }
        MediaPlayerManager.getInstance().addPlayerCallback(onPlayerEventListener)
        updatePlayButton()
        setupSeekBar()
        updateReadModeView()
    }

    /**
     * These two fields are shared with the player callback. isDraggingProgress holds back progress
     * pushes, and lastProgress throttles label updates.
     */
    var isDraggingProgress = false
    var lastProgress = 0
    private fun setupSeekBar() {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Refresh the elapsed time label only after at least one second of change
                if (abs(progress - lastProgress) >= 1000) {
                    nowTimeView.text = formatTime(progress.toLong())
                    lastProgress = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isDraggingProgress = true
            }

            // A drag seeks only when playing or paused. In any other state the thumb snaps back to
            // 0.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isDraggingProgress = false
                if (MediaPlayerManager.getInstance().isPlaying() || MediaPlayerManager.getInstance().isPaused()) {
                    // 更新播放进度
                    val progress = seekBar.progress
                    MediaPlayerManager.getInstance().seekTo(progress)
                } else {
                    seekBar.progress = 0
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
    }

    /**
     * time is in milliseconds. For example, 125000 gives "02:05".
     */
    private fun formatTime(time: Long): String {
        return formatPattern("mm:ss", time)
    }

    /**
     * In title-only mode the highlighted icon and the brand colour are shown. Otherwise the plain
     * icon and the secondary text colour are used.
     */
    private fun updateReadModeView() {
        if (VoicePlayStore.isOnlyTitle()) {
            readModeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, SkinCompatResources.getTargetResId(context, R.mipmap.news_read_title_light), 0, 0)
            readModeView.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_brand))
        } else {
            readModeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, SkinCompatResources.getTargetResId(context, R.mipmap.news_read_title), 0, 0)
            readModeView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        }
    }

    constructor(
            context: Context?,
            attrs: AttributeSet
    ) : this(context, attrs, 0)

    constructor(
            context: Context
    ) : this(context, null, 0)

    /**
     * When a voice is already active, its title, duration and position are filled in at once
     * instead of waiting for the next callback.
     */
    private fun initView() {
        // isDarkMode() chooses between the night and default sync animation assets.
        lottieRefreshView.setAnimation(if (accountService.isDarkMode()) "sync_animation_night.json" else "sync_animation.json")
        if (!MediaPlayerManager.getInstance().isIdle()) {
            MediaPlayerManager.getInstance().getCurrentVoice()?.apply {
                titleView.text = title()
                seekBar.max = duration.toInt()
                seekBar.progress = MediaPlayerManager.getInstance().getCurrentPosition().toInt()
                totalTimeView.text = formatTime(duration)
            }
        }
    }

    fun showPlayButton() {
        loadingProgressBar.visibility = View.GONE
        playButton.visibility = View.VISIBLE
    }

    /**
     * Minutes are not wrapped into hours, so 3,600,000 ms gives "60:00". Each "%02d" is formatted
     * with the default locale.
     */
    fun formatPattern(pattern: String, milli: Long): String {
        return pattern
            .replace("mm", String.format(Locale.getDefault(), "%02d", (milli / (1000 * 60)).toInt()))
            .replace("ss", String.format(Locale.getDefault(), "%02d", (milli / 1000 % 60).toInt()))
    }

    fun showLoading() {
        loadingProgressBar.visibility = View.VISIBLE
        playButton.visibility = View.GONE
    }

    /**
     * The icon only changes when playing or idle or paused. When loading, the spinner is shown and
     * the icon is left as it was.
     */
    fun updatePlayButton() {
        if (MediaPlayerManager.getInstance().isPlaying()) {
            playButton.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.news_play_play))
        } else if (MediaPlayerManager.getInstance().isLoading()) {
            showLoading()
        } else {
            playButton.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.news_play_pause))
        }
    }

    /**
     * Removing the callback keeps the player singleton from calling into this view after it is
     * detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MediaPlayerManager.getInstance().removePlayerCallback(onPlayerEventListener)
    }

    /**
     * Each handler reports behaviour "20037" with its own action number, plus a Sensors click
     * event.
     */
    fun setupClickListeners() {
        playContainer.setOnClickListener {
            MediaPlayerManager.getInstance().togglePlay()
            LbTrackerManager.reportBehaviorDefault("20037", 7)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        nextButton.setOnClickListener {
            // A false return means there is no next item, and the user gets a toast.
            if (!MediaPlayerManager.getInstance().playNext(true)) {
                ToastUtils.showToast(R.string.news_play_news_no_next)
            }
            LbTrackerManager.reportBehaviorDefault("20037", 8)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        previousButton.setOnClickListener {
            if (!MediaPlayerManager.getInstance().playPrevious()) {
                ToastUtils.showToast(R.string.news_play_news_no_prev)
            }
            LbTrackerManager.reportBehaviorDefault("20037", 6)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        expandButton.setOnClickListener {
            finishActivity()
            LbTrackerManager.reportBehaviorDefault("20037", 1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        closeButton.setOnClickListener {
            NewsVoiceManager.getInstance().close()
            LbTrackerManager.reportBehaviorDefault("20037", 2)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The store is flipped first, and both the view and the player then read the new value
        // from it. Playback restarts at 0 so the chosen mode applies from the beginning.
        readModeView.setOnClickListener {
            VoicePlayStore.setOnlyTitle(!VoicePlayStore.isOnlyTitle())
            updateReadModeView()
            MediaPlayerManager.getInstance().setOnlyTitle(VoicePlayStore.isOnlyTitle())
            MediaPlayerManager.getInstance().seekTo(0)
            if (VoicePlayStore.isOnlyTitle()) {
                LbTrackerManager.reportBehaviorWithDetail("20037", 4, "只读标题")
                ToastUtils.showTip(R.string.news_read_only_title_tip)
            } else {
                LbTrackerManager.reportBehaviorWithDetail("20037", 4, "阅读全文")
                ToastUtils.showTip(R.string.news_read_full_article_tip)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // This opens the detail page for the current voice's newsId. With no current voice, only
        // the click tracking runs.
        titleView.setOnClickListener { view ->
            MediaPlayerManager.getInstance().getCurrentVoice()?.let {
                LbTrackerManager.reportBehaviorWithDetail("20037", 3, it.newsId)
                RouterTable.openNewsDetail(it.newsId, 0, "").navigate()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Expand closes the host screen only when this view's context is an Activity; otherwise
     * nothing happens.
     */
    private fun finishActivity() {
        if (context is Activity) {
            (context as Activity).finish()
        }
    }
}
