/*
 * Shows an app-wide EasyFloat window that collects log entries sent through DataPrintSwitch. When
 * the object is first used, it registers one listener. That listener forwards entries to
 * appendEntry only while layoutShown is true, a flag that setupFloatLayout and the show callback
 * set and that the hide and dismiss callbacks clear. Every entry is added to logBuilder, and the
 * whole accumulated text is written back to the TextView each time. appendEntry, clearLog,
 * scrollLogToBottom and the drag toggle all find the window by LOG_TAG, so showFloat must be given
 * LOG_TAG as its tag for entries and buttons to reach it.
 */
package com.melritec.android.mdmarket.export.util

import android.app.Activity
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.melritec.android.mdmarket.export.R
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.ScaleImage
import com.melritec.core.uitls.LogUtils2
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import global.longbridge.libpierui.button.RoundButton
import org.json.JSONObject
import app.account.AppPreferences
import skin.support.SkinCompatManager
import kotlin.math.max

/**
 * 浮窗日志管理器
 *
 * 使用 [DataPrintSwitch] 作为数据分发层：
 * - 浮窗管理器（本类）持有日志 UI，负责展示
 * - 日志产生方通过 [DataPrintSwitch.dispatch] 分发日志
 *
 * ### 分发流程
 * ```
 * DataPrintSwitch.dispatch(tag, body, type)
 *       ↓
 * [分发层] 检查开关状态 → 调用所有已注册的 OnSwitchListener
 *       ↓
 * [FloatLogManager.appendEntry(tag, body)]
 *       ↓
 * [浮窗UI] EasyFloat.getAppFloatView(LOG_TAG) 追加展示
 * ```
 *
 * 注册监听器在 init 块中完成，只注册一次。
 */
object FloatLogManager {

    // ==================== 核心成员 ====================

    val accountService: AccountService =
        RouterTable.accountService().navigation().target() as AccountService

    /** 拖拽开关状态：true=浮窗可拖拽 false=浮窗不可拖拽 */
    var dragEnabled = false

    /** 日志构建器，用于累积追加多次日志输出，保留历史记录 */
    val logBuilder = StringBuilder()

    /** 浮窗视图的标识 */
    const val LOG_TAG = "SensorDataPrint"

    /** 浮窗是否已显示（通过浮窗回调维护） */
    var layoutShown = false

    /** 上一次的皮肤名称，用于检测皮肤数据变化 */
    var lastSkinName: String? = null

    /**
     * 初始化区块：在单例创建时自动注册 [DataPrintSwitch] 监听器。
     * 监听器不会被注销。
     */
    init {
        // 当 DataPrintSwitch.dispatch(...) 被调用且对应开关开启时，
        // 回调会传入 (tag, body)，此处转发给 appendEntry() 进行实际展示
        DataPrintSwitch.addListener(object : DataPrintSwitch.OnSwitchListener {
            // Called synchronously from DataPrintSwitch.dispatch, only for switch types that are
            // currently on.
            override fun onSwitchChanged(tag: String?, body: JSONObject?) {
                // 如果浮窗未显示，忽略日志输入
                if (!layoutShown) return
                // A null tag becomes "", so the entry line starts with ": ".
                appendEntry(tag ?: "", body)
            }
        })
    }

    // ==================== 私有方法 ====================

    /**
     * 清空日志内容，同时清空 [logBuilder] 和浮窗 UI。
     * 由清空按钮点击触发。
     */
    private fun clearLog() {
        // If no window exists under LOG_TAG, nothing is cleared, and logBuilder keeps its history.
        val floatView = EasyFloat.getAppFloatView(LOG_TAG) ?: return
        logBuilder.clear()
        // The builder is now empty, so the TextView is set to an empty string.
        floatView.findViewById<TextView>(R.id.tv_log).text = logBuilder.toString()
    }

