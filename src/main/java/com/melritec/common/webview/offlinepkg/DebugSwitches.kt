/*
 * Shows an app-wide floating debug window that lists which offline-package resources were matched
 * and which were not. The first access to the object runs init. Init registers a listener with
 * OfflinePackagePrintManager, and each match report it receives is turned into text on the UI
 * thread, but only while the window is showing. showFloat checks the preference before it creates
 * the window, and setupFloat wires the resize handle and buttons on the inflated layout. The
 * floatShowing flag is shared by the listener, setupFloat and the EasyFloat callbacks, and closing
 * the window also turns the preference off.
 */
package com.melritec.common.webview.offlinepkg

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import app.account.AppPreferences

import com.melritec.common.R
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.ScaleImage
import com.melritec.core.concurrent.TaskExecutor
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern

import global.longbridge.libpierui.button.RoundButton

import skin.support.SkinCompatManager

object DebugSwitches {
    const val FLOAT_TAG = "OfflinePackagePrint"
    /**
     * Reused buffer that is cleared at the start of each update, so it holds only the latest
     * report and never a running history.
     */
    val logBuilder = StringBuilder()
    /**
     * Gates the listener: setupFloat and the show callback set it to true, while hide, dismiss or
     * a disabled preference set it to false.
     */
    var floatShowing = false
    /**
     * Lives on the object, so the drag choice survives between windows and is passed to
     * setDragEnable the next time the window is created.
     */
    var dragEnabled = false
    val accountService: AccountService =
        RouterTable.openAccountService().build().target() as AccountService
    /**
     * Compared with the current skin name in updateLog to decide whether the background colour
     * must be reapplied.
     */
    var lastSkinName: String? = null

    init {
        OfflinePackagePrintManager.addListener(object : OfflinePrintListener {
            override fun onMatched(matchSuccessResources: List<MatchInfo>, matchFailResources: Set<String>) {
                // Reports that arrive while the window is closed are dropped, not queued, so a
                // newly opened window stays empty until the next report.
                if (!floatShowing){
                    return
                }
                // Sent to the UI thread because updateLog touches views.
                TaskExecutor.instance.runOnUiThread {
                    updateLog(matchSuccessResources, matchFailResources)
                }
            }
        })
        lastSkinName = SkinCompatManager.getInstance().getCurSkinName()
    }

    private fun clearLog() {
        // The visible text is reset only if a window exists, but the manager is cleared either
        // way.
        val floatView = EasyFloat.getAppFloatView(FLOAT_TAG)
        if (floatView != null) {
            logBuilder.clear()
            floatView.findViewById<TextView>(R.id.tv_log).text = logBuilder.toString()
        }
        OfflinePackagePrintManager.clear()
    }

    private fun updateLog(
        matchSuccessResources: List<MatchInfo>,
        matchFailResources: Set<String>
    ) {
        val floatView = EasyFloat.getAppFloatView(FLOAT_TAG)
        // The buffer is cleared even when no window exists.
        logBuilder.clear()
        if (floatView != null) {
            val tvResposne = floatView.findViewById<TextView>(R.id.tv_log)
            val nsvContent = floatView.findViewById<NestedScrollView>(R.id.nsv_content)
            val rlContent = floatView.findViewById<RelativeLayout>(R.id.rl_content)
            // If the skin has changed since init, every update repaints the background: a
            // translucent light colour in dark mode, a translucent dark one otherwise.
            if (SkinCompatManager.getInstance().getCurSkinName() != lastSkinName) {
                val colorSkin = if (accountService.isDarkMode()) "#CCFFFFFF" else "#CC000000"
                rlContent.setBackgroundColor(Color.parseColor(colorSkin))
            }

            matchSuccessResources.forEach {
                logBuilder.append(it.url)
                    .append("\n匹配-->\n")
                    .append(it.matchPath)
                    .append("    data_size=${it.dataSize}")
                    .append("\n------------------------------\n")
            }
            // Missed resources come after all the matched entries, under their own heading.
            logBuilder.append("\n\n 离线资源未命中：\n")
            matchFailResources.forEach {
                logBuilder.append(it).append("\n")
            }
            tvResposne.text = logBuilder.toString()  // 输出的日志
            // Posted so the scroll runs after the new text has been laid out; scrolling at once
            // would use the old content height.
            nsvContent.post {    //执行在布局绘制完成
                nsvContent.fullScroll(NestedScrollView.FOCUS_DOWN)
            }
        }
    }

