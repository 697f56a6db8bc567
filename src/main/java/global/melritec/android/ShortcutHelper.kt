/*
 * Publishes three dynamic launcher shortcuts, for search, IPO subscription and QR scanning, each
 * opening MainActivity with a link in the out_link_jump extra. publishShortcuts runs only on API
 * 25 and up, and only when the launcher allows at least three shortcuts per activity and the
 * current dynamic shortcut count is not three. Once three are published, further calls therefore
 * do nothing. Any exception thrown while building or publishing is caught and printed.
 */
package global.melritec.android

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build

import com.melritec.common.global.constant.CommonConst

import global.melritec.app.android.MainActivity

import appcontext.AppContextHolder

/**
 * ShortcutHelper
 * 桌面快捷方式帮助类
 */
object ShortcutHelper {

    /**
     * The scan shortcut's link, exposed through getScanQrLink so the value is kept in one place.
     */
    private const val SCAN_QR_LINK = "lb_my_app_short_cut_scan_qr_code"

    /** 扫码快捷方式的跳转链接 */
    fun getScanQrLink(): String = SCAN_QR_LINK

    /**
     * ACTION_VIEW is set because ShortcutInfo rejects an intent without an action; NEW_TASK lets
     * the activity start from the launcher's context.
     */
    private fun buildShortcutIntent(context: Context, outlink: String): Intent = Intent(context, MainActivity::class.java).apply {
        putExtra("out_link_jump", outlink)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        action = Intent.ACTION_VIEW
    }

    /** 发行桌面快捷方式 */
    fun publishShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                val context = AppContextHolder.getContext()
                val shortcutManager = context.getSystemService(ShortcutManager::class.java)
                // Only the count is compared, so any three existing dynamic shortcuts are left as
                // they are whatever their ids; with any other count the assignment below replaces
                // the whole dynamic set with this list.
                if (shortcutManager.maxShortcutCountPerActivity >= 3 && shortcutManager.dynamicShortcuts.size != 3) {

                    // 添加搜索
                    val disabledMessage = context.getString(R.string.common_disable_message)
                    val name = context.getString(R.string.common_search)
                    val shortcut1: ShortcutInfo = ShortcutInfo.Builder(context, "id1")
                        .setShortLabel(name).setLongLabel(name).setDisabledMessage(disabledMessage)
                        .setIcon(Icon.createWithResource(context, R.mipmap.icon_shortcut_search))
                        .setIntent(buildShortcutIntent(context, "lb://page/discovery/search-stocks")).build()

                    // 添加 IPO
                    val name2 = context.getString(R.string.common_ipo_subscription)
                    val shortcut2: ShortcutInfo = ShortcutInfo.Builder(context, "id2")
                        .setShortLabel(name2).setLongLabel(name2).setDisabledMessage(disabledMessage)
                        .setIcon(Icon.createWithResource(context, R.mipmap.icon_shortcut_ipo))
                        .setIntent(buildShortcutIntent(context, "lb://page/common/webview?url=${CommonConst.WebUrlConfig.ipoHomeUrl}"))
                        .build()

                    // 二维码扫描
                    val name3 = context.getString(R.string.common_scan_it)
                    val shortcut3: ShortcutInfo = ShortcutInfo.Builder(context, "id3")
                        .setShortLabel(name3).setLongLabel(name3).setDisabledMessage(disabledMessage)
                        .setIcon(Icon.createWithResource(context, R.mipmap.icon_shortcut_scan))
                        .setIntent(buildShortcutIntent(context, SCAN_QR_LINK)).build()

                    // 添加
                    shortcutManager.dynamicShortcuts = listOf(shortcut1, shortcut2, shortcut3)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
