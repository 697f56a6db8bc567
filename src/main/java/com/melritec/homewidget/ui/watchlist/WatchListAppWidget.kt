/*
 * Drives the home-screen watch list widget: for each instance it builds a RemoteViews whose list
 * is filled by WatchListViewService, colours it from the theme setting, and wires the settings
 * icon, refresh icon and row taps to PendingIntents. Refresh, group switch and onUpdate all go
 * through refreshWidgets, which hands WidgetTimerManager a block that rebuilds every live instance
 * whenever it runs. Custom broadcasts come back to onReceive, which shows a refresh-button layout,
 * rebuilds for a theme change, reloads list data or opens the tapped stock. The timer is stopped
 * through clearThemeCache once the last instance is deleted or the provider is disabled.
 */
package com.melritec.homewidget.ui.watchlist

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.manager.AppLifecycleWatcher
import com.melritec.common.mvvm.ModelManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.utils.IntervalThrottle
import com.melritec.homewidget.LBAppWidgetProvider
import com.melritec.homewidget.R
import com.melritec.homewidget.ui.setting.WidgetSettingActivity
import com.melritec.homewidget.utils.WidgetSettingType
import com.melritec.homewidget.utils.WidgetSettings
import com.melritec.homewidget.utils.WidgetTimerManager
import com.melritec.homewidget.vm.WidgetFuncViewModel
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import appcontext.AppContextHolder

/*
 * 自选小组件
 */
class WatchListAppWidget : LBAppWidgetProvider() {

    companion object {
        /**
         * Must equal the fully qualified name of this class; it is a literal because the const
         * action strings below need a compile-time constant, while CLASSNAME gets the same value
         * by reflection.
         */
        const val WIDGET_CLASS_NAME = "com.melritec.homewidget.ui.watchlist.WatchListAppWidget"

        /**
         * Each action is the class name plus a suffix, for example
         * "com.melritec.homewidget.ui.watchlist.WatchListAppWidget_ITEM_CLICK", so the action
         * strings stay apart from those of other receivers.
         */
        const val ACTION_ITEM_CLICK = "${WIDGET_CLASS_NAME}_ITEM_CLICK"

        const val ACTION_TRADE_AFTER_SETTING = "${WIDGET_CLASS_NAME}_TRADE_AFTER_SETTING"
        const val ACTION_REFRESH = "${WIDGET_CLASS_NAME}_REFRESH"
        const val ACTION_SWITCH_GROUP = "${WIDGET_CLASS_NAME}_SWITCH_GROUP"
        const val ACTION_UPDATE_THEME = "${WIDGET_CLASS_NAME}_UPDATE_THEME"
        /**
         * A single view model is shared by every instance of this provider and is created when it is
         * first used.
         */
        val viewModel by lazy {
            ModelManager.getInstance().getViewModelProvider(null)
                .get(WidgetFuncViewModel::class.java)
        }

        val CLASSNAME = WatchListAppWidget::class.java.name

        /** A row tap opens its stock at most once a second. */
        private val itemClickGate = IntervalThrottle()
    }

    /**
     * Rewritten by every buildRemoteViews call, so it only ever holds the views of the instance
     * built most recently.
     */
    private var remoteViews: RemoteViews? = null

    /**
     * Does nothing but stop the shared watch list timer; onDeleted and onDisabled call it for that
     * effect.
     */
    private fun clearThemeCache() {
        WidgetTimerManager.stopWatchListTimer()
    }

    /**
     * The widget ids are looked up inside the timer block, not before it, so instances added or
     * removed after the timer starts are still matched on each run.
     */
    private fun refreshWidgets(context: Context) {
        WidgetTimerManager
            .startWatchListTimer {
                // 更新IT的UI
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = appWidgetManager?.getAppWidgetIds(
                    ComponentName(
                        context.packageName,
                        CLASSNAME
                    )
                )
                // If the manager or the id lookup yields null, that run of the block updates
                // nothing.
                if (appWidgetIds != null) {
                    for (appWidgetId in appWidgetIds) {
                        buildRemoteViews(
                            context,
                            AppWidgetManager.getInstance(context), appWidgetId
                        )
                    }
                }
            }
    }

