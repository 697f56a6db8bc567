/*
 * Decides whether and how the Portal AI entry points on a stock detail page appear: a bar icon, a
 * floating chat icon with a tip bubble, and a bottom guide bubble. updateStockInfo passes a stock
 * id to updateGroupId and then to updateDrawerState. The visibility callback in updateDrawerState
 * sets both icons and, when they are visible, requests a question. summaryText and template, read
 * from the base class, fill the bubbles in updateSummaryView and onSceneChanged. Those bubbles
 * appear only when shouldShowScene allows it, combining the base's shown-scene state with
 * actionRecord history. Clicks open a web dialog through commentService or, for some ids, a page
 * URL, and the exposure report is scheduled once per instance, tied to the activity lifecycle.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import appcontext.AppContextHolder
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.util.PortaiTracker
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.PortaiEventUrlBuilder
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.image.ImageLoader2

import unnamed.setVisibleOrGone

/**
 * Portal AI 引导：个股详情页面 -- 入口控制与样式决策器
 */
class ChatGptGuideStockDetailProxy : CommentDrawerBar {

    val activity: AppCompatActivity
    /**
     * Optional parent for the bottom guide bubble; updateSummaryView does nothing while it or its
     * context is null.
     */
    private val guideContainerView: RelativeLayout?
    private val ivChatIconBar: ChatGptIconView
    /**
     * Floating chat icon; onSceneChanged fills its tip bubble only while this icon is visible.
     */
    private val ivChatIcon: ChatGptIconView
    /**
     * Tip bubble beside the floating icon, hidden by its own close button and by a tap on the
     * icon.
     */
    private val ivChatIconBubbleView: View?
    private var exposureTracked = false
    private var stockName: String? = null
    /**
     * Per-target, per-scene history of shows and clicks that shouldShowScene reads to throttle
     * bubbles.
     */
    private val actionRecord = StockDetailGuideActionRecord()

    /**
     * Click listeners are attached here, so both icons respond as soon as the proxy exists.
     */
    constructor(
        activity: AppCompatActivity,
        guideContainerView: RelativeLayout?,
        ivChatIconBar: ChatGptIconView,
        ivChatIcon: ChatGptIconView,
        ivChatIconBubbleView: View?
    ) : super(activity, "", "stock") {
        this.activity = activity
        this.guideContainerView = guideContainerView
        this.ivChatIconBubbleView = ivChatIconBubbleView
        this.ivChatIconBar = ivChatIconBar.apply {
            setOnClickListener(::onEntranceClick)
        }
        this.ivChatIcon = ivChatIcon.apply {
            setOnClickListener(::onChatIconClick)
        }
    }

