package com.melritec.libnews.ui.newslive

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.TextView
import appcontext.AppContextHolder
import com.lzf.easyfloat.EasyFloat
import com.melritec.android.mdnews.export.entity.LiveDetailEntity
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.CommonDialog
import app.account.AppPreferences
import com.melritec.libnews.R

/**
 * The live video's small window: a float over the app showing the live's title, which opens the
 * live's detail page when tapped, until it is destroyed.
 */
object LiveSmallWindowUtils {
    private const val TAG = "news_live_small_window"

    @JvmStatic
    fun isPlayerShowing(): Boolean = EasyFloat.getAppFloatView(TAG) != null

    @JvmStatic
    fun showFloatWindow(context: Context, live: LiveEntity?, detail: LiveDetailEntity, autoPlay: Boolean) {
        val activity = AppContextHolder.getTopActivity() ?: return
        live ?: return
        destroyFloatWindow(false)
        EasyFloat.with(activity)
            .setTag(TAG)
            .setDragEnable(true)
            .setLayout(R.layout.news_layout_live_small_window) { view ->
                view.findViewById<TextView>(R.id.tv_live_small_window_title).text = live.title
                view.setOnClickListener { RouterTable.openNewsLiveDetailById(live.id).start() }
            }
            .show()
    }

    @JvmStatic
    fun destroyFloatWindow(changeTag: Boolean) {
        EasyFloat.dismissAppFloat(TAG)
    }

    /** The live page takes the video back: the small window goes. */
    @JvmStatic
    fun closeFloatWindow() {
        destroyFloatWindow(false)
    }

    /**
     * Leaving the live page: with the "small window" setting on and the overlay allowed, the live
     * goes on in the small window. True when it does.
     */
    @JvmStatic
    fun tryShowFloatWindow(context: Context, live: LiveEntity?, detail: LiveDetailEntity?): Boolean {
        if (live == null || detail == null || !AppPreferences.isLiveVideoSuspension() || !OverlayPermission.canDrawOverlays(context)) {
            return false
        }
        showFloatWindow(context, live, detail, true)
        return true
    }

    /** Asks for the overlay permission the small window needs; agreeing opens the system's setting for it. */
    @JvmStatic
    fun createPermissionDialog(context: Context, fromSetting: Boolean) {
        val dialog = CommonDialog.create(
            context.getString(R.string.news_live_small_window_permission_title),
            context.getString(R.string.news_live_small_window_permission_content)
        )
        dialog.setLeftBtn(context.getString(R.string.news_live_small_window_permission_open)) {
            dialog.dismiss()
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                    .addFlags(if (fromSetting) 0 else Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        dialog.show(context)
    }

    object OverlayPermission {
        @JvmStatic
        fun canDrawOverlays(context: Context?): Boolean {
            context ?: return false
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
        }
    }
}
