/*
 * Drives a home-screen widget that shows one stock per widget instance: its name, its code, its
 * last price, its change, and for US counters an extra pre- or post-market line. Each widget id
 * maps to a counter id saved in AppWidgetPrefs. updateWidget picks the stock from
 * funcViewModel.stocks and reads its quote from WidgetTimerManager.marketViewModel.securityMap
 * under that counter id. onUpdate and theme broadcasts use setupWidget to push a layout that has
 * only the theme and the click handlers. The market timer started by scheduleRefresh later fills
 * every instance through refreshAllWidgets. A click on the root comes back to this same receiver
 * as ACTION_VIEW_CLICK, which opens the stock or launches the app; the timer stops in onDisabled
 * and per-widget selections are removed in onDeleted.
 */
package com.melritec.homewidget.ui.single

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.mvvm.ModelManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.homewidget.LBAppWidgetProvider
import com.melritec.homewidget.R
import com.melritec.homewidget.ui.setting.ChooseStockActivity
import com.melritec.homewidget.utils.AppWidgetPrefs
import com.melritec.homewidget.utils.WidgetSettingType
import com.melritec.homewidget.utils.WidgetSettings
import com.melritec.homewidget.utils.WidgetTimerManager
import com.melritec.homewidget.vm.MarketWidgetFuncViewModel
import appcontext.AppContextHolder

class MarketAppWidget : LBAppWidgetProvider() {
    /**
     * Each tick of the market timer rebuilds every placed instance of this provider. It is called
     * from onEnabled, from onUpdate and when a stock switch is broadcast.
     */
    private fun scheduleRefresh() {
        WidgetTimerManager.startMarketTimer{
            refreshAllWidgets()
        }

    }

    /**
     * Takes the application context from AppContextHolder because the timer callback carries no
     * Context. It asks for all ids registered under this provider's class name, so one tick covers
     * every instance.
     */
    private fun refreshAllWidgets() {
        val context = AppContextHolder.getContext()
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager?.getAppWidgetIds(
            ComponentName(
                context.packageName,  //当前包名
                widgetClassName  //当前 widget的完整类名
            )
        )
        LogUtils2.log("appWidgetIds" + appWidgetIds?.contentToString())
        // If the manager lookup returns null, the ids are null as well and nothing is refreshed on
        // this tick.
        appWidgetIds?.forEach {
            updateWidget(it)
        }
    }


    /**
     * Written only by setupWidget; updateWidget builds its own local RemoteViews of the same name,
     * which hides this field there.
     */
    private var remoteViews: RemoteViews? = null
    /**
     * Overwritten for each widget id inside the refresh loop, so after refreshAllWidgets it holds
     * the stock of the last widget handled.
     */
    private var currentStock:BaseStock? = null
    /**
     * Assigned in applyThemeAndClicks, once per widget id; reading it before the first assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var jumpMarketPending: PendingIntent
    /**
     * Copied from currentStock in updateWidget and mirrored into the companion's currentCounterId.
     */
    private var counterId: String? = ""
        private var cachedCounterId: String? = ""

