/*
 * Shows a floating debug window that prints each event reported through EventDispatcher. A
 * listener registered when the object is first used checks printing and the optional
 * filterKeyword, records matching keys in seenKeys, and appends key plus JSON to logBuffer, which
 * is copied into the window's TextView. showFloat builds the EasyFloat window only while the
 * preference is on. setupFloatViews then wires the close, filter, drag, clear and scroll controls
 * and starts printing. The show, hide and dismiss callbacks toggle printing, and dismiss also
 * turns the preference off.
 */
package com.melritec.account.ui.floatwindow

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.account.R
import app.account.AppPreferences
import com.melritec.common.global.entity.PopupItemBean
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.ScaleImage
import com.melritec.common.uiLib.adapter.CommonPopupListAdapter
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.common.utils.trackdata.EventDispatcher
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils2
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import global.longbridge.libpierui.button.RoundButton
import global.longbridge.libpierui.popup.RelativePopupWindow
import org.json.JSONObject
import skin.support.SkinCompatManager

object SensorPrintFloatWindow {

    const val FLOAT_TAG = "SensorDataPrint"

    /**
     * Gates the event listener; it is set true when the views are wired or the window is shown,
     * and false on hide, on dismiss, or when showFloat finds the preference off.
     */
    var printing = false
    /**
     * Kept across showFloat calls and passed to setDragEnable, so a recreated window keeps the
     * last toggle state.
     */
    var dragEnabled = false

    val accountService = RouterTable.openAccountService().route().target() as AccountService
    /**
     * Holds the whole log text; every append or clear rewrites the TextView from the full buffer.
     */
    val logBuffer = StringBuilder()

    /**
     * Only keys that passed the filter are added, and duplicates collapse. mutableSetOf keeps
     * insertion order, which lets a popup position index back into this set.
     */
    private val seenKeys = mutableSetOf<String>()
    /**
     * Null admits every key; otherwise a key must contain this text as a substring.
     */
    private var filterKeyword: String? = null
    /**
     * Name of the skin read at init, which appendLog compares against the current skin name to
     * decide whether to repaint the background.
     */
    var currentSkin: String? = null

    /**
     * A Kotlin object's init runs once, on first access, so the listener is registered a single
     * time.
     */
    init {
        //监听event
        EventDispatcher.getInstance().addListener { key, json ->
            if (printing) {
                // Substring match: keyword "click" admits both "btn_click" and "click_share".
                if (filterKeyword == null || key!!.contains(filterKeyword!!)) {
                    seenKeys.add(key!!)
                    appendLog(key, json!!)
                }
            }
        }
        currentSkin = SkinCompatManager.getInstance().getCurSkinName()
    }

    /**
     * Called from EasyFloat's layout callback with the freshly inflated float view.
     */
    private fun setupFloatViews(tag: String, floatView: View) {
        //透明度，放大缩小
        val content = floatView.findViewById<RelativeLayout>(R.id.rl_content)
        val params = content.layoutParams as FrameLayout.LayoutParams
        val scale = floatView.findViewById<ScaleImage>(R.id.iv_scale)
        // The listener mutates this same params instance and reapplies it, so resizing changes
        // rl_content directly.
        scale.onScaledListener = ResizeScaleListener(params, content)

        floatView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { v ->
            EasyFloat.dismissAppFloat(tag)
        }
        floatView.findViewById<TextView>(R.id.tv_filter)
            .setOnClickListener { v ->
                showFilterPopup(v as TextView)
            }
        val openDrawButton = floatView.findViewById<RoundButton>(R.id.btn_open_drag)
        val clearButton = floatView.findViewById<RoundButton>(R.id.btn_clear)
        val scrollButton =
            floatView.findViewById<RoundButton>(R.id.btn_scroll_to_bottom)
        // Flips the label and the EasyFloat drag state together; the drag call targets FLOAT_TAG
        // rather than the tag argument.
        openDrawButton.setOnClickListener {
            dragEnabled = !dragEnabled
            openDrawButton.setText(if (dragEnabled) "关闭拖拽" else "开启拖拽")
            EasyFloat.appFloatDragEnable(dragEnabled, FLOAT_TAG)
        }
        clearButton.setOnClickListener {
            clearLog()
        }
        scrollButton.setOnClickListener {
            scrollLogToBottom()
        }
        // The background is white at 0xCC alpha in dark mode and black at 0xCC alpha
        // otherwise. The same pair of colours is used again in appendLog.
        content.setBackgroundColor(
            Color.parseColor(
                if (accountService.isDarkMode) "#CCFFFFFF" else "#CC000000"
            )
        )
        // Set only after the views are wired, so appendLog can find them.
        printing = true
    }

    private fun clearLog() {
        // When no float view exists, nothing happens and the buffer keeps its text.
        EasyFloat.getAppFloatView(FLOAT_TAG)?.let {
            logBuffer.clear()
            val logView = it.findViewById<TextView>(R.id.tv_log)
            logView.text = logBuffer.toString()
        }
    }