    private fun scrollLogToBottom() {
        val floatView = EasyFloat.getAppFloatView(FLOAT_TAG) ?: return
        val nsvContent = floatView.findViewById<NestedScrollView>(R.id.nsv_content)
        nsvContent.post {    //执行在布局绘制完成
            nsvContent.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }

    private fun setupFloat(tag: String, floatView: View) {
        val context = floatView.context

        val rlContent = floatView.findViewById<RelativeLayout>(R.id.rl_content)
        // The cast assumes rl_content sits in a FrameLayout, and this params object is changed in
        // place on each resize.
        val paramsContent = rlContent.layoutParams as FrameLayout.LayoutParams
        val ivTarget = floatView.findViewById<ScaleImage>(R.id.iv_scale)
        ivTarget.onScaledListener = object : ScaleImage.OnScaledListener {
            override fun onScaled(dx: Float, dy: Float, event: MotionEvent) {
                // The size grows by the truncated drag delta and never drops below 100 px; for
                // example, width 300 with dx -250.7 gives 300 - 250 = 50, which is raised to 100.
                paramsContent.width = (paramsContent.width + dx.toInt()).coerceAtLeast(100)
                paramsContent.height = (paramsContent.height + dy.toInt()).coerceAtLeast(100)
                rlContent.setLayoutParams(paramsContent)
            }
        }
        floatView.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener {
                // Dismissing fires the dismiss callback in showFloat, which also switches the
                // preference off.
                EasyFloat.dismissAppFloat(tag)
            }
        val btnOpenDrag = floatView.findViewById<RoundButton>(R.id.btn_open_drag)
        val btnClear = floatView.findViewById<RoundButton>(R.id.btn_clear)
        val btnScrollToBottom = floatView.findViewById<RoundButton>(R.id.btn_scroll_to_bottom)
        val btnCopy = floatView.findViewById<RoundButton>(R.id.btn_copy)
        val tvLog = floatView.findViewById<TextView>(R.id.tv_log)
        btnOpenDrag.setOnClickListener {
            // Applies to the current window at once and is kept for later windows.
            dragEnabled = !dragEnabled
            btnOpenDrag.text = if (dragEnabled) "关闭拖拽" else "开启拖拽"
            EasyFloat.appFloatDragEnable(dragEnabled, FLOAT_TAG)
        }
        btnClear.setOnClickListener {
            clearLog()
        }
        btnScrollToBottom.setOnClickListener {
            scrollLogToBottom()
        }
        btnCopy.setOnClickListener {
            // Copies the text currently shown in the TextView.
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "",
                    tvLog.text
                )
            )
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
        }
        val colorSkin = if (accountService.isDarkMode()) "#CCFFFFFF" else "#CC000000"
        rlContent.setBackgroundColor(Color.parseColor(colorSkin))
        // Also set here, on top of the show callback, so updates are accepted as soon as the views
        // are wired.
        floatShowing = true
    }

    fun showFloat(activity: Activity, tag: String) {
        // With the preference off, any window with this tag is removed instead of shown.
        if (!AppPreferences.isOfflineDataPrint()){
            EasyFloat.dismissAppFloat(tag)
            floatShowing = false
            return
        }
        EasyFloat.with(activity).setTag(tag)
            .setShowPattern(ShowPattern.FOREGROUND).setLocation(100, 100)
            .setAppFloatAnimator(null)
            .setDragEnable(dragEnabled)
            .setLayout(R.layout.common_offline_layout_float_print) {
                setupFloat(tag, it)
            }
            .registerCallback {
                createResult { isCreated, msg, view -> }
                show { floatShowing = true }
                hide { floatShowing = false }
                dismiss {
                    floatShowing = false
                    // Closing the window disables the preference, so later showFloat calls only
                    // dismiss until the preference is set on again.
                    AppPreferences.setOfflineDataPrint(false)
                }
                touchEvent { view, event -> event.action }
                drag { view, _ -> }
                dragEnd { view -> }
            }
            .show()
    }
}