    /**
     * 追加一条日志条目到浮窗。
     *
     * 同时负责：
     * - 检测皮肤变化并更新浮窗背景色
     * - 自动滚动到底部
     *
     * @param tag  日志标签行
     * @param body 日志内容，非空时追加
     */
    private fun appendEntry(tag: String, body: JSONObject?) {
        // Without a window under LOG_TAG, the entry is dropped before it reaches logBuilder.
        val floatView = EasyFloat.getAppFloatView(LOG_TAG) ?: return
        val tvLog = floatView.findViewById<TextView>(R.id.tv_log)
        val nsv = floatView.findViewById<NestedScrollView>(R.id.nsv_content)
        val rlContent = floatView.findViewById<RelativeLayout>(R.id.rl_content)

        // 皮肤变化时刷新背景色
        val skinName = SkinCompatManager.getInstance().curSkinName
        if (skinName != lastSkinName) {
            // The background is set only when the current skin name differs from lastSkinName.
            val isDarkMode = accountService.isDarkMode()
            // The background colour depends only on isDarkMode, not on the skin name, and
            // matches the value set in setupFloatLayout.
            rlContent.setBackgroundColor(Color.parseColor(if (isDarkMode) "#CCFFFFFF" else "#CC000000"))
            LogUtils2.log("FloatWindowManager", "改变背景")
        }

        // 构建日志文本：标签 + 内容 + 分隔线
        logBuilder.append(tag)
        // Example: tag "buy" with body {"a":1} appends "buy: {"a":1}" and then the separator line.
        // With a null body, only "buy: " and the separator are appended.
        logBuilder.append(": ")
        body?.let { logBuilder.append(it) }
        // StringBuilder.append(Object) writes JSONObject.toString(), the compact single-line JSON.
        val content = logBuilder.append("\n------------------------------\n").toString()

        // The full history replaces the text on each append, so it keeps growing until the clear
        // button empties logBuilder.
        tvLog.text = content
        // 延迟到 UI 绘制完成后滚动，确保新内容已布局
        nsv.post { scrollViewToBottom(nsv) }
    }