    private fun showFilterPopup(targetView: TextView) {
        val context = targetView.context
        val popupView =
            LayoutInflater.from(context).inflate(R.layout.account_egg_sensor_filter_pop_list, null)
        val popup = RelativePopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            200.toPx(),
            true
        )
        popup.contentView = popupView
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        val adapter = CommonPopupListAdapter(R.layout.comment_item_list, createFilterAdapter())
        recyclerView.adapter = adapter
        recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(context, recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The adapter list was built from seenKeys in the same iteration order, so
                    // position selects the key shown at that row. The log is then cleared so only
                    // matching entries follow.
                    filterKeyword = seenKeys.elementAt(position)
                    targetView.text = filterKeyword
                    clearLog()
                    popup.dismiss()
                }

                override fun onItemLongPress(view: View, position: Int) {

                }
            })
        )
        popup.showRelativeToWithOffsetAndClipping(
            targetView,
            2,
            4,
            DensityUtils.dpToPx(5f),
            0,
            true
        )
    }

    /**
     * Builds a fresh snapshot each time the popup opens; keys seen later appear only after
     * reopening it.
     */
    private fun createFilterAdapter(): ArrayList<PopupItemBean> {
        return seenKeys.map {
            PopupItemBean(it, 0, false)
        }.toCollection(ArrayList())
    }

    private fun appendLog(key: String, json: JSONObject) {
        // Without a float view the entry is dropped, not buffered.
        EasyFloat.getAppFloatView(FLOAT_TAG)?.let {
            val logView = it.findViewById<TextView>(R.id.tv_log)
            val scroll = it.findViewById<NestedScrollView>(R.id.nsv_content)
            val content = it.findViewById<RelativeLayout>(R.id.rl_content)
            // Repaints with the same dark/light colour pair as setup whenever the skin name
            // differs from currentSkin.
            if (!SkinCompatManager.getInstance().getCurSkinName().equals(currentSkin)) {
                content.setBackgroundColor(
                    Color.parseColor(
                        if (accountService.isDarkMode) "#CCFFFFFF" else "#CC000000"
                    )
                )
                LogUtils2.log("FloatWindowManager", "改变背景")
            }
            // For key "page_view" and JSON {"a":1}, this adds the line page_view: {"a":1} followed
            // by a dashed separator line.
            logBuffer.append("$key: $json\n")
            logBuffer.append("------------------------------\n")
            logView.text = logBuffer.toString()
            // Posting defers the scroll until after the new text is laid out, so fullScroll
            // reaches the real bottom.
            scroll.post {
                scrollToBottom(scroll)
            }
        }

    }


    private fun scrollToBottom(scroll: NestedScrollView) {
        scroll.fullScroll(NestedScrollView.FOCUS_DOWN)
    }

    private fun scrollLogToBottom() {
        // Uses the same deferred scroll as appendLog, but without adding text; it does nothing if
        // the window is absent.
        EasyFloat.getAppFloatView(FLOAT_TAG)?.let {
            val scroll = it.findViewById<NestedScrollView>(R.id.nsv_content)
            scroll.post {
                scrollToBottomAfterPost(scroll)
            }
        }
    }

    private fun scrollToBottomAfterPost(scroll: NestedScrollView) {
        scroll.fullScroll(NestedScrollView.FOCUS_DOWN)
    }



    /**
     * 展示浮窗
     */
    fun showFloat(activity: Activity, tag: String) {
        // With the preference off, any window with this tag is dismissed and printing stops before
        // anything is built.
        if (!AppPreferences.isSensorDataPrint()) {
            EasyFloat.dismissAppFloat(tag)
            printing = false
            return
        }
        // A foreground-only window at position 100,100 with no animator, and drag follows the last
        // toggle.
        EasyFloat
            .with(activity)
            .setTag(tag)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setLocation(100, 100)
            .setAppFloatAnimator(null)
            .setDragEnable(dragEnabled)
            .setLayout(R.layout.account_layout_float_print) { floatView ->
                setupFloatViews(tag, floatView)
            }
            .registerCallback {
                createResult { isCreated, msg, view -> }
                show {
                    printing=true

                }
                //隐藏回调
                hide {
                    printing=false

                }
                //浮窗关闭回调
                dismiss {
                    printing=false
                    // Turning the preference off here means the next showFloat dismisses instead
                    // of reopening.
                    AppPreferences.setSensorDataPrint(false)

                }
                //触摸事件回调
                touchEvent { view, event -> event.action }
                //浮窗拖拽事件回调
                drag { view, _ -> }
                //浮窗拖拽结束回调
                dragEnd { }
            }
            .show()
    }

    /**
     * Adds each scale gesture delta to the content size, with neither side below 100.
     */
    class ResizeScaleListener(
        private val params: FrameLayout.LayoutParams,
        private val layout: RelativeLayout
    ) : ScaleImage.OnScaledListener {
        override fun onScaled(distanceX: Float, distanceY: Float, event: MotionEvent) {
            // Example: width 300 with distanceX -250.7 truncates to -250, giving 50, which is
            // raised to 100.
            params.width = Math.max(params.width + distanceX.toInt(), 100)
            params.height = Math.max(params.height + distanceY.toInt(), 100)
            layout.setLayoutParams(params)
        }
    }

}
