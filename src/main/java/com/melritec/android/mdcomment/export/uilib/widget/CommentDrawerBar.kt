/*
 * Holds the state shared by question bars: the current target's template, its resolved summary
 * text, the guide overlay and the bubble's hide timer. requestQuestion fetches a template through
 * the global comment service and passes it on to the subclass through updateSummaryView, while
 * subclasses decide visibility through canShowBar and shouldShowScene. Shown scenes and finished
 * requests are remembered in per-instance maps keyed by target id and type, so switching targets
 * starts with fresh flags. Guide and bubble views hide themselves on posted timers, and each new
 * show cancels the earlier timer first.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.global.entity.ChatGptTemplate
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.GlobalCommentService
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.visibleOrGone

/**
 * 问句引导条的基类：请求当前 target 的问句模板，管理引导浮层与聊天图标气泡的展示和隐藏，
 * 并记录各场景是否已展示过。
 *
 * @param context        Activity/Context
 * @param targetId       当前 target ID
 * @param targetType     当前 target 类型
 */
abstract class CommentDrawerBar(
    val context: Context?,
    var targetId: String,
    var targetType: String
) {
    /** 共享的 comment 服务 */
    protected val commentService: GlobalCommentService =
        RouterTable.openGlobalCommentService().build().getService() as GlobalCommentService

    /** 最近一次请求到的问句模板 */
    protected var template: ChatGptTemplate? = null

    /** 由问句名称解析出的展示文案 */
    protected var summaryText: String? = null

    /** 引导浮层 */
    protected var guideView: View? = null

    /** 聊天图标气泡的自动隐藏任务 */
    protected var hideTask: Runnable? = null

    /**
     * Only true is ever stored, and a missing key reads as not shown; the flags live only as long
     * as this instance.
     */
    private val sceneShownMap = HashMap<String, Boolean>()

    /**
     * For example, target 600000, type stock and scene SCENE_LIST give 600000_stock_scene_list, so
     * each target keeps its own flags.
     */
    private fun buildKey(scene: String) = "${targetId}_${targetType}_${scene}"

    protected fun isSceneShown(scene: String) = sceneShownMap[buildKey(scene)] ?: false

    protected open fun markSceneShown(scene: String) {
        sceneShownMap[buildKey(scene)] = true
    }

    /** 请求当前 target 的问句模板，拿到有名称的模板后更新展示文案 */
    open fun requestQuestion(popup: Boolean = false) {
        // Returns before hiding anything when the subclass forbids the bar; otherwise the bar
        // stays hidden until a new template arrives.
        if (!canShowBar()) return
        hideBar()
        // The ids are captured now so the async result is recorded and stamped under the target it
        // was requested for, even if targetId changes meanwhile.
        val requestTargetId = targetId
        val requestTargetType = targetType
        commentService.fetchChatGptTemplate(requestTargetId, requestTargetType, popup) {
            // The target is marked requested even when no usable template comes back.
            requestedMap["${requestTargetId}_${requestTargetType}"] = true
            if (it != null && !it.name.isNullOrEmpty()) {
                it.target_id = requestTargetId
                it.target_type = requestTargetType
                template = it
                summaryText = MdCommentApi.instance.getCommentService().get()
                    .resolveUrl(it.name)
                updateSummaryView()
            }
        }
    }

    // 记录各 target 是否已请求过问句
    private val requestedKey: String get() = "${targetId}_${targetType}"
    private val requestedMap = HashMap<String, Boolean>()
    /**
     * Reads the key for the current targetId, so it turns false again after updateGroupId switches
     * to a target not yet requested.
     */
    protected val isRequested get() = requestedMap[requestedKey] == true

    /** 是否可以展示问句条 */
    protected abstract fun canShowBar(): Boolean

    /** 更新问句文案的展示 */
    protected abstract fun updateSummaryView()

    /** 在 [refresh] 中随 [onStart] 之后调用 */
    protected abstract fun onSceneChanged()

    /** 指定场景是否应当展示 */
    protected abstract fun shouldShowScene(scene: String): Boolean

    abstract fun updateDrawerState(isOpenDrawer: Boolean?)

    abstract fun onStart()

    abstract fun hideBar()

    /**
     * Only changes targetId and re-requests nothing; a null id becomes an empty id.
     */
    open fun updateGroupId(groupId: String?) {
        if (targetId == groupId) return
        targetId = groupId ?: ""
    }

    /**
     * Sets the drawer state to closed before refreshing the summary text.
     */
    open fun dismiss() {
        updateDrawerState(false)
        updateSummaryView()
    }

    fun hide() {
        hideBar()
    }

    open fun refresh() {
        onStart()
        onSceneChanged()
    }

    /** 展示悬浮引导：500ms 后执行 [noopRunnable]，8.5 秒后自动隐藏 */
    protected fun showBarPopView(isHotPop: Boolean = false) {
        // Does nothing beyond hideBar until showGuide has created guideView. Removing both
        // callbacks first restarts the 500ms and 8.5s timers instead of stacking them on repeated
        // calls.
        hideBar()
        guideView?.apply {
            removeCallbacks(noopRunnable)
            removeCallbacks(hideViewTask)
            postDelayed(noopRunnable, 500)
            postDelayed(hideViewTask, 8500)
        }
    }

    /** View 缩放动画显示，持续250ms */
    protected fun animateScaleIn(view: View) {
        // The pivot sits at 90% of the width and at full height, so the view grows out of its
        // bottom-right area.
        val animation = ScaleAnimation(
            0f, 1f,  // X轴缩放
            0f, 1f,  // Y轴缩放
            Animation.RELATIVE_TO_SELF, 0.9f, // 缩放中心点在(0.9, 1)处
            Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            // With fillAfter false, the view drops the transformation after 250ms, and at that
            // point the animation has reached full scale anyway.
            fillAfter = false
        }

        // Cancels any running animation so a repeated call restarts from scale 0.
        view.clearAnimation()
        view.startAnimation(animation)
    }

    protected fun showChatIconBubble(
        ivChatIconBubbleView: View?,
        clickCallBack: () -> Unit
    ) {
        // With a null view nothing happens, and SCENE_LIST is not marked as shown.
        ivChatIconBubbleView?.apply {
            visibleOrGone(true)
            // Only the newest 5s hide timer stays pending.
            hideTask?.let { removeCallbacks(it) }
            hideTask = Runnable { this@apply.visibleOrGone(false) }
            postDelayed(hideTask, 5000)
            markSceneShown(SCENE_LIST)

            setOnClickListener {
                clickCallBack.invoke() // 调用点击回调
                this@apply.visibleOrGone(false)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /** 引导展示后延迟 500ms 执行的任务，默认为空，子类可覆盖 */
    @Suppress("MemberVisibilityCanBePrivate")
    protected open val noopRunnable = Runnable {}

    /** 到时隐藏引导浮层 */
    private val hideViewTask = Runnable { guideView?.visibleOrGone(false) }

    /**
     * Removes the previous guide from this container before inflating a new one, so repeated calls
     * leave one guide there.
     */
    protected open fun showGuide(guideContainerView: ViewGroup, clickCallBack: () -> Unit) {
        guideView?.let { guideContainerView.removeView(it) }

        // 加载引导布局
        guideView = LayoutInflater.from(context).inflate(
            R.layout.comment_optional_drawer_bar_chatgpt_guide, guideContainerView, false
        ).also {
            // The new guide starts gone; a click runs the callback and then hides it again.
            it.visibleOrGone(false)
        }

        guideContainerView.addView(guideView)

        guideView?.setOnClickListener {
            clickCallBack.invoke()
            guideView?.visibleOrGone(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    companion object {
        /**
         * Scene keys for isSceneShown and markSceneShown; showChatIconBubble marks SCENE_LIST.
         */
        const val SCENE_LIST = "scene_list"

        const val SCENE_BAR = "scene_bar"
    }
}
