/*
 * Shows a debug floating window over the app with EasyFloat, gated by the quote print preference,
 * and prints log entries, network state changes and watchlist sync events in it. show() builds the
 * window, and setupLayout wires the resize handle, the close button and the drag-toggle, clear and
 * scroll buttons. log and logJson append to one shared StringBuilder and redisplay all of it, but
 * only while the window exists; otherwise the message is dropped. The drag, ready and refresh
 * flags are object-wide state changed by window callbacks, listeners and public setters.
 * observeWatchList registers nothing unless show() has already created the window.
 */
package global.melritec.android.widgets

import android.app.Activity
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner

import app.account.AppPreferences
import app.watchlist.WatchlistSyncListener
import app.watchlist.WatchlistType

import com.melritec.common.manager.NetworkStateManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.ScaleImage
import com.melritec.common.webview.offlinepkg.DebugSwitches
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.watchlist.utils.WatchListManager
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern

import global.melritec.android.R
import global.longbridge.libpierui.button.RoundButton

import kotlin.jvm.JvmStatic

import org.json.JSONObject

import skin.support.SkinCompatManager

object MarketFloatingManager {
    const val TAG = "MarketFloatingManager"

    /**
     * Resolved once, when the object is first used; the cast fails with ClassCastException if the
     * router returns another type.
     */
    private val accountService = RouterTable.openAccountService().provider().target() as AccountService

    private var dragEnabled = false // 是否允许拖动

    /**
     * Set true by setupLayout and the show callback, and false on hide, on dismiss, or when show()
     * finds the preference off.
     */
    private var layoutReady: Boolean = false // 布局是否准备好

    /**
     * One-shot flag: once true, only setGroupRefreshed(false) lets another group sync be logged.
     */
    private var groupRefreshed: Boolean = false // 分组关注是否刷新

    private var intradayRefreshed: Boolean = false // 小分时是否刷新

    /**
     * Holds the whole displayed log and grows until clearLog empties it; getLogBuilder exposes
     * this same instance.
     */
    private val logBuilder = StringBuilder()

    /**
     * Starts as null, so the first logJson call normally counts as a skin change and repaints the
     * background.
     */
    private var lastSkinName: String? = null // 上次记录的皮肤名

    /**
     * Keeps show() from adding a second network listener; it is never reset, and the listener is
     * never removed here.
     */
    private var netListenerAdded: Boolean = false // 网络监听是否已注册


