/*
 * Shows a live stream preview on a stock detail screen, with a title, a watcher count, a blinking
 * live dot and a sound toggle. bindLiveEntity stores the entity, builds the player on its first
 * call, feeds it the FLV URL and refreshes the labels and click handlers. The root click handler
 * and the lifecycle observer both read that stored entity. setLifecycleOwner ties playback to the
 * host: each resume rebuilds the player and replays the stored URL, each pause pauses it, and
 * destroy releases it. The muted flag is shared, so the chosen sound state carries over each
 * rebuild.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.aliyun.player.source.UrlSource
import player.PlayerConstants
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.inter.ILiveSmallWindow
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.DefaultLifecycleObserver
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.image.ImageLoader2
import com.melritec.libplayer.widget.AliyunVodPlayerView
import com.melritec.market.R
import global.longbridge.libpierui.button.RoundButton
import playercover.CoverImageCallback

/**
 * 股票详情直播视图
 * 支持点击跳转到直播详情，含播放器和音量控件
 */
class StockDetailLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Views are looked up lazily, so the first access must come after the inflate in init, and
     * each id must exist in the inflated layout.
     */
    private val containerView: View by lazy { findViewById(R.id.rootView) }
    private val containerVideoView: FrameLayout by lazy { findViewById(R.id.container_video_view) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvPeople: TextView by lazy { findViewById(R.id.tv_people) }
    private val rbLiving: RoundButton by lazy { findViewById(R.id.rb_tip_living) }
    private val ivClose: ImageView by lazy { findViewById(R.id.iv_close_voice) }
    private val llClose: LinearLayout by lazy { findViewById(R.id.ll_close_voice) }

    /**
     * Last entity passed to bindLiveEntity. It is null until then, which makes a root click do
     * nothing.
     */
    private var liveEntity: LiveEntity? = null
    private var playerView: AliyunVodPlayerView? = null
    /**
     * Set after the first bind builds the player, so later binds only swap the URL and the labels.
     */
    private var started = false
    /**
     * Starts true, so the preview plays silently until the sound toggle is tapped. Each newly
     * built player is given this value.
     */
    private var muted = true
    /**
     * Kept so that a later call can cancel the running blink before starting another.
     */
    private var dotAnimator: ObjectAnimator? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.market_view_stock_live_player, this, true)
        // liveEntity is read at click time, so the click opens whichever entity was bound last.
        containerView.setOnClickListener {
            liveEntity?.let { entity ->
                // 打开直播详情
                RouterTable.openNewsLiveDetailSmallWindow(entity.id, false).navigate()
                // Two separate tracking calls are sent for the same click, both keyed by the
                // entity id.
                CommunityTracker.trackContentClick(
                    entity.id,
                    "\u4e2a\u80a1_\u5168\u666f",
                    "\u76f4\u64ad",
                    "\u6700\u8fd1\u76f4\u64ad",
                    null
                )
                StockTrackEvents.trackCommunityElementClick("latest-live", "cover", entity.id.toString())
            }
        }
    }

    /**
     * The old player is released before the container is emptied. After removeAllViews the new
     * full-size player is the container's only child.
     */
    private fun resetPlayerView() {
        playerView?.release()
        containerVideoView.removeAllViews()
        playerView = AliyunVodPlayerView(context)
        containerVideoView.addView(
            playerView,
            0,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Resolves the live small window through the overlay router and calls hideWindow(true) on it.
     * The result of navigation() is cast to ILiveSmallWindow.
     */
    private fun showSmallWindow() {
        (OverlayNavApi.api.getLiveSmallWindow().build().navigation() as ILiveSmallWindow).hideWindow(true)
    }

    /**
     * A null or empty URL is skipped, and the player keeps whatever source it already had.
     */
    private fun playUrl(playUrl: String?) {
        if (!TextUtils.isEmpty(playUrl)) {
            val urlSource = UrlSource().apply {
                uri = playUrl
            }
            playerView?.setLocalSource(urlSource)
        }
    }

    /**
     * Builds a new player each time, then sets it up as a bare preview: auto-play on, screen kept
     * awake, and no control bar, gestures, title bar or screen switching.
     */
    private fun setUpPlayer() {
        resetPlayerView()
        playerView?.let { pv ->
            pv.setOnLoadCoverListener(CoverImageListener(pv))
            pv.setKeepScreenOn(true)
            pv.setAutoPlay(true)
            pv.setControlBarCanShow(false)
            pv.setEnableGesture(false)
            pv.setEnableChangeScreen(false)
            pv.setTitleBarCanShow(false)
            // The entity's cover stays visible until the prepared callback below hides it.
            pv.setCoverUri(liveEntity?.cover)
            pv.setOnPreparedListener { pv.setCoverViewVisibility(View.GONE) }
            setDotAnimatorDrawable(rbLiving)
            // If the live small window is showing, it is hidden before this player starts.
            if (isSmallWindowShowing()) {
                showSmallWindow()
            }
            pv.setMute(muted)
            // Only the start buffer duration is changed. If playerConfig is null, nothing is set.
            pv.playerConfig?.apply {
                mStartBufferDuration = PlayerConstants.Defaults.startBufferDuration
            }
        }
    }

    fun hideCover() {
        playerView?.setCoverViewVisibility(View.GONE)
    }

    private fun isSmallWindowShowing(): Boolean {
        return (OverlayNavApi.api.getLiveSmallWindow().build().navigation() as ILiveSmallWindow).isShowing()
    }

    /**
     * 自定义封面图片加载监听
     */
    class CoverImageListener(private val playerView: AliyunVodPlayerView) : CoverImageCallback {
        /**
         * When both the view and the URI are present, the image is loaded into the view. If either
         * is null, the whole player view is hidden instead.
         */
        override fun onLoadCover(view: ImageView?, uri: String?) {
            if (view != null && uri != null) {
                ImageLoader2.loadImage(view, uri)
            } else {
                playerView.setVisibility(View.GONE)
            }
        }
    }

    /**
     * 播放直播 URL，自动处理 UI 更新
     */
    fun bindLiveEntity(liveEntity: LiveEntity?) {
        // A null entity is ignored, and the previous binding stays on screen.
        if (liveEntity == null) return
        this.liveEntity = liveEntity
        if (!started) {
            setUpPlayer()
            started = true
        }
        // A null flv_live_url leaves the current source in place.
        liveEntity.flv_live_url?.let { playUrl(it) }
        tvTitle.text = liveEntity.title
        // 处理观看人数显示
        val watcherCount = if (liveEntity.watchers_count > 0) liveEntity.watchers_count else 1
        val watchers = String.format(
            "%d %s",
            watcherCount,
            resources.getString(R.string.news_live_playing_watch)
        )
        tvPeople.text = watchers
        // Listeners are replaced on each bind, so tracking uses the id of the newest entity.
        tvTitle.setOnClickListener {
            StockTrackEvents.trackCommunityElementClick("latest-live", "title", liveEntity.id.toString())
        }
        llClose.setOnClickListener {
            // Flips the shared flag, applies it to the current player and updates the icon. For
            // example, the first tap changes muted from true to false and shows icon_sound_on.
            muted = !muted
            playerView?.setMute(muted)
            if (muted) {
                ivClose.setImageResource(R.mipmap.icon_sound_off)
            } else {
                ivClose.setImageResource(R.mipmap.icon_sound_on)
            }
            StockTrackEvents.trackCommunityElementClick(
                "latest-live",
                if (muted) "voice-close" else "voice-open",
                liveEntity.id.toString()
            )
        }
        // 触发一次 exposure
        CommunityTracker.trackContentExposure(
            liveEntity.id,
            "\u4e2a\u80a1_\u5168\u666f",
            "\u76f4\u64ad",
            "\u6700\u8fd1\u76f4\u64ad",
            null
        )
    }

    /**
     * 暂停播放
     */
    fun pausePlayback() {
        // Pauses only when the player reports STATE_STARTED. Any other state is left as it is.
        if (playerView != null && playerView!!.playerState == AliyunVodPlayerView.STATE_STARTED) {
            playerView?.pause()
        }
    }

    /**
     * 恢复播放
     */
    fun resumePlayback() {
        // Returns early if the player is already started. Otherwise resume is called, whatever the
        // current state.
        if (playerView != null && playerView!!.playerState == AliyunVodPlayerView.STATE_STARTED) return
        playerView?.resume()
    }

    /**
     * 暂停并显示封面
     */
    fun pauseAndShowCover() {
        // The cover is shown even when pausePlayback did nothing because the state was not
        // STARTED.
        pausePlayback()
        playerView?.setCoverViewVisibility(View.VISIBLE)
    }

    // 红点动画
    fun setDotAnimatorDrawable(dotView: View) {
        dotView.visibility = View.VISIBLE
        dotView.setBackgroundResource(R.drawable.news_living_red_dot)
        // The alpha fades between 0 and 1 every 1000 ms and reverses without end. Each call cancels
        // the previous animator and starts a new one.
        dotAnimator?.cancel()
        val anim = ObjectAnimator.ofFloat(dotView, "alpha", 0f, 1f)
        dotAnimator = anim
        anim.duration = 1000
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.repeatMode = ObjectAnimator.REVERSE
        anim.start()
    }

    /**
     * 判断视图是否在可视区域
     */
    fun isVisibleOnScreen(judgeAll: Boolean): Boolean {
        // getLocalVisibleRect fills rect in this view's own coordinates. With judgeAll true, top
        // must be exactly 0, meaning the top edge is not clipped. With judgeAll false, any top of
        // 0 or more passes.
        val rect = Rect()
        getLocalVisibleRect(rect)
        return if (judgeAll) {
            rect.top == 0
        } else {
            rect.top >= 0
        }
    }

    /**
     * 绑定 LifecycleOwner 自动响应生命周期
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // A null owner adds no observer. Each call adds another observer, so each callback runs
        // once per registration.
        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            // Each resume builds a new player, replays the stored URL and reapplies the mute flag.
            // If the view's top edge is clipped, playback is paused right after.
            override fun onResume(owner: LifecycleOwner) {
                if (isSmallWindowShowing()) {
                    showSmallWindow()
                }
                setUpPlayer()
                val playUrl = liveEntity?.flv_live_url
                playUrl(playUrl)
                playerView?.setMute(muted)
                if (!isVisibleOnScreen(true)) {
                    pausePlayback()
                }
            }

            // Pauses only when the player reports STATE_STARTED, as pausePlayback requires.
            override fun onPause(owner: LifecycleOwner) {
                pausePlayback()
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The player is released and the dot animator cancelled here. The observer stays
                // attached, and this view still holds the released reference until the next
                // resetPlayerView().
                playerView?.release()
                dotAnimator?.cancel()
                dotAnimator = null
            }
        })
    }
}