    /**
     * 主题切换更新
     */
    private fun applyThemeColors(context: Context, views: RemoteViews?) {
        // A true result selects the light resources and false the night ones, for the text colors,
        // the background and the settings icon alike.
        val theme = WidgetSettings.isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME)
        val colorId = if (theme) R.color.text_color_1 else R.color.text_color_1_night
        val color = AppContextHolder.getContext().getColor(colorId)
        views?.setTextColor(R.id.tv_stock_name, color)
        views?.setTextColor(R.id.tv_stock_money, color)
        // RemoteViews.setInt calls the named method on the view by name, which is how the root's
        // background drawable is swapped.
        views?.setInt(
            R.id.marketRoot,
            "setBackgroundResource",
            if (theme) R.drawable.bg_home_widget else R.drawable.bg_home_widget_night
        )
        views?.setImageViewResource(
            R.id.iv_setting,
            if (theme) R.drawable.account_my_setting else R.drawable.account_my_setting_night
        )
    }

    /**
     * Builds a fresh RemoteViews per call and pushes it with updateAppWidget, which replaces the
     * whole view, so the theme colors and click handlers of setupWidget are set again here.
     */
    private fun updateWidget(appWidgetId: Int) {
        val remoteViews =
            RemoteViews(AppContextHolder.getContext().packageName, R.layout.market_app_widget)
        val context = AppContextHolder.getContext()
        val widgetPrefs = AppWidgetPrefs
        // The counter id saved for this particular widget id, or "" when none has been stored yet.
        val stockId = widgetPrefs.getPrefixedString(appWidgetId, "")
        // With an empty stock list nothing is pushed, so the widget keeps what it last showed, for
        // example the bare layout from setupWidget.
        if (funcViewModel.stocks.size == 0) {

            return
        }
        if (!TextUtils.isEmpty(stockId)) {
            var found = false
            // Linear scan of the list by counter_id; the first match wins.
            for (i in funcViewModel.stocks.indices) {
                if (funcViewModel.stocks[i].counter_id == stockId) {

                    currentStock = funcViewModel.stocks[i]
                    found = true
                    break

                }
            }
            // The saved stock is no longer in the list: fall back to the first one
            if (!found) {
                // For example, if the saved id "A" is no longer in the list, stocks[0] is shown
                // and its id replaces "A", so the next tick finds it directly.
                currentStock = funcViewModel.stocks[0]
                widgetPrefs.putPrefixedString(appWidgetId, currentStock?.counter_id)
            }
        } else {

            // A widget with no saved choice gets the first stock, and that choice is stored so
            // that later ticks keep showing it.
            currentStock = funcViewModel.stocks[0]

            widgetPrefs.putPrefixedString(appWidgetId, currentStock?.counter_id)
        }
        val theme = WidgetSettings.isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME)
        counterId = currentStock?.counter_id
        // The companion field is shared by all provider instances and is overwritten for each
        // widget, so it ends up holding the id of the last widget refreshed.
        currentCounterId=counterId


        remoteViews.setTextViewText(R.id.tv_stock_name, currentStock?.name)
        // Option counters show the stock's own code; every other counter shows the market prefix
        // derived from its counterId.
        remoteViews.setTextViewText(
            R.id.tv_stock_code,
            if (StockMarketUtils.isOp(counterId)) {
                currentStock?.code
            } else StockMarketUtils.getMarketPrefix(counterId)
        )

        // When there is no quote entry for this counter, only the name and the code are set and
        // the price views keep the layout's defaults.
        val security = WidgetTimerManager.marketViewModel.securityMap[counterId]

        if (security != null) {
            val field = security.field
            if (field != null) {
                // stockUp is 0.0 when either price is missing or both strings are equal; otherwise
                // it is formatChange with 6 digits. Its sign chooses the colors below, and it is
                // the percent text only in the non-global branch.
                var stockUp =
                    if (field.lastDone.isNullOrEmpty() || field.prevClose.isNullOrEmpty() || field.lastDone==field.prevClose) {
                        0.0
                    } else StockMarketUtils.formatChange(
                        field.prevClose,
                        field.lastDone,
                        6
                    )

                // The absolute change lastDone − prevClose, formatted to the decimal scale of
                // lastDone. The status branch below may replace it with "--".
                remoteViews.setTextViewText(
                    R.id.tv_stock_up_detail,
                    StockMarketUtils.formatSignedWithFormat(
                        DecimalUtils.subtractStrings(field.lastDone, field.prevClose),
                        DecimalFormatUtils.getDecimalFormat(StockMarketUtils.getPriceScale(field.lastDone))
                    )
                )

                if (!field.lastDone.isNullOrEmpty()) {
                    remoteViews.setTextViewText(R.id.tv_stock_money, field.lastDone)

                } else {
                    remoteViews.setTextViewText(R.id.tv_stock_money, "--")
                }
                // There are three cases. A valid trade status shows its label and forces the rate
                // to "0.00%", or to "--" when there is no price. A non-global market shows the
                // computed percent. Any other market shows "0.00%". Every case except the
                // non-global one ends with stockUp at 0.0.
                if (StockMarketUtils.isValidStatus(field.tradeStatus)) {
                    remoteViews.setViewVisibility(R.id.tv_trade_status, View.VISIBLE)
                    val simpleName = CommonConst.getTradeStatusRes(field.tradeStatus)
                    remoteViews.setTextViewText(R.id.tv_trade_status, context.getString(simpleName))
                    if (field.lastDone.isNullOrEmpty()) {
                        remoteViews.setTextViewText(R.id.tv_stock_up_detail, "--")
                        remoteViews.setTextViewText(R.id.tv_stock_detail_rate, "--")
                    } else {
                        remoteViews.setTextViewText(R.id.tv_stock_detail_rate, "0.00%")
                        stockUp = 0.0

                    }
                } else if (StockMarketUtils.isNonGlobalMarket(StockMarketUtils.getMarketCode(security.counterId))) {
                    remoteViews.setViewVisibility(
                        R.id.tv_trade_status,
                        View.INVISIBLE
                    )
                    remoteViews.setTextViewText(
                        R.id.tv_stock_detail_rate,
                        StockMarketUtils.formatSignedPercent2(stockUp)
                    )
                } else {
                    remoteViews.setViewVisibility(
                        R.id.tv_trade_status,
                        View.INVISIBLE
                    )
                    remoteViews.setTextViewText(
                        R.id.tv_stock_detail_rate,
                        "0.00%"
                    )
                    stockUp = 0.0
                }


                // Rising uses riseColor and falling uses fallColor; the arrow icons swap
                // red and green by isNewUser, so the up/down color convention depends on the
                // account.
                if (stockUp > 0) {
                    remoteViews.setTextColor(
                        R.id.tv_stock_detail_rate,
                        accountService.riseColor
                    )
                    remoteViews.setTextColor(
                        R.id.tv_stock_up_detail,
                        accountService.riseColor
                    )
                    remoteViews.setImageViewResource(
                        R.id.iv_rate_type,
                        if (accountService.isNewUser) R.drawable.icon_red_rate_up else R.drawable.icon_green_rate_up
                    )
                    remoteViews.setViewVisibility(R.id.iv_rate_type, View.VISIBLE)
                } else if (stockUp < 0) {
                    remoteViews.setTextColor(
                        R.id.tv_stock_detail_rate,
                        accountService.fallColor
                    )
                    remoteViews.setTextColor(
                        R.id.tv_stock_up_detail,
                        accountService.fallColor
                    )
                    remoteViews.setImageViewResource(
                        R.id.iv_rate_type,
                        if (accountService.isNewUser) R.drawable.icon_green_rate_down else R.drawable.icon_red_rate_down
                    )
                    remoteViews.setViewVisibility(R.id.iv_rate_type, View.VISIBLE)
                } else {
                    // Reached whenever stockUp is exactly 0, including every forced case above.
                    // The text takes the theme's main color and the arrow is set to GONE, so it
                    // takes no space.
                    val color =
                        context
                            .getColor(if (theme) R.color.common_color_main else R.color.common_color_main_night)
                    remoteViews.setTextColor(R.id.tv_stock_detail_rate, color)
                    remoteViews.setTextColor(R.id.tv_stock_up_detail, color)
                    remoteViews.setViewVisibility(R.id.iv_rate_type, View.GONE)
                }

                val marketPrice = field.marketPrice!!
                // The extended-hours line appears only for US counters whose marketPrice is
                // non-empty. In every other case it is INVISIBLE, which unlike GONE keeps its
                // space in the layout.
                if (marketPrice.isNotEmpty() && StockMarketUtils.isUsCounter(
                        counterId
                    )
                ) {
                    remoteViews.setViewVisibility(R.id.lineAfterBefore, View.VISIBLE)

                    remoteViews.setTextViewText(
                        R.id.tv_after_before_amount,
                        marketPrice
                    )
                    // The change is measured from the price that choosePriceText picks for the
                    // current trade status, between pretradingPrevClose and lastDone, to
                    // marketPrice.
                    val doubleAfter = StockMarketUtils.getScaledChange(

                        StockMarketUtils.choosePriceText(
                            field.tradeStatus,
                            field.pretradingPrevClose,
                            field.lastDone
                        ), marketPrice
                    )

                    remoteViews.setTextViewText(
                        R.id.tv_after_before_rate,
                        StockMarketUtils.formatSignedPercent2(doubleAfter)
                    )
                    // Only pre-market and post-market statuses get a label; with any other status
                    // the line is hidden again even though its texts were already set.
                    if (StockMarketUtils.isPreMarketStatus(field.tradeStatus)) {

                        remoteViews.setTextViewText(
                            R.id.tv_after_before_des,
                            context.getString(R.string.market_list_trade_status_pre)
                        )
                    } else if (StockMarketUtils.isPostMarketStatus(field.tradeStatus)) {

                        remoteViews.setTextViewText(
                            R.id.tv_after_before_des,
                            context.getString(R.string.market_list_trade_status_after)
                        )
                    } else {
                        remoteViews.setViewVisibility(
                            R.id.lineAfterBefore,
                            View.INVISIBLE
                        )
                    }
                } else {
                    remoteViews.setViewVisibility(R.id.lineAfterBefore, View.INVISIBLE)
                }
            }
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager?.getAppWidgetIds(
            ComponentName(
                context.packageName,  //当前包名
                widgetClassName  //当前 widget的完整类名
            )
        )
        applyThemeAndClicks(context, remoteViews, appWidgetId)
        // Each widget id is pushed separately, and since the pref lookup above is keyed by
        // appWidgetId, each instance can show a different stock.
        AppWidgetManager.getInstance(context)?.updateAppWidget(appWidgetId, remoteViews)

    }

    /**
     * Pushes a layout that carries only the theme and the click handlers, with no quote data. The
     * widget stays empty until the next updateWidget fills it, which also applies after every
     * theme change.
     */
    @SuppressLint("RemoteViewLayout")
    fun setupWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        remoteViews = RemoteViews(context.packageName, R.layout.market_app_widget)
        applyThemeAndClicks(context, remoteViews, appWidgetId)
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /** The theme colors and click handlers of a freshly built layout, before it replaces the widget. */
    private fun applyThemeAndClicks(context: Context, remoteViews: RemoteViews?, appWidgetId: Int) {
        applyThemeColors(context, remoteViews)
        // Opens ChooseStockActivity for this particular widget, identified by the "appwidgetId"
        // extra.
        val intent = Intent(context, ChooseStockActivity::class.java)
        intent.putExtra("appwidgetId", appWidgetId)
        // Extras are not part of PendingIntent equality, so the appWidgetId request code keeps one
        // PendingIntent per widget. With a shared code, every widget would carry the last id
        // written, because of FLAG_UPDATE_CURRENT.
        val pendingIntent = PendingIntent.getActivity(
            context,
            appWidgetId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews?.setOnClickPendingIntent(R.id.iv_setting, pendingIntent)
        // The explicit component sends the broadcast back to this provider's onReceive, where
        // ACTION_VIEW_CLICK is handled.
        val jumpMarketIntent = Intent(ACTION_VIEW_CLICK)
        jumpMarketIntent.putExtra("appwidgetId", appWidgetId)
        jumpMarketIntent.component = ComponentName(
            context.packageName,  //当前包名
            widgetClassName  //当前 widget的完整类名
        )
        // Uses the same per-widget request code as above, and replaces the field's value on every
        // call.
        jumpMarketPending = PendingIntent.getBroadcast(
            context,
            appWidgetId,
            jumpMarketIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        remoteViews?.setOnClickPendingIntent(R.id.marketRoot, jumpMarketPending)
    }


    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtils2.log("delete" + appWidgetIds?.contentToString())
        // Removes the saved counter id of each deleted instance, so no selection is kept for
        // widgets that no longer exist.
        appWidgetIds?.forEach {
            AppWidgetPrefs.removePrefixed(it)
        }
    }

    /**
     * AppWidgetProvider calls this when the last instance is removed, so the shared market timer
     * stops with it.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        WidgetTimerManager.stopMarketTimer()
    }

    /**
     * Called when the first instance is placed, so refreshing begins before any onUpdate.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        scheduleRefresh()
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        // The base AppWidgetProvider.onReceive first dispatches the standard widget broadcasts
        // (update, delete, enable, disable); the custom actions are handled after it.
        super.onReceive(context, intent)
        when (intent?.action) {
            ACTION_SWITCH_STOCK -> {
                // Nothing is redrawn here: the new selection appears on the next timer tick, when
                // updateWidget reads the saved id again.
                scheduleRefresh()
            }

            ACTION_UPDATE_THEME -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = appWidgetManager?.getAppWidgetIds(
                    ComponentName(
                        context?.packageName ?: "",  //当前包名
                        widgetClassName  //当前 widget的完整类名
                    )
                )
                // A non-null appWidgetIds means appWidgetManager was non-null too, since the ids
                // came from a safe call on it; the !! below depends on this.
                if (context != null && appWidgetIds != null) {
                    for (appWidgetId in appWidgetIds) {
                        setupWidget(
                            context,
                            appWidgetManager!!,
                            appWidgetId
                        )
                    }
                }

            }

            ACTION_VIEW_CLICK -> {

                val extras = intent.extras
                // Without extras the id falls back to 0, and counterId is then whatever is saved
                // for id 0, or "" when nothing is.
                val appWidgetId = extras?.getInt("appwidgetId") ?: 0
                val counterId = AppWidgetPrefs.getPrefixedString(appWidgetId, "")
                // With no current activity, the counter id is stored under the reopen-app setting
                // and the package's launch intent is started, and the detail page is not opened.
                if (AppContextHolder.getCurrentActivity() == null) {
                    WidgetSettings.setSettingValue(
                        WidgetSettingType.TYPE_SETTING_REOPEN_APP,
                        counterId
                    )
                    context?.startActivity(
                        context.packageManager?.getLaunchIntentForPackage(context.packageName)
                    )
                    return
                }
                // Visible accounts go straight to the stock detail page with a one-element list at
                // index 0; other accounts only launch the app.
                if (accountService.isVisibleAccount) {
                    RouterTable.openStockDetail(0, arrayListOf(counterId)).navigation()
                } else {
                    context?.startActivity(
                        context.packageManager?.getLaunchIntentForPackage(context.packageName)
                    )
                }

            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

        // Every id listed in the update gets the bare themed layout first; quote data follows once
        // the timer started on the next line refreshes it.
        for (appWidgetId in appWidgetIds) {
            setupWidget(
                context,
                appWidgetManager,
                appWidgetId
            )
        }
        scheduleRefresh()

    }


    companion object {
        var currentCounterId: String? = ""
        /**
         * Created on first use (not when the class loads: a receiver may be made before the
         * application has set up the router) and shared by all provider instances; its stocks list
         * is the source updateWidget picks from.
         */
        val funcViewModel:MarketWidgetFuncViewModel by lazy {
            ModelManager.getInstance()
                .getViewModelProvider(null).get(
                    MarketWidgetFuncViewModel::class.java
                )
        }

        /**
         * Resolved through the router on first use and cast directly, so a different
         * result type throws there.
         */
        val accountService by lazy {
            RouterTable.openAccountService().navigation().getResult() as AccountService
        }
        /**
         * These custom action strings are matched in onReceive; ACTION_VIEW_CLICK is the action of
         * the broadcast set on the widget root.
         */
        const val ACTION_VIEW_CLICK =
            "com.melritec.homewidget.ui.single.MarketAppWidget_VIEW_CLICK" // 点击


        const val ACTION_SWITCH_STOCK =
            "com.melritec.homewidget.ui.single.MarketAppWidget_SWITCH_STOCK" // 切换股票
        const val ACTION_UPDATE_THEME =
            "com.melritec.homewidget.ui.single.MarketAppWidget_UPDATE_THEME" // 主题变更
        const val EXTRA_COUNT_ID = "countId"

        private const val PROVIDER_CLASS_NAME =
            "com.melritec.homewidget.ui.single.MarketAppWidget"
        /**
         * The runtime class name, used to build every ComponentName in this class, both for
         * listing instances and for targeting the click broadcast.
         */
        val widgetClassName: String = MarketAppWidget::class.java.name
    }
}