    /**
     * 将 [NestedScrollView] 滚动到底部。
     * 用于日志追加后的自动滚动（通过 nsv.post 调用）。
     */
    private fun scrollViewToBottom(nsv: NestedScrollView) {
        // Called from nsv.post, after the new text has been laid out, so FOCUS_DOWN reaches the
        // real bottom.
        nsv.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * 手动跳到底部。
     */
    private fun scrollLogToBottom() {
        val floatView = EasyFloat.getAppFloatView(LOG_TAG) ?: return
        val nsv = floatView.findViewById<NestedScrollView>(R.id.nsv_content)
        // Posting waits for any pending layout before scrolling, the same as after an append.
        nsv.post { scrollViewToBottomDeferred(nsv) }
    }

    /** 手动跳到底部时的滚动（通过 nsv.post 调用） */
    private fun scrollViewToBottomDeferred(nsv: NestedScrollView) {
        nsv.fullScroll(View.FOCUS_DOWN)
    }

    // ==================== 浮窗 UI 初始化 ====================

    /**
     * 配置浮窗布局的所有视图的逻辑：
     * - 缩放拖拽把手
     * - 关闭按钮
     * - 拖拽/清空/滚动 按钮
     * - 背景色
     *
     */
    private fun setupFloatLayout(tag: String, layout: View) {

        // 初始化日志内容区域的布局参数，供缩放功能使用
        val rlContent = layout.findViewById<RelativeLayout>(R.id.rl_content)
        // The cast requires rl_content to sit directly in a FrameLayout. This same params object
        // is the one the resize listener changes in place.
        val rlContentLayoutParams =
            rlContent.layoutParams as FrameLayout.LayoutParams

        // 右下角缩放控件：监听缩放手势，实时调整日志内容宽高
        layout.findViewById<ScaleImage>(R.id.iv_scale).apply {
            // The resize listener keeps both references and resizes rl_content on each scale
            // gesture.
            onScaledListener = FloatResizeListener(rlContentLayoutParams, rlContent)
        }

        // 关闭按钮
        layout.findViewById<ImageView>(R.id.iv_close).apply {
            // Closes the window using the tag passed to showFloat.
            setOnClickListener { onCloseClick(tag, it) }
        }

        layout.findViewById<RoundButton>(R.id.btn_open_drag).apply {
            // Passes the button itself, so the handler can change its label.
            setOnClickListener { onDragToggleClick(this, it) }
        }

        layout.findViewById<RoundButton>(R.id.btn_clear).apply {
            // The function reference matches the (View) -> Unit click listener shape. The clicked
            // view is ignored.
            setOnClickListener(::onClearClick)
        }

        layout.findViewById<RoundButton>(R.id.btn_scroll_to_bottom)
            .apply {
                setOnClickListener(::onScrollToBottomClick)
            }

        // 根据用户是否设置登录密码，设置日志内容区域的默认背景色
        val isDarkMode = accountService.isDarkMode()
        // The same colour rule as appendEntry: dark mode gets a translucent white background,
        // otherwise translucent black.
        rlContent.setBackgroundColor(Color.parseColor(if (isDarkMode) "#CCFFFFFF" else "#CC000000"))
        // Marks the window as ready, so the DataPrintSwitch listener starts passing entries.
        layoutShown = true
    }

    // ---- 事件处理函数 ----

    private fun onCloseClick(tag: String, view: View) {
        EasyFloat.dismissAppFloat(tag)
    }

    private fun onDragToggleClick(button: RoundButton, view: View) {
        // dragEnabled stays set after the window closes, and showFloat reads it for the next
        // window.
        dragEnabled = !dragEnabled
        // The label names the next action: after dragging is enabled, the button offers to close
        // it.
        button.text = if (dragEnabled) "关闭拖拽" else "开启拖拽"
        EasyFloat.appFloatDragEnable(dragEnabled, tag = LOG_TAG)
    }

    private fun onClearClick(view: View) {
        clearLog()
    }

    private fun onScrollToBottomClick(view: View) {
        scrollLogToBottom()
    }

    /**
     * 显示浮窗到前台。
     *
     * 使用 EasyFloat 库将浮窗显示到 App 前台，浮窗在 App 退到后台时自动隐藏，
     * 再次回到前台时自动恢复。
     *
     * @param activity 当前 Activity，用于获取窗口上下文
     * @param tag      浮窗唯一标识，用于后续获取和控制该浮窗
     */
    fun showFloat(activity: Activity, tag: String) {
        // The window shows only while the app is in the foreground, at (100, 100) in pixels, with
        // no animation. Its layout is configured by setupFloatLayout once it is inflated.
        EasyFloat.with(activity)
            .setTag(tag)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setLocation(100, 100)
            .setAppFloatAnimator(null)  // 禁用进出场动画
            .setDragEnable(dragEnabled)
            .setLayout(R.layout.common_layout_float_print) { setupFloatLayout(tag, it) }
            .registerCallback {
                // 创建结果回调：不做处理
                createResult { _, _, _ -> }
                // 显示状态回调：浮窗显示/隐藏时更新 layoutShown 标志
                show { layoutShown = true }
                // While the window is hidden, incoming entries are ignored and lost, not queued.
                hide { layoutShown = false }
                dismiss {
                    // Dismissing also writes false through AppPreferences.setSensorDataPrint,
                    // besides stopping entry intake.
                    layoutShown = false
                    //关闭日志开关
                    AppPreferences.setSensorDataPrint(false)
                }
                // 触摸事件：预留，根据 action 做处理
                touchEvent { view, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {}
                        MotionEvent.ACTION_MOVE -> {}
                        MotionEvent.ACTION_UP -> {}
                        else -> {}
                    }
                }
                // 拖拽、拖拽结束事件：预留
                drag { view, _ -> }
                dragEnd {  }
            }
            .show()
    }

    /**
     * 日志窗口缩放监听。
     *
     * 拖动右下角缩放控件(ScaleImage)时，实时调整日志内容区域的宽高，
     * 使日志窗口可自由拉伸（最小宽高 100px）。
     *
     * @param rlContentLayoutParams 日志内容区域的 FrameLayout.LayoutParams，
     *        直接修改其 width/height 后重新应用以达到即时布局
     * @param rlContent 日志内容区域的 RelativeLayout，用于重新应用修改后的 LayoutParams
     */
    private class FloatResizeListener(
        private val rlContentLayoutParams: FrameLayout.LayoutParams,
        private val rlContent: RelativeLayout
    ) : ScaleImage.OnScaledListener {

        /**
         * Example: a width of 300 with dx 25.7 becomes 300 + 25 = 325. A drag of dx −400 gives
         * max(−100, 100) = 100.
         */
        override fun onScaled(dx: Float, dy: Float, event: MotionEvent) {
            // 当前宽高 + 拖动增量，最小限制 100px
            rlContentLayoutParams.width =
                max(rlContentLayoutParams.width + dx.toInt(), 100)
            rlContentLayoutParams.height =
                max(rlContentLayoutParams.height + dy.toInt(), 100)
            // Assigning layoutParams again makes the view request a new layout, so the size change
            // shows at once.
            rlContent.layoutParams = rlContentLayoutParams
        }
    }
}