    /**
     * Builds the complete view for one instance and pushes it; the steps must finish before
     * updateAppWidget, which sends whatever the RemoteViews holds at that moment.
     */
    private fun buildRemoteViews(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {
        try {
            // A fresh RemoteViews is made each time because RemoteViews keeps a list of actions,
            // and reusing one would pile up the actions of earlier builds.
            remoteViews = RemoteViews(context.packageName, R.layout.watch_list_app_widget)
            //设置App具体图片等内容
            applyTheme(context, remoteViews)

            // The instance id travels on the service intent so the list service can tell which
            // widget it is serving.
            val remoteViewsServiceIntent = Intent(context, WatchListViewService::class.java)
            remoteViewsServiceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // 以 Uri 区分不同实例的 Intent
            remoteViewsServiceIntent.data =
                Uri.parse(remoteViewsServiceIntent.toUri(Intent.URI_INTENT_SCHEME))
            //绑定远程视图事件
            remoteViews?.setRemoteAdapter(R.id.lv_watchlist, remoteViewsServiceIntent)
            //空集合的时候展示视图
            remoteViews?.setEmptyView(R.id.lv_watchlist, android.R.id.empty)

            //点击设置
            var pendingIntent: PendingIntent
            // Every instance gets the same intent, request code 0 and FLAG_UPDATE_CURRENT, so they
            // all share one PendingIntent for the settings screen, which needs no per-instance
            // data.
            val intent = Intent(context, WidgetSettingActivity::class.java)
            // The analytics helper receives the same context, request code, intent and flags as
            // the real PendingIntent call made next, before and after it.
            PushAutoTrackHelper.hookIntentGetActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            pendingIntent =
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                pendingIntent,
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            remoteViews?.setOnClickPendingIntent(R.id.iv_setting, pendingIntent)

            //点击刷新
            val refreshIntent =
                Intent(ACTION_REFRESH)
            // An explicit component makes the refresh broadcast reach this provider; bare action
            // broadcasts are not delivered to manifest receivers on recent Android versions.
            refreshIntent.component = ComponentName(context.packageName, CLASSNAME)
            PushAutoTrackHelper.hookIntentGetBroadcast(
                context,
                0,
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            pendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    0,
                    refreshIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                pendingIntent,
                context,
                0,
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            remoteViews?.setOnClickPendingIntent(R.id.iv_refresh, pendingIntent)

            //点击列表行
            val rowClickIntent = Intent(
                context,
                WatchListAppWidget::class.java
            )
            // Row taps come back to this provider as ACTION_ITEM_CLICK and are handled in
            // onReceive.
            rowClickIntent.action = ACTION_ITEM_CLICK
            rowClickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // As with the service intent, the per-instance data URI keeps the PendingIntents of
            // different instances apart, since extras are ignored when intents are compared and
            // FLAG_UPDATE_CURRENT would otherwise overwrite one instance's id with another's.
            rowClickIntent.data = Uri.parse(rowClickIntent.toUri(Intent.URI_INTENT_SCHEME))
            PushAutoTrackHelper.hookIntentGetBroadcast(
                context,
                0,
                rowClickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            // FLAG_MUTABLE is required here because a list template must let each row's fill-in
            // intent add its extras to the broadcast.
            val rowClickPendingIntent = PendingIntent
                .getBroadcast(
                    context, 0,
                    rowClickIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                rowClickPendingIntent, context, 0,
                rowClickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            remoteViews?.setPendingIntentTemplate(R.id.lv_watchlist, rowClickPendingIntent)
            // The full update replaces the instance's layout, including any refresh-button layout
            // that ACTION_REFRESH put in.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            // Forces the list adapter to reload even when the service intent is unchanged and the
            // host would keep its cached rows.
            appWidgetManager.notifyAppWidgetViewDataChanged(
                appWidgetId, R.id.lv_watchlist
            )
        } catch (e: Exception) {
            // A failure at any step leaves the instance showing what it showed before and is
            // reported under the "widget_error" tag.
            e.printStackTrace()
            ServiceLocator.getVolcengineService().reportCustomErr(e.message, "widget_error", e)
        }
    }

    /**
     * The theme setting chooses between two resource sets: default gives bg_home_widget,
     * text_color_2 and the plain icons, anything else gives the _night variants.
     */
    private fun applyTheme(context: Context, remoteViews: RemoteViews?) {
        logContent("updateTheme", "WatchListAppWidget 更新主题")
        //主题
        val isThemeDefault =
            WidgetSettings.isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME)
        remoteViews?.setInt(
            R.id.group_root, "setBackgroundResource",
            if (isThemeDefault)
                R.drawable.bg_home_widget else R.drawable.bg_home_widget_night
        )
        remoteViews?.setTextColor(
            R.id.tv_widget_watchlist_title,
            context.getColor(if (isThemeDefault) R.color.text_color_2 else R.color.text_color_2_night)
        )
        // The title text is set on every build, so it is refreshed from the string resources each
        // time the views are rebuilt.
        remoteViews?.setTextViewText(
            R.id.tv_widget_watchlist_title,
            R.string.app_widget_watchlist_title.stringFromRes()
        )
        remoteViews?.setImageViewResource(
            R.id.iv_setting, if (isThemeDefault)
                R.drawable.account_my_setting else R.drawable.account_my_setting_night
        )
        remoteViews?.setImageViewResource(
            R.id.iv_refresh,
            if (isThemeDefault) R.drawable.icon_market_stock_tab_refresh else R.drawable.icon_market_stock_tab_refresh_night
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // The shared watch list timer is stopped only when no other instance remains; the next
        // onUpdate or refresh starts it again.
        val remainingIds = context?.let {
            AppWidgetManager.getInstance(it)
                ?.getAppWidgetIds(ComponentName(it.packageName, CLASSNAME))
        }?.filterNot { id -> appWidgetIds?.contains(id) == true }
        if (remainingIds.isNullOrEmpty()) {
            clearThemeCache()
        }
        logContent("测试小组件生命周期", "onDeleted:" + this)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        logContent("测试小组件生命周期", "onDisabled:$this")
        // Stops the timer in case onDeleted did not already do so.
        clearThemeCache()
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        logContent("测试小组件生命周期", "onEnabled:$this")
    }

    /**
     * 接收小组件的广播事件
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        logContent(
            "LBAppWidgetProvider",
            "onReceive:" + intent?.action + ",activity_count:" + AppLifecycleWatcher.activeActivityCount
        )
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager?.getAppWidgetIds(
            ComponentName(
                context?.packageName ?: "",
                CLASSNAME
            )
        )
        // The ids looked up above cover every instance of this provider, and the theme and refresh
        // branches act on all of them at once.
        when (intent?.action) {
            ACTION_REFRESH -> {
                // 自定义一个refresh布局，刷新完成后恢复为原始布局，避免一直处于转圈等待中
                context?.let {
                    // A temporary button layout is placed in group_refresh until the timer block
                    // next rebuilds each instance through buildRemoteViews.
                    val pendingView = RemoteViews(it.packageName, R.layout.watch_list_refresh_btn)
                    val theme =
                        WidgetSettings.isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME)
                    pendingView.setImageViewResource(
                        R.id.iv_refresh,
                        if (theme) R.drawable.icon_market_stock_tab_refresh else R.drawable.icon_market_stock_tab_refresh_night
                    )

                    val refreshView = RemoteViews(it.packageName, R.layout.watch_list_app_widget)
                    // The group is emptied first so that addView leaves a single button rather
                    // than adding a second one.
                    refreshView.removeAllViews(R.id.group_refresh)
                    refreshView.addView(R.id.group_refresh, pendingView)

                    // The temporary button is wired to ACTION_REFRESH again, so it still works
                    // while shown.
                    val refreshIntent = Intent(ACTION_REFRESH)
                    refreshIntent.component = ComponentName(it.packageName, CLASSNAME)
                    PushAutoTrackHelper.hookIntentGetBroadcast(
                        it,
                        0,
                        refreshIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val refreshPendingIntent =
                        PendingIntent.getBroadcast(
                            it,
                            0,
                            refreshIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                        refreshPendingIntent,
                        it,
                        0,
                        refreshIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    refreshView.setOnClickPendingIntent(
                        R.id.iv_refresh,
                        refreshPendingIntent
                    )
                    // This full update replaces every instance's layout, which holds no list
                    // adapter or other click handlers until the rebuild.
                    appWidgetManager.updateAppWidget(
                        appWidgetIds,
                        refreshView
                    )

                    refreshWidgets(it)
                }
            }

            ACTION_SWITCH_GROUP -> {
                context?.let {
                    refreshWidgets(it)
                }

            }

            ACTION_UPDATE_THEME -> { //主题切换
                context?.let {
                    // Each instance is fully rebuilt, so applyTheme reads the new theme setting;
                    // the timer is not restarted here.
                    appWidgetIds?.forEach { appWidgetId ->
                        buildRemoteViews(it, appWidgetManager!!, appWidgetId)
                    }
                }
            }

            ACTION_ITEM_CLICK -> {
                // Taps the gate rejects are dropped, not queued.
                if (itemClickGate.tryAcquire()) {
                    // The template from buildRemoteViews carries no counter_id, so the id read
                    // here comes from the extras that the tapped row fills in.
                    if (AppContextHolder.getTopActivity() == null) { //如果没有topActivity，只能走重启/唤醒的方案
                        logContent("LBAppWidgetProvider", "重启app:" + context?.packageName)
                        // The tapped id is stored under the reopen setting, not passed on the
                        // launch intent.
                        WidgetSettings.setSettingValue(
                            WidgetSettingType.TYPE_SETTING_REOPEN_APP, intent.getStringExtra(
                                "counter_id"
                            )
                        )
                        context?.startActivity(
                            context.packageManager?.getLaunchIntentForPackage(context.packageName)
                        )
                    } else { //直接跳转个股详情页
                        logContent(
                            "LBAppWidgetProvider",
                            "goToStockDetailStandard:" + intent.getStringExtra("counter_id")
                        )
                        // The list holds just the tapped id, or null if the row supplied none.
                        RouterTable.openStockDetail(0, arrayListOf(intent.getStringExtra("counter_id"))).navigate()
                    }
                }
            }

            ACTION_TRADE_AFTER_SETTING -> {
                context?.let {
                    val appWidgetIds = appWidgetManager?.getAppWidgetIds(
                        ComponentName(
                            it.packageName,
                            CLASSNAME
                        )
                    )
                    // Only the list data is reloaded; themes and buttons stay as last built.
                    appWidgetManager?.notifyAppWidgetViewDataChanged(
                        appWidgetIds, R.id.lv_watchlist
                    )
                }

            }


        }
    }


    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // Each given instance is built before the timer starts, so it shows its layout right away
        // rather than after the first timer run.
        for (appWidgetId in appWidgetIds) {
            buildRemoteViews(context, appWidgetManager, appWidgetId)
        }
        refreshWidgets(context)
    }
}
