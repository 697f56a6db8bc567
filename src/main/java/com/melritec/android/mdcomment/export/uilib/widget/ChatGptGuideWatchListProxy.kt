/*
 * Drives the watchlist page's smart-comment entry points: an icon bar, an icon with a bubble, and
 * a guide popup placed in guideContainerView, on top of the inherited drawer-bar behaviour. Drawer
 * state changes ask ChatGptIconView whether to show the icons, and a visible bar starts a
 * lifecycle-aware exposure timer. requestQuestion first tries a throttled hot question; a new one
 * replaces template and summaryText and shows the hot bubble, and anything else falls back to the
 * base request. Guide, bubble and icon taps open a web dialog built by commentService and report
 * clicks to PortaiTracker.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.account.AppPreferences
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdcomment.export.util.PortaiTracker
import com.melritec.common.global.entity.ChatGptTemplate
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.common.kotlin.extends_.loadImage
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * 关注页面智能点评代理
 */
class ChatGptGuideWatchListProxy(
    val fragment: Fragment,
    private val guideContainerView: FrameLayout?,
    private val ivChatIconBar: ChatGptIconView?,
    private val ivChatIcon: ChatGptIconView?,
    private val ivChatIconBubbleView: View?,
    private val isDrawerAnimating: () -> Boolean,
) : CommentDrawerBar(fragment.context, "", "watchlist") {

    /**
     * Set on the first trackExposure call and never reset, so each proxy adds only one lifecycle
     * observer and one timer task.
     */
    private var exposureTracking = false

    /**
     * Listeners read targetId and targetType when clicked, not at construction, so they follow
     * later target updates.
     */
    init {
        ivChatIconBar?.setOnClickListener { onChatIconBarClick(it) }

        ivChatIcon?.setOnClickListener { onChatIconClick(it) }
    }

    /**
     * Throttles hot-question attempts and remembers question ids already shown, so a repeated id
     * falls back to the normal request.
     */
    private val shownQuestions = WatchListPopupThrottle()

    /**
     * hideTask is nullable; when it is null, nothing runs.
     */
    private fun runSharedRunnable() {
        hideTask?.run()
    }

    private val guideRunnable = Runnable {
        renderGuide()
    }

    /**
     * Returning guideRunnable means any caller of noopRunnable renders the guide instead of doing
     * nothing.
     */
    override val noopRunnable: Runnable
        get() = guideRunnable

    /**
     * The bar may show only while isRequested is false.
     */
    override fun canShowBar(): Boolean {
        return !isRequested
    }

    override fun updateGroupId(groupId: String?) {
        super.updateGroupId(groupId)
        runSharedRunnable()
    }

    /**
     * Both the icon bar and the guide start hidden; the bar returns only when updateDrawerState
     * reports that it should show.
     */
    override fun onStart() {
        ivChatIconBar?.visibility = View.GONE
        hideBar()
    }

    override fun hideBar() {
        // A null or detached guideView is left as it is.
        if (guideView?.isAttachedToWindow == true) {
            guideView?.setVisibleOrGone(false)
        }
    }

    /** 有文案、该场景未展示过且入口开关打开时才可展示 */
    override fun shouldShowScene(scene: String): Boolean {
        return !summaryText.isNullOrEmpty() && !isSceneShown(scene) && AppPreferences.isNewsWatchlistEntrance()
    }

    @SensorsDataInstrumented
    private fun onChatIconBarClick(view: View) {
        // The bar click hides the guide, while the icon click hides the bubble; otherwise both
        // open the same dialog and report the same position.
        val launch = commentService.createChatGptUrl(targetId, targetType)
        commentService.showWebDialog(fragment.childFragmentManager, launch)
        hideBar()

        PortaiTracker.trackPortaiClick(
            positionName = "关注首页入口",
            counterId = "",
            relatedId = ""
        )
        // The method is instrumented, so the click is reported to Sensors here by hand.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onChatIconClick(view: View) {
        val launch = commentService.createChatGptUrl(targetId, targetType)
        commentService.showWebDialog(fragment.childFragmentManager, launch)
        ivChatIconBubbleView?.setVisibleOrGone(false)

        PortaiTracker.trackPortaiClick(
            positionName = "关注首页入口",
            counterId = "",
            relatedId = ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun updateDrawerState(isOpenDrawer: Boolean?) {
        // Each drawer state change checks the current target again (answered from the shared
        // cache once known) and calls back with whether the icon shows.
        ChatGptIconView.checkShowForCurrent { isShow ->
            updateIconBarVisibility(isShow, isOpenDrawer)
            updateIconVisibility(isShow)

            // A visible icon takes the place of the guide popup.
            if (isShow) {
                hideBar()
            }
        }
    }

    override fun onSceneChanged() {
        hideBar()

        // Hot templates never get the icon bubble, and neither does a template left over from a
        // different target.
        if (template?.isHot == true) return
        if (template?.target_id != targetId) return

        // The text is set before the visibility check, so the bubble view always holds the current
        // summary even when it is not shown.
        val tvShareTip = ivChatIconBubbleView?.findViewById<TextView>(R.id.tv_share_tip)
        tvShareTip?.text = summaryText
        // Closing the guide marks "scene_list" shown, so it also stops this bubble from appearing
        // later.
        if (ivChatIcon?.visibility == View.VISIBLE && shouldShowScene("scene_list")) {
            showChatIconBubble(ivChatIconBubbleView) {
                // Unlike a plain icon tap, a bubble tap passes the summary text and the
                // "watchlist_summary" source.
                val launch = commentService.createChatGptUrl(targetId, targetType, summaryText, null, "watchlist_summary")
                commentService.showWebDialog(fragment.childFragmentManager, launch)
            }
            val close = ivChatIconBubbleView?.findViewById<AppCompatImageView>(R.id.iv_close)
            close?.imageTintList =
                ColorStateList.valueOf(SkinCompatResources.getColor(context, R.color.text_color_1_reverse))

            close?.setOnClickListener { onBubbleCloseClick(it) }
        }
    }

    private fun updateIconBarVisibility(show: Boolean, isOpenDrawer: Boolean?) {
        // Stops views from being changed after the fragment is removed or detached.
        if (fragment.isDetached || !fragment.isAdded) return
        if (!show) {
            ivChatIconBar?.let { it.setVisibleOrGone(false) }
        } else {
            // Only an explicit false shows the bar; for example, show = true with isOpenDrawer =
            // null or true still hides it.
            ivChatIconBar?.let { it.setVisibleOrGone(isOpenDrawer == false) }

            // Exposure timing starts only if the bar actually ended up visible.
            if (ivChatIconBar?.visibility == View.VISIBLE) {
                trackExposure()
            }
        }
    }

    private fun updateIconVisibility(show: Boolean) {
        if (fragment.isDetached || !fragment.isAdded) return
        if (!show) {
            ivChatIcon?.let { it.setVisibleOrGone(false) }
        } else {
            ivChatIcon?.let { it.setVisibleOrGone(true) }
        }
    }

    private fun trackExposure() {
        if (exposureTracking) return
        exposureTracking = true

        // One task instance is kept, so cancelCallback removes exactly the pending post.
        val task = Runnable { onExposureTimeout() }

        // The observer is never removed: pausing cancels the timer and each resume restarts the
        // full 2000 ms delay, so exposure needs 2 uninterrupted resumed seconds and may be
        // reported again after later resumes.
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    TaskExecutor.executor.cancelCallback(task)
                }

                override fun onResume(owner: LifecycleOwner) {
                    TaskExecutor.executor.cancelCallback(task)
                    TaskExecutor.executor.postDelayed(task, 2000L)
                }
            }
        )
        // Cancelling first keeps the task from being queued twice.
        TaskExecutor.executor.cancelCallback(task)
        TaskExecutor.executor.postDelayed(task, 2000L)
    }

    private fun onExposureTimeout() {
        // Visibility is checked again when the timer fires; a bar hidden within the 2 seconds is
        // not reported.
        if (ivChatIconBar?.visibility == View.VISIBLE) {
            PortaiTracker.trackPortaiExposure(positionName = "关注首页入口", counterId = "", relatedId = "")
        }
    }

    private fun onGuideCloseClick(guideView: View, view: View) {
        guideView.setVisibleOrGone(false)
        // Closing the guide marks "scene_list"; renderGuide has already marked "scene_bar".
        markSceneShown("scene_list")
    }

    private fun renderGuide() {
        guideView?.apply {
            val shareTip = findViewById<TextView>(R.id.tv_share_tip)
            val close = findViewById<AppCompatImageView>(R.id.iv_close)
            // Hot templates use skinned backgrounds and the reversed text colour, while summary
            // guides use white text and a white close icon.
            if (template?.isHot == true) {
                findViewById<View>(R.id.ll_content)?.let {
                    it.background = SkinCompatResources.getDrawable(it.context, R.drawable.common_text_color_1_r4)
                }
                findViewById<View>(R.id.arrow_down)?.let {
                    it.background = SkinCompatResources.getDrawable(
                        it.context,
                        R.drawable.comment_stock_detail_gpt_triangle_arrow_bottom_bg
                    )
                }
                shareTip?.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1_reverse))
                close?.imageTintList =
                    ColorStateList.valueOf(SkinCompatResources.getColor(context, R.color.text_color_1_reverse))
            } else {
                shareTip?.setTextColor(Color.WHITE)
                close?.imageTintList = ColorStateList.valueOf(Color.WHITE)
            }

            close?.setOnClickListener { onGuideCloseClick(this, it) }

            val ivShareTip = findViewById<ImageView>(R.id.iv_share_tip)
            if (ivShareTip != null) {
                // 优先使用本地图标，其次使用网络图标
                val iconResId = template?.iconResId
                // A local resource is tried first: hot templates set R.mipmap.comment_news_hot, so
                // they take this branch. A value of 0 or null falls back to the URL, and if both
                // are missing, the image visibility and text width stay unchanged.
                if (iconResId != null && iconResId != 0) {
                    ivShareTip.setVisibleOrGone(true)
                    ivShareTip.setImageResource(iconResId)
                    shareTip?.maxWidth = 234.toPx()
                } else {
                    template?.icon?.takeIf { it.isNotEmpty() }?.let {
                        ivShareTip.setVisibleOrGone(true)
                        ivShareTip.loadImage(it)
                        shareTip?.maxWidth = 234.toPx()
                    }
                }
            }

            shareTip?.text = summaryText
            setVisibleOrGone(true)

            // This makes shouldShowScene("scene_bar") false, so updateSummaryView will not show
            // the summary guide again.
            markSceneShown("scene_bar")

            animateScaleIn(this)

            // Once set, showHotEventBubble returns early for this template.
            template?.isShowed = true
        }
    }

    private fun showHotEventBubble(questionId: String?) {
        // Each guard returns early: no container context, a template already shown, a guide
        // already visible, a hidden bar, or the entrance switch turned off.
        if (guideContainerView?.context == null) return
        if (template?.isShowed == true) return
        if (guideView?.visibility == View.VISIBLE) return
        if (ivChatIconBar?.visibility != View.VISIBLE) return
        if (!AppPreferences.isNewsWatchlistEntrance()) return

        // The guide is prepared before the drawer check; while the drawer is animating,
        // showBarPopView and the exposure report are skipped.
        showGuide(guideContainerView) {
            commentService.clearChatWebCache()

            val launch = commentService.createChatGptUrl(template?.target_id, template?.target_type, summaryText, null, "watchlist_hotevent")
            commentService.showWebDialog(fragment.childFragmentManager, launch)
            PortaiTracker.trackPortaiClick(positionName = "watchlist 热点气泡", counterId = "", relatedId = questionId ?: "")
        }

        if (isDrawerAnimating()) return
        showBarPopView(true)
        PortaiTracker.trackPortaiExposure(positionName = "watchlist 热点气泡", counterId = "", relatedId = questionId ?: "")
    }

    override fun requestQuestion(popup: Boolean) {
        // When the throttle refuses, the base request always runs with popup = true, whatever
        // value was passed in.
        if (!shownQuestions.shouldShowPopup()) {
            super.requestQuestion(true)
            return
        }
        // The attempt is recorded before fetching, so an empty or repeated answer still counts
        // against the throttle.
        shownQuestions.recordShown()
        // 热点状态下隐藏CommentDrawerBar的点评气泡
        hideBar()
        // These are captured so the hot template keeps the target from request time, even if the
        // target changes before the callback runs.
        val capturedTargetId = targetId
        val capturedTargetType = targetType
        commentService.fetchHotQuestion { questionId, question ->
            if (question.isNullOrEmpty() || shownQuestions.isQuestionShown(questionId)) {
                super.requestQuestion(true)
                return@fetchHotQuestion
            }
            shownQuestions.markQuestionShown(questionId)
            template = ChatGptTemplate(question).apply {
                this.questionId = questionId
                isHot = true
                target_id = capturedTargetId
                target_type = capturedTargetType
                iconResId = R.mipmap.comment_news_hot
            }
            // summaryText holds the question after resolveUrl, and both the bubble text and the
            // launch URL use it.
            summaryText = (MdCommentApi.instance.getCommentService().get() as CommentService).resolveUrl(question)
            showHotEventBubble(questionId)
        }
    }

    override fun updateSummaryView() {
        if (template?.isHot == true) {
            // Hot templates end here; a hot template without a questionId shows nothing.
            template?.questionId?.let { showHotEventBubble(it) }
            return
        }

        // The summary guide needs a target, a context, a guide that is not already visible, a
        // visible bar and a scene not yet shown.
        if (targetId.isNullOrEmpty()) return
        if (guideContainerView?.context == null) return
        if (guideView?.visibility == View.VISIBLE) return
        if (ivChatIconBar?.visibility != View.VISIBLE) return
        if (!shouldShowScene("scene_bar")) return

        showGuide(guideContainerView) {
            commentService.clearChatWebCache()

            val launch = commentService.createChatGptUrl(template?.target_id, template?.target_type, summaryText, null, "watchlist_summary")
            commentService.showWebDialog(fragment.childFragmentManager, launch)
        }

        // While the drawer animates, the guide is set up but showBarPopView is not called.
        if (isDrawerAnimating()) return
        showBarPopView()
    }

    @SensorsDataInstrumented
    private fun onBubbleCloseClick(view: View) {
        // This only hides the bubble and marks no scene as shown, so onSceneChanged can show the
        // bubble again.
        ivChatIconBubbleView?.setVisibleOrGone(false)

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
