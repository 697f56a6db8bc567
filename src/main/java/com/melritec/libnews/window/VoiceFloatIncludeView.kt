/*
 * Shows the current voice playback as a circular progress bar with an animation, inside a
 * skinnable relative layout. The constructor inflates the layout, colours it, syncs progress and
 * builds one player callback that drives the animation and the bar. That callback and an EventBus
 * subscription are active only while the view is attached, and each attach resyncs from the
 * MediaPlayerManager singleton. Skin changes trigger a delayed recolour.
 */
package com.melritec.libnews.window

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import at.grabner.circleprogress.CircleProgressView

import com.airbnb.lottie.LottieAnimationView
import com.melritec.common.global.entity.SkinLoadComplete
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.libnews.R
import com.melritec.libnews.entity.MediaVoice
import com.melritec.libnews.media.MediaPlayerManager
import com.melritec.libnews.media.PlayerCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatRelativeLayout

class VoiceFloatIncludeView:SkinCompatRelativeLayout {

    private val circleProgressBarLazy:Lazy<CircleProgressView> = bindView(R.id.circle_progress_bar)
    private val circleProgressBar by circleProgressBarLazy
    private val lottieAnimationViewLazy:Lazy<LottieAnimationView> = bindView(R.id.lottie_animation_view)
    private val lottieAnimationView by lottieAnimationViewLazy

    private val circleBgViewLazy:Lazy<View> = bindView(R.id.circle_bg_view)
    private val circleBgView by circleBgViewLazy



    lateinit var accountService: AccountService
    lateinit var onPlayerEventListener: PlayerCallback

    constructor(context: Context): this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)
    /**
     * Inflation must come before updateUi, because the bound views
     * only resolve after the layout is attached to this view.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        accountService = RouterTable.openAccountService().call().target() as AccountService
        LayoutInflater.from(context).inflate(R.layout.news_layout_voice_float_include_view, this, true)
        updateUi()
        updateProgress(MediaPlayerManager.getInstance().currentProgress().toInt())
        // Kept in a field so that onDetachedFromWindow removes the same instance that
        // onAttachedToWindow added; creating it here does not register it with the player.
        onPlayerEventListener = object : PlayerCallback {
            override fun onPositionChanged(position: Int) {}
            // Any play state change re-checks isPlaying instead of using playStatus.
            override fun onPlayStateChanged(playStatus: Int) {
                toggleAnimation()
            }

            override fun onProgressChanged(progress: Int) {
                updateProgress(progress)
            }

            // A new voice clears the bar to 0 of 0 until the next progress event supplies its
            // duration.
            override fun onVoiceChanged(voice: MediaVoice?) {
                circleProgressBar.setMaxValue(0f)
                circleProgressBar.setValue(0f)
            }

        }
    }

    /**
     * Registers with the event bus and the player while attached, and resyncs with the current state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws if the same subscriber registers twice, and detach unregisters without a
        // check, so this guard keeps repeated attaches safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        MediaPlayerManager.getInstance().addPlayerListener(onPlayerEventListener)
        updateUi()
        updateProgress(MediaPlayerManager.getInstance().currentProgress().toInt())
    }


    private fun toggleAnimation() {
        // Calls A on the animation view while playing and B otherwise.
        if (MediaPlayerManager.getInstance().isPlaying()) {
            lottieAnimationView.A()
        } else {
            lottieAnimationView.B()
        }
    }

    /**
     * Scales the bar against the current voice's duration, so a duration of 300 with progress 150
     * shows half. When the player is neither paused nor playing, the bar resets to zero. If it is
     * active but has no current voice, the bar keeps its old values.
     */
    private fun updateProgress(progress: Int) {
        if (MediaPlayerManager.getInstance().isPaused() || MediaPlayerManager.getInstance().isPlaying()) {
            val voice: MediaVoice? = MediaPlayerManager.getInstance().currentVoice()
            if (voice != null) {
                circleProgressBar.setMaxValue(voice.duration.toFloat())
                circleProgressBar.setValue(progress.toFloat())
            }
        } else {
            circleProgressBar.setMaxValue(0f)
            circleProgressBar.setValue(0f)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        MediaPlayerManager.getInstance().removePlayerListener(onPlayerEventListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkinLoadComplete(skinLoadComplete: SkinLoadComplete?) {
        // Recolouring waits 100 ms after the skin event instead of running at once.
        postDelayed({ updateUi() }, 100L)
    }


    /**
     * Reads the colours and the background drawable through SkinCompatResources so they follow the
     * active skin, then matches the animation to the play state.
     */
    fun updateUi() {
        lottieAnimationView?:return
        circleProgressBar.setBarColor(SkinCompatResources.getColor(context, R.color.brand_60))
        circleProgressBar.setRimColor(SkinCompatResources.getColor(context, R.color.line_color))
        circleProgressBar.invalidate()
        circleBgView.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.news_shape_oval_front_bg))
        toggleAnimation()
    }


}
