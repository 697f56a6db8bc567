/*
 * Groups helpers for the live news screens. The calendar reminder adds an event five minutes ahead
 * of a live start and uses a stored per-period flag to limit the permission prompt. A mobile-data
 * warning appears at most once every 30 days and returns the user's choice through a boolean
 * listener. The rest are a countdown formatter, a page-type map, a router lookup that asks whether
 * comments are enabled, a device-name filter and a top-activity check. Both prompts read and write
 * preference state, so repeated calls within their period are skipped rather than queued.
 */
package com.melritec.libnews.ui.newslive

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.CalendarEventHelper
import com.melritec.core.uitls.DateUtils
import com.melritec.libnews.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.account.AppPreferences
import callback.BooleanResultListener
import appcontext.AppContextHolder

/**
 * @Description: LiveReminderHelper
 */
object LiveReminderHelper {

    /**
     * 缓存当月的日历权限申请处理状态
     */
    private val calendarPermissionKey =
        "key_live_calendar_month_permission" + DateUtils.formatDateKey(System.currentTimeMillis())

    /**
     * 展示当前页面
     * 处理日历相关的逻辑 ，
     * 1.当月首次触发时，显示日历
     * 2. 当月有日历权限，直接加入日历
     */
    @JvmStatic
    fun showCalendarReminderDialog(
        activity: FragmentActivity?,
        calendarTitle: String?,
        calendarTime: Long,
        op: Boolean
    ) {
        // A missing or finishing activity cannot host the dialog or the permission request, so the
        // whole flow is skipped.
        if (activity == null || activity.isFinishing) {
            return
        }
        var finalCalendarTime = calendarTime
        // Timestamps judged to be in seconds are scaled to milliseconds. For example, a seconds
        // value T becomes T*1000, and the event then spans T*1000−300000 to T*1000, where 300000
        // ms matches the 5 reminder minutes.
        if (DateUtils.isSecondTimestamp(finalCalendarTime))
            finalCalendarTime *= 1000
        // The key suffix comes from DateUtils.formatDateKey when this object is first initialized,
        // so the flag read here stays tied to that period for the life of the process.
        val existCalendarMonth: Boolean =
            AppPreferences.preferences.getBoolean(calendarPermissionKey)
        val existCalendarPermission: Boolean =
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        // Runs when this period's flag is not yet set, or whenever calendar write permission is
        // already granted. With the flag set and no permission the call does nothing, so without
        // permission the flow runs at most once per period.
        if (!existCalendarMonth || existCalendarPermission) {
            val commonDialog =
                CommonDialog.create(
                    activity.getString(R.string.news_live_detail_calendar_title),
                    activity.getString(R.string.common_calendar_permision_hint)
                )
            // The left button only closes the dialog. The dialog is not shown here; it is passed
            // to CalendarEventHelper below.
            commonDialog.setLeftBtn(activity.getString(R.string.common_ib_rth_not_allow)) { v: View? ->
                commonDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            commonDialog.setRightBtn(activity.getString(R.string.news_live_detail_calendar_right)) { v: View? ->
                commonDialog.dismiss()
                // Opens this app's system details page in a new task, where calendar permission
                // can be granted by hand.
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            // 提前5分钟提醒
            CalendarEventHelper(activity, false)
                .setTitle(calendarTitle)
                .setAddMode(op)
                .setTime(
                    finalCalendarTime - 300000,
                    finalCalendarTime
                )
                .setDialog(commonDialog)
                .setReminderMinutes(5)
                .requestPermission()
            // The flag is stored right after the permission request, whatever its outcome, so
            // later calls in the same period without permission skip the flow.
            AppPreferences.preferences.putValue(calendarPermissionKey, true)
        }
    }

    /**
     * 判断GlobalCommentService服务是可用
     * @return
     */
    @JvmStatic
    fun isCommentServiceEnabled(): Boolean {
        val targetClass: Class<*> = GlobalCommentService::class.java
        // Each branch builds the matching router path and calls navigation() to obtain the
        // provider instance for targetClass.
        val serviceInstance: IProvider? = when (targetClass) {
            AccountService::class.java -> {
                RouterTable.openAccountService().build().navigation()
            }

            GlobalCommentService::class.java -> {
                RouterTable.openGlobalCommentService().build().navigation()
            }

            NewsService::class.java -> {
                RouterTable.openNewsService().build().navigation()
            }

            WealthService::class.java -> {
                RouterTable.openWealthService().build().navigation()
            }

            WealthDataService::class.java -> {
                RouterTable.openWealthDataService().build().navigation()
            }

            MarketService::class.java -> {
                RouterTable.openMarketService().build().navigation()
            }

            FollowAgentService::class.java -> {
                RouterTable.openFollowAgentService().build().navigation()
            }

            FollowService::class.java -> {
                RouterTable.openFollowService().build().navigation()
            }

            else -> {
                // Any class without a branch throws IllegalArgumentException.
                throw IllegalArgumentException("${GlobalCommentService::class.java.name} is not supported!")
            }
        }
        // A null provider raises NullPointerException instead of returning false, so callers get
        // an exception whenever navigation() returns null.
        return ((serviceInstance ?: throw NullPointerException("null cannot be cast to non-null type com.melritec.common.router.service.GlobalCommentService")) as GlobalCommentService).isCommentEnabled()
    }

    /**
     * 构建Map
     * @param liveStatus
     * @return
     */
    @JvmStatic
    fun buildPageTypeMap(liveStatus: Int): HashMap<String, String> {
        // Statuses outside 1 to 5 leave pageType at its initial value.
        var pageType = ""
        when (liveStatus) {
            1 -> { // 未开始
                pageType = "预告"
            }

            2 -> { // 直播中
                pageType = "直播"
            }

            // Statuses 3 and 5 map to the same label.
            3 -> { // 等待回放 用于回放时出现加载状态
                pageType = "回放生成中"
            }

            4 -> { //回放
                pageType = "回放"
            }

            5 -> { // 回放生成中
                pageType = "回放生成中"
            }
        }
        // The map always holds exactly one entry, page_type.
        val map: HashMap<String, String> = HashMap<String, String>()
        map["page_type"] = pageType
        return map
    }

    /**
     * 特殊手机型号过滤
     */
    @JvmStatic
    fun isSpecialDevice(): Boolean {
        val deviceName = Build.DEVICE
        // Compares Build.DEVICE case-insensitively. Because && binds tighter than ||, the two
        // entries paired with Build.MANUFACTURER match only when both the device and the
        // manufacturer agree.
        return (deviceName.equals("mx5", true)
                || deviceName.equals("Redmi Note2", true)
                || deviceName.equals("Z00A_1", true)
                || deviceName.equals("hwH60-L02", true)
                || deviceName.equals("hermes", true)
                || deviceName.equals("V4", true) && Build.MANUFACTURER.equals("Meitu", true)
                || deviceName.equals("m1metal", true) && Build.MANUFACTURER.equals("Meizu", true)
                || deviceName.equals("umi", true))
    }

    /**
     * 移动网络提示
     * @param context
     * @param listener
     */
    @JvmStatic
    fun showMobileNetworkDialog(
        context: Context,
        listener: BooleanResultListener
    ) {
        // 每月首次提示
        val currentTime = System.currentTimeMillis()
        val lastTime: Long = AppPreferences.getLiveVideo4gPromptTime()
        // 30L*24*60*60*1000 is 2,592,000,000 ms, so the dialog appears only when at least 30 days
        // have passed since the last stored prompt time. Inside that window nothing is shown and
        // the listener is never called.
        if (currentTime - lastTime >= 30L * 24 * 60 * 60 * 1000) {
            // The time is saved before the dialog is shown, so closing it without pressing a
            // button still counts as this period's prompt.
            AppPreferences.setLiveVideo4gPromptTime(currentTime) // 正常业务逻辑
            val dialog = CommonDialog.create(
                context.resources.getString(R.string.alivc_net_change_4g_title),
                context.resources.getString(R.string.alivc_net_change_4g_content)
            )
            dialog.clearRightBtnTypeFace()
            // The right button reports false to the listener and the left button reports true;
            // each dismisses the dialog first.
            dialog.setRightBtn(
                context.resources.getString(R.string.alivc_net_change_4g_btn_left)
            ) { v: View? ->
                dialog.dismiss()
                listener.onResult(false)
                SensorsDataAutoTrackHelper.trackViewOnClick(
                    v
                )
            }
            dialog.setLeftBtn(context.resources.getString(R.string.alivc_net_change_4g_btn_right)) { v: View? ->
                dialog.dismiss()
                listener.onResult(true)
                SensorsDataAutoTrackHelper.trackViewOnClick(
                    v
                )
            }
            dialog.show(context)
        }
    }

    /**
     * 将以s为单位的时间转换为 时间格式 时:分:秒
     *
     * @param time 时间 of type second
     */
    @JvmStatic
    fun formatCountdown(time: Long): String {
        // Without application resources the day label cannot be formatted, so an empty result is
        // returned.
        val resources = AppContextHolder.getResources() ?: return ""
        var hh: Long
        val mm: Long
        val ss: Long
        // tempHour starts as the seconds left after whole hours and is later reduced to the
        // seconds left within the minute.
        var tempHour: Long = time % 3600
        // Example: 90061 s gives tempHour=61 and hh=25, then mm=1 and ss=1. The day split below
        // turns hh=25 into days=1 and hh=1, giving the day label plus "01:01:01".
        if (time >= 3600) {
            hh = time / 3600
            if (tempHour != 0L) {
                if (tempHour >= 60) {
                    mm = tempHour / 60
                    tempHour %= 60
                    ss = if (tempHour == 0L) 0 else tempHour
                } else {
                    ss = tempHour
                    mm = 0
                }
            } else {
                mm = 0
                ss = 0
            }
        } else {
            // Under an hour, 125 s gives mm=2 and ss=5, producing "02:05" with no hour part.
            hh = 0
            mm = time / 60
            tempHour = time % 60
            ss = if (tempHour == 0L) 0 else tempHour
        }
        var days: Long = 0
        // Whole days are moved out of hh, leaving hh in 0..23, so the two-digit padding below is
        // enough.
        if (hh >= 24) {
            days = hh / 24
            hh -= days * 24
        }
        val dayStr: String? = if (days > 0) {
            resources.getString(R.string.news_live_book_count_down_day, days) + " "
        } else ""
        // The hour field appears when hours or days are nonzero, so exactly one day renders its
        // hour as "00:". Minutes and seconds are always shown, zero-padded below 10.
        val hourStr: String =
            if (hh > 0 || days > 0) ((if (hh < 10) "0$hh" else hh).toString() + ":") else ""
        return dayStr + hourStr + (if (mm < 10) "0$mm" else mm) + ":" + (if (ss < 10) "0$ss" else ss)
    }

    /**
     * @param context
     * @param className  eg :MainActivity
     * @return
     */
    fun isTopActivity(context: Context?, className: String?): Boolean {
        // A null context, or a null or empty className, yields false.
        if (context != null && className != null) {
            if (!TextUtils.isEmpty(className)) {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Only the first returned task is inspected. A match is a substring test on the
                // top activity's short class name, so "MainActivity" also matches any name that
                // contains it.
                val runningTaskInfoList = am.getRunningTasks(1)
                for (i in runningTaskInfoList) {
                    val topActivity = i.topActivity
                    if (topActivity == null || topActivity.shortClassName == null)
                        continue
                    if (topActivity.shortClassName.contains(className)) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