    /**
     * Opens the dialog for type stock, hides the guide bubble because the user used the entrance,
     * and logs the click with the current targetId.
     */
    private fun onEntranceClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showCommentDialog("stock")
        hideBar()
        PortaiTracker.trackPortaiClick("标的详情入口", targetId, "")
    }

    /**
     * Unlike the bar entrance, this passes the base targetType and hides the icon's tip bubble
     * rather than the guide.
     */
    private fun onChatIconClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showCommentDialog(targetType)
        ivChatIconBubbleView?.setVisibleOrGone(false)
        PortaiTracker.trackPortaiClick("标的详情入口", targetId, "")
    }

    override fun updateDrawerState(isOpenDrawer: Boolean?) {
        // Both views follow the same answer from ChatGptIconView for this stock id, and a question
        // is requested only when the entry is visible.
        ChatGptIconView.checkShowForTarget("stock", targetId) { isVisible: Boolean ->
            updateBarState(isVisible, isOpenDrawer)
            updateIconState(isVisible)
            if (isVisible) {
                requestQuestion()
            }
        }
    }

    override fun updateSummaryView() {
        if (targetId.isNullOrEmpty()) {
            return
        }
        // Skips when the container has no context or the guide is already visible, so a second
        // bubble is never stacked on top.
        if (guideContainerView?.context == null || guideView?.isVisible == true) {
            return
        }
        // 只有内容不为空的时候才显示底部引导气泡
        if (!ivChatIconBar.isVisible || !shouldShowScene("scene_bar")) {
            return
        }
        // The click action picks the URL by feature flag: when on, summaryText is wrapped in a
        // question string, or empty if there is no summary; when off, the raw summary and the
        // template's scence fields are sent. Either way the click is recorded for scene_bar, which
        // makes shouldShowScene refuse that scene for 24 hours.
        showGuide(guideContainerView) {
            val builder = if (AppConfigManager.getInstance().isFeatureEnabled("ai_infra_app_entrance")) {
                val defaultQuestion = if (summaryText.isNullOrEmpty()) "" else AppContextHolder.getContext().getString(
                    R.string.comment_port_ai_stock_pop_question,
                    summaryText
                )
                commentService.createChatGptUrl(
                    targetId,
                    "stock",
                    defaultQuestion
                )
            } else {
                commentService.createChatGptUrl(
                    targetId,
                    "stock",
                    summaryText,
                    null,
                    scence = template?.scence,
                    scence_target_id = template?.scence_target_id
                )
            }
            commentService.showWebDialog(activity.supportFragmentManager, builder)
            actionRecord.recordClick(targetId, "scene_bar", template)
        }
        showBarPopView()
    }

    override fun onSceneChanged() {
        // 如果chatGptIcon显示则明确模板再展示
        if (ivChatIcon.isVisible) {
            // The bubble content is filled only when the scene passes the throttling in
            // shouldShowScene.
            if (!shouldShowScene("scene_list")) {
                return
            }
            val tipView = ivChatIconBubbleView?.findViewById<TextView?>(R.id.tv_share_tip)
            tipView?.text = summaryText
            ivChatIconBubbleView?.findViewById<ImageView>(R.id.iv_share_tip)?.let {
                val resId = template?.iconResId
                // A local resource id wins over a remote icon URL; either way the text width is
                // capped at 234 converted by toPx to leave room for the image. With neither, the
                // image's visibility is left as it was.
                if (resId != null && resId != 0) {
                    it.setVisibleOrGone(true)
                    it.setImageResource(resId)
                    tipView?.maxWidth = 234.toPx()
                } else {
                    template?.icon?.takeIf { icon -> icon.isNotEmpty() }?.let { icon ->
                        it.setVisibleOrGone(true)
                        ImageLoader2.loadImage(it, icon)
                        tipView?.maxWidth = 234.toPx()
                    }
                }
            }
            showChatIconBubble(ivChatIconBubbleView) {
                val builder = if (AppConfigManager.getInstance().isFeatureEnabled("ai_infra_app_entrance")) {
                    commentService.createChatGptUrl(targetId, targetType, summaryText)
                } else {
                    commentService.createChatGptUrl(
                        targetId,
                        targetType,
                        summaryText,
                        null,
                        scence = template?.scence,
                        scence_target_id = template?.scence_target_id
                    )
                }
                commentService.showWebDialog(activity.supportFragmentManager, builder)
            }
            // The close button only hides the bubble; unlike the guide's close, it marks no scene
            // as shown.
            ivChatIconBubbleView?.findViewById<View>(R.id.iv_close)?.setOnClickListener(::onCloseClick)
        }
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        ivChatIconBubbleView?.setVisibleOrGone(false)
    }

    /**
     * After the base updates the group, a fresh chat URL for the current target is posted on the
     * stock_switch_gpt event.
     */
    override fun updateGroupId(groupId: String?) {
        super.updateGroupId(groupId)
        // 详情页切换分组
        LiveEventBusUtils.postEvent(
            "stock_switch_gpt",
            commentService.createChatGptUrl(targetId, targetType)
        )
    }

    override fun showGuide(guideContainerView: ViewGroup, clickCallBack: () -> Unit) {
        // Returns early while a guide is attached, so repeated calls don't add duplicate views to
        // the container.
        if (guideView?.isAttachedToWindow == true) {
            return
        }
        guideView = LayoutInflater.from(context).inflate(
            R.layout.comment_stock_detail_drawer_bar_chatgpt_guide, guideContainerView, false
        )
        // Added hidden; it stays invisible until showShareTipGuide reveals it.
        guideView?.setVisibleOrGone(false)
        guideContainerView.addView(guideView)

        // A tap runs the caller's action and then hides the bubble.
        guideView?.setOnClickListener {
            clickCallBack()
            guideView?.setVisibleOrGone(false)
        }
        guideView?.findViewById<View>(R.id.iv_close)?.setOnClickListener(::onBubbleCloseClick)
    }

    private fun onBubbleCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        guideView?.setVisibleOrGone(false)
        // Closing the guide records scene_list as shown, which through the markSceneShown override
        // also writes a show to actionRecord.
        markSceneShown("scene_list")
    }

    override fun dismiss() {
        // Re-evaluates as if the drawer were open, which per updateBarState hides the bar icon
        // while the floating icon follows the visibility check.
        updateDrawerState(true)
    }

    /**
     * 打开对话框
     */
    private fun showCommentDialog(targetType: String?) {
        // Ids that StockMarketUtils reports as non-indexed bk open a page URL with from set to
        // detail instead of the web dialog.
        if(StockMarketUtils.isBkNonIndexed(targetId)){
            PageOpener.openCurrentPageUrl(
                PortaiEventUrlBuilder.buildPortaiEventUrl(counterId = targetId, from = "detail")
            )
        }else {
            val builder = commentService.createChatGptUrl(targetId, targetType)
            commentService.showWebDialog(activity.supportFragmentManager, builder)
        }
    }

    /**
     * 显示引导气泡
     */
    private fun showShareTipGuide() {
        // Does nothing until showGuide has created the bubble.
        val guideView = guideView ?: return
        val tipView = guideView.findViewById<TextView?>(R.id.tv_share_tip)
        val imView = guideView.findViewById<ImageView>(R.id.iv_share_tip)
        val resId = template?.iconResId
        // Same image precedence as in onSceneChanged; a layout without the image view goes
        // straight to setting the text.
        if (imView == null) {
            // 不显示
        } else if (resId != null && resId != 0) {
            imView.setVisibleOrGone(true)
            imView.setImageResource(resId)
            tipView?.maxWidth = 234.toPx()
        } else {
            template?.icon?.takeIf { it.isNotEmpty() }?.let { icon ->
                imView.setVisibleOrGone(true)
                ImageLoader2.loadImage(imView, icon)
                tipView?.maxWidth = 234.toPx()
            }
        }
        tipView?.text = summaryText
        guideView.setVisibleOrGone(true)
        // Counts toward the shown-scene check in shouldShowScene and, through the override, logs a
        // show in actionRecord.
        markSceneShown("scene_bar")
        animateScaleIn(guideView)
        template?.isShowed = true
    }

    /**
     * Always allowed; actual visibility is driven by the checkShowForTarget callback.
     */
    override fun canShowBar(): Boolean {
        return true
    }

    override fun markSceneShown(scene: String) {
        super.markSceneShown(scene)
        // Every shown scene is written to actionRecord so the 24-hour rules in shouldShowScene can
        // see it.
        actionRecord.recordShow(targetId, scene, template)
    }

    fun updateStockInfo(isOpenDrawer: Boolean?, targetId: String?, stockName: String?) {
        this.stockName = stockName
        // A null targetId keeps the previous group but still refreshes the drawer state.
        if (targetId != null) {
            updateGroupId(targetId)
        }
        updateDrawerState(isOpenDrawer)
    }

    /**
     * Handed to the base through noopRunnable; running it reveals the guide bubble.
     */
    private val trackRunnable: Runnable = Runnable {
        showShareTipGuide()
    }

    override val noopRunnable: Runnable get() = trackRunnable

    /**
     * The report fires 2000 ms after a resume unless a pause cancels it first; since the observer
     * stays registered, each later resume that lasts that long reports again.
     */
    private fun trackExposure() {
        if (exposureTracked) {
            return
        }
        exposureTracked = true
        val runnable = Runnable { reportExposure() }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                TaskExecutor.main.removeCallback(runnable)
                TaskExecutor.main.postDelayed(runnable, 2000L)
            }

            override fun onPause(owner: LifecycleOwner) {
                TaskExecutor.main.removeCallback(runnable)
            }
        })
        // This first post covers the case where the activity is already resumed when the observer
        // is added. Each post removes any pending one first, so only one report is pending.
        // exposureTracked keeps a second observer from being registered.
        TaskExecutor.main.removeCallback(runnable)
        TaskExecutor.main.postDelayed(runnable, 2000L)
    }

    private fun reportExposure() {
        PortaiTracker.trackPortaiExposure("标的详情入口", targetId, "")
    }

    private fun updateBarState(isVisible: Boolean, isOpenDrawer: Boolean?) {
        // Views of a finishing or destroyed activity are left untouched.
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (isVisible) {
                // Shown only when the drawer is explicitly closed: false shows it, while true and
                // null both hide it.
                ivChatIconBar.setVisibleOrGone(isOpenDrawer == false)
                if (ivChatIconBar.isVisible) {
                    trackExposure()
                }
            } else {
                ivChatIconBar.setVisibleOrGone(false)
            }
        }
    }

    private fun updateIconState(isVisible: Boolean) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (isVisible) {
                ivChatIcon.setVisibleOrGone(true)
            } else {
                ivChatIcon.setVisibleOrGone(false)
            }
            // Listeners are notified after the local icon is set, and only while the activity is
            // alive.
            ChatGptIconView.notifyIconVisible(isVisible)
        }
    }

    override fun onStart() {
        // Both the bar icon and the guide bubble start hidden until updateDrawerState decides
        // otherwise.
        ivChatIconBar.visibility = View.GONE
        hideBar()
    }

    override fun hideBar() {
        // Hides only a guide that is attached to a window; a detached or missing one is ignored.
        if (guideView != null && guideView?.isAttachedToWindow == true) {
            guideView?.setVisibleOrGone(false)
        }
    }

    override fun shouldShowScene(scene: String): Boolean {
        // Requires a non-empty summary, a scene not yet marked shown by the base, and a template
        // with both scence fields set.
        if (summaryText.isNullOrEmpty() || isSceneShown(scene)) {
            return false
        }
        val template = this.template ?: return false
        if (template.scence.isNullOrEmpty() || template.scence_target_id.isNullOrEmpty()) {
            return false
        }
        // Example: no record gives true; one show in the last 24 hours without a click gives true;
        // a second show makes showCount 2 and gives false; any click within 24 hours gives false.
        actionRecord.findAction(targetId, scene, template).let { action ->
            if (action === null) {
                return true
            }
            // clicked in 24 hour
            if (action.isClickIn24Hour()) {
                return false
            }
            // show in 24 hour, then check if showed at least 2 times.
            return !(action.isShowIn24Hour() && action.showCount >= 2)
        }
    }
}
