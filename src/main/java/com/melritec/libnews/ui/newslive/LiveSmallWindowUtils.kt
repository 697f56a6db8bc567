package com.melritec.libnews.ui.newslive

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.widget.TextView
import appcontext.AppContextHolder
import com.lzf.easyfloat.EasyFloat
import com.melritec.android.mdnews.export.entity.LiveDetailEntity
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.router.RouterTable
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

    object OverlayPermission {
        @JvmStatic
        fun canDrawOverlays(context: Context?): Boolean {
            context ?: return false
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
        }
    }
}