    // 构建浮窗内容
    private fun setupLayout(view: View){
        val rlContent: RelativeLayout = view.findViewById(R.id.rl_content)
        // Assumes rl_content sits in a FrameLayout: the cast or the !! throws if its params are
        // another type or null.
        val flParams: FrameLayout.LayoutParams = (rlContent.getLayoutParams() as FrameLayout.LayoutParams?)!!
        view.findViewById<ScaleImage>(R.id.iv_scale).onScaledListener = object : ScaleImage.OnScaledListener {
            override fun onScaled(xPx: Float, yPx: Float, event: MotionEvent) {
                // Each scale-handle move adds the pointer delta to the current size, with a 100 px
                // floor, e.g. width 300 with xPx -250 gives max(100, 50) = 100.
                flParams.width = 100.coerceAtLeast(flParams.width + xPx.toInt())
                flParams.height = 100.coerceAtLeast(flParams.height + yPx.toInt())
                // Reassigning the params makes the view apply the new size.
                rlContent.setLayoutParams(flParams)
            }
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { v -> onCloseClick(v) }

        val btn1: RoundButton = view.findViewById(R.id.btn_open_drag)
        val btn2: View = view.findViewById(R.id.btn_clear)
        val btn3: View = view.findViewById(R.id.btn_scroll_to_bottom)

        btn1.setOnClickListener { v -> onDragToggleClick(btn1,v) }
        btn2.setOnClickListener { v -> onClearClick(v) }
        btn3.setOnClickListener { v -> onScrollToBottomClick(v) }

        // The semi-transparent background depends on isDarkMode and is picked once, when the
        // layout is built.
        rlContent.setBackgroundColor(Color.parseColor(if(accountService.isDarkMode) "#CCFFFFFF" else "#CC000000"))

        // The show callback later sets this again.
        layoutReady = true
    }


    private fun onCloseClick(v: View) {
        // Dismissing runs the dismiss callback from show(), which also turns the print preference
        // off, so later show() calls remove the window instead of showing it.
        EasyFloat.dismissAppFloat(TAG)
    }


    private fun onClearClick(v: View) {
        clearLog()
    }

    private fun onScrollToBottomClick(v: View) {
        scrollLogToBottom()
    } // 滑到底部

    private fun onDragToggleClick(btn: RoundButton,v: View) {
        // Flips the flag, relabels the button for the next action, and applies the new value to
        // the window found by TAG.
        dragEnabled = !dragEnabled
        btn.setText(if (dragEnabled) "关闭拖拽" else "开启拖拽") // 切换按钮文案
        EasyFloat.appFloatDragEnable(dragEnabled,TAG)
    }


    // 清除日志显示
    private fun clearLog() {
        // When no window is showing, nothing happens and the buffer keeps its text.
        val floatView = EasyFloat.getAppFloatView(TAG)
        if (floatView != null) {
            logBuilder.setLength(0)
            val tvLog:TextView  = floatView.findViewById(R.id.tv_log)
            tvLog.text = logBuilder.toString()
        }
    }

    // 添加日志
    @JvmStatic
    fun log(key: String, value: String){
        // Messages sent while the window is absent are discarded, not buffered.
        val floatView = EasyFloat.getAppFloatView(TAG)
        if (floatView != null) {
            val tvLog: TextView = floatView.findViewById(R.id.tv_log)
            val nsvContent: NestedScrollView = floatView.findViewById(R.id.nsv_content)
            // Each entry is the current time string, key, a colon, value and a dashed separator;
            // the whole buffer is rewritten to the TextView on every call.
            logBuilder.append(DateUtils.getNowString()).append(key).append(": ").append(value)
                .append("\n------------------------------\n")
            tvLog.setText(logBuilder.toString())
            // Posting defers the scroll until the new text has been laid out, so fullScroll
            // reaches the real bottom.
            nsvContent.post(Runnable { nsvContent.fullScroll(View.FOCUS_DOWN) }) // 滑到底部
        }
    }

    // 添加日志
    @JvmStatic
    fun logJson(key: String, value: JSONObject){
        val floatView = EasyFloat.getAppFloatView(TAG)
        if (floatView != null) {
            val tvLog: TextView = floatView.findViewById(R.id.tv_log)
            val nsvContent: NestedScrollView = floatView.findViewById(R.id.nsv_content)
            val rl_content: RelativeLayout = floatView.findViewById(R.id.rl_content)


            val str1 = SkinCompatManager.getInstance().getCurSkinName()
            // The skin name is compared with the one seen on the previous call, and the background
            // is reset when it differs.
            val skinChanged = !str1.equals(lastSkinName)
            // The name is stored on every call, so only the first call after a skin switch
            // repaints.
            lastSkinName = str1
            if (skinChanged) {
                // Uses the same colour choice as setupLayout: translucent white in dark mode and
                // translucent black otherwise.
                rl_content.setBackgroundColor(Color.parseColor(if(accountService.isDarkMode) "#CCFFFFFF" else "#CC000000"))
                LogUtils2.debug("FloatWindowManager", "改变背景")
            }

            // Unlike log, no timestamp is added; the JSONObject is appended through its toString
            // text.
            logBuilder.append(key).append(": ").append(value)
                .append("\n------------------------------\n")
            tvLog.setText(logBuilder.toString())
            nsvContent.post(Runnable { nsvContent.fullScroll(View.FOCUS_DOWN) }) // 滑到底部
        }
    }

    // 滚动到日志底部
    private fun scrollLogToBottom() {
        val floatView = EasyFloat.getAppFloatView(TAG)
        if (floatView != null) {
            val nsvContent: NestedScrollView = floatView.findViewById(R.id.nsv_content)
            // Posted for the same reason as in log: the scroll waits for the pending layout.
            nsvContent.post(Runnable { nsvContent.fullScroll(View.FOCUS_DOWN) })
        }
    }

    // 动态添加悬浮窗
    fun show(activity: Activity) {

        // With the preference off, any existing window is removed and the ready flag is cleared
        // instead.
        if(!AppPreferences.isQuoteWsPrint()){
            EasyFloat.dismissAppFloat(TAG)
            layoutReady = false
            return
        }

        // The window is keyed by TAG, which every other method uses to find it. FOREGROUND shows
        // it only while the app is in the foreground, starting at x 400, y 20 with no animator.
        EasyFloat.with(activity)
            .setTag(TAG)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setLocation(400, 20)
            .setAppFloatAnimator(null)
            .setDragEnable(DebugSwitches.dragEnabled)
            .setLayout(R.layout.market_floating_view){
                setupLayout(it)
            }
            .registerCallback {
                createResult { b, msg, view -> }
                show { setLayoutReady(true) }
                hide {  setLayoutReady(false) }
                // Turning the preference off here means the window stays away until it is enabled
                // again.
                dismiss { setLayoutReady(false);AppPreferences.setQuoteWsPrint(false) }
                touchEvent { view , event -> event.action }
                drag { view , event ->}
                dragEnd {  }
            }
            .show()

        // 注册网络监听
        if (!netListenerAdded) {
        // Set before the listener is added, so any later call skips this block.
        netListenerAdded = true
        NetworkStateManager.getInstance().addListener(object :
            NetworkStateManager.NetStateListener {
            override fun onNetStateChanged(isNetAvailable: Boolean, netType: Int) {
                // Only events with netType 1 are logged; all other types return early.
                if (netType != 1) {
                    return
                }
                if (isNetAvailable) {
                    // Goes through log, so the message is dropped if the window has been closed.
                    log("行情长链接::", "连接成功~~~")
                } else {
                    log("行情长链接::", "连接失败~~~")
                }
            }
        })
        }
    }

    fun getAccountService(): AccountService {
        return accountService
    }

    fun getDragEnabled(): Boolean {
        return dragEnabled
    }

    fun getLayoutReady(): Boolean {
        return layoutReady
    }

    fun getIntradayRefreshed(): Boolean {
        return intradayRefreshed
    }

    fun getGroupRefreshed(): Boolean {
        return groupRefreshed
    }

    /**
     * Returns the live buffer, not a copy: changes made by callers show up in the next log output.
     */
    fun getLogBuilder(): StringBuilder {
        return logBuilder
    }

    fun observeWatchList(lifecycleObserver: LifecycleOwner) {
        // The check runs only once, at call time; calling this before show() registers no
        // listener.
        if (EasyFloat.getAppFloatView(TAG) != null) {
            // 注册同步监听
            WatchListManager
                .getInstance()
                .registerFollowMultiCallback(
                    lifecycleObserver,
                    object : WatchlistSyncListener {
                        // Stock syncs are ignored.
                        override fun syncStocks(
                            ids: List<String>,
                            type: WatchlistType
                        ) {

                        }

                        override fun syncGroup(groupId: String, type: WatchlistType) {
                            // Logs only the first group sync, then sets the flag so later syncs
                            // are skipped.
                            if(!getGroupRefreshed()){
                                log("关注列表", "groupId: ${groupId}, type: $type  数据刷新")
                                setGroupRefreshed(true)
                            }
                        }

                        override fun syncCounters(
                            type: WatchlistType,
                            counterIds: MutableList<String>?
                        ) {
                            // Same one-shot pattern for counter syncs, using intradayRefreshed.
                            if(!getIntradayRefreshed()){
                                log("关注列表", "type: $type  小分时刷新")
                                setIntradayRefreshed(true)
                            }
                        }

                    }
                )
        }
    }

    fun setIntradayRefreshed(intradayRefreshed: Boolean) {
        this.intradayRefreshed = intradayRefreshed
    }

    fun setGroupRefreshed(groupRefreshed: Boolean) {
        this.groupRefreshed = groupRefreshed
    }

    fun setLayoutReady(layoutReady: Boolean) {
        this.layoutReady = layoutReady
    }

    fun setDragEnabled(dragEnabled: Boolean) {
        this.dragEnabled = dragEnabled
    }

}
