/*
 * Drives a home-screen app widget that shows one market's flag, name, trading status and up to
 * three index rows, each with a price, a signed change and an arrow. The lifecycle callbacks and
 * the refresh broadcast start CountryMarketRefresher with a callback that runs populateViews.
 * populateViews reads the first market group from the shared CountryMarketModel. When the trading
 * session and the counter's market match, pushMarketUpdate fills a fresh layout through
 * setIndexRow and replaces every instance with it. updateWidget and the theme broadcast rebuild
 * only colours and click targets, and the refresh broadcast swaps just the refresh button in
 * place.
 */
package com.melritec.homewidget.ui.market

import com.melritec.market.mvp.model.entity.MarketStockIndex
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
import com.melritec.common.global.entity.StockIndex
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.mvvm.ModelManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.homewidget.LBAppWidgetProvider
import com.melritec.homewidget.R
import com.melritec.homewidget.RouterActivity
import com.melritec.homewidget.ui.single.MarketAppWidget
import com.melritec.homewidget.utils.WidgetSettingType
import com.melritec.homewidget.utils.WidgetSettings
import appcontext.AppContextHolder

/**
 * Each full rebuild starts from a new RemoteViews, so any view that is not set on that object
 * falls back to the layout's own value once it replaces the widget.
 */
class CountryMarketAppWidget : LBAppWidgetProvider() {

    /**
     * Overwritten by every updateWidget call and read only there.
     */
    private var remoteViews: RemoteViews? = null

    /**
     * Cleared and refilled from the model on each populateViews call, so it holds only the latest
     * snapshot and never accumulates groups.
     */
    private val marketStockIndices = ArrayList<MarketStockIndex>()

    @SuppressLint("RemoteViewLayout")
    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        remoteViews = RemoteViews(context.packageName, R.layout.home_widget_country_market_widget_item)
        applyThemeAndClicks(context, remoteViews)
        // A full update replaces everything this id showed, index rows included, with the layout
        // defaults plus the theme and click targets.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /** The theme and click handlers of a freshly built layout, before it replaces the widget. */
    private fun applyThemeAndClicks(context: Context, remoteViews: RemoteViews?) {
        applyTheme(WidgetSettings.isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME),
                remoteViews, context)

        // 点击刷新按钮进行请求
        val intent = Intent(ACTION_REFRESH).apply {
            component = ComponentName(context.packageName, CountryMarketAppWidget::class.java.name)
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, the system hands back the same
        // PendingIntent for this intent on every rebuild rather than piling up new ones.
        val refreshPendingIntent =
                PendingIntent.getBroadcast(context, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews?.setOnClickPendingIntent(R.id.iv_refresh, refreshPendingIntent)
        // Tapping the card body opens RouterActivity with the argument 0.
        val pendingIntent = PendingIntent.getActivity(context, 0, RouterActivity.createIntent(context, 0),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews?.setOnClickPendingIntent(R.id.lineMarket, pendingIntent)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // The first instance placed on the home screen starts the refresher, whose callback fills
        // the rows.
        scheduleRefresh(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Runs when the last instance is removed, so no repaint work continues without a widget to
        // show it.
        CountryMarketRefresher.stopRefresh()
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each id gets the themed layout with its clicks, and the refresher is then started once
        // for the whole batch.
        appWidgetIds.forEach {
            updateWidget(context, appWidgetManager, it)
        }
        scheduleRefresh(context)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A null intent or null action becomes the empty string and matches neither branch.
        when (intent?.action ?: "") {
            ACTION_REFRESH -> {
                context?.run {
                    // The button icon follows the same theme rule as applyTheme, so the swapped-in
                    // button matches the rest of the card.
                    val rv = RemoteViews(packageName, R.layout.watch_list_refresh_btn)
                    rv.setImageViewResource(R.id.iv_refresh,
                            if (WidgetSettings.isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME))
                                R.drawable.icon_market_stock_tab_refresh
                            else
                                R.drawable.icon_market_stock_tab_refresh_night)
                    val widget = RemoteViews(packageName, R.layout.home_widget_country_market_widget_item)
                    // Removing the children first makes the new button replace any earlier one in
                    // group_refresh instead of stacking beside it.
                    widget.removeAllViews(R.id.group_refresh)
                    widget.addView(R.id.group_refresh, rv)

                    val refreshIntent = Intent(ACTION_REFRESH).apply {
                        component = ComponentName(packageName, CountryMarketAppWidget::class.java.name)
                    }
                    val refreshPendingIntent =
                            PendingIntent.getBroadcast(this, 0, refreshIntent,
                                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    widget.setOnClickPendingIntent(R.id.iv_refresh, refreshPendingIntent)
                    val appWidgetManager = AppWidgetManager.getInstance(this)
                    // A partial update merges only these actions into what each instance shows, so
                    // prices, names and status keep their values.
                    appWidgetManager.partiallyUpdateAppWidget(
                            appWidgetManager?.getAppWidgetIds(ComponentName(packageName ?: "",
                            CountryMarketAppWidget::class.java.name)), widget)
                    // Restarts the refresher, which repaints the data through populateViews.
                    scheduleRefresh(this)
                }
            }
            ACTION_UPDATE_THEME -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val widgetIds = appWidgetManager?.getAppWidgetIds(
                        ComponentName(context?.packageName ?: "", widgetName))
                // A null context or a failed id lookup skips the rebuild entirely.
                if (context != null && widgetIds != null) {
                    widgetIds.forEach {
                        // The new theme takes effect at once, but the rows show the layout
                        // defaults until populateViews runs again.
                        updateWidget(context, appWidgetManager!!, it)
                    }
                }
            }
        }
    }

    companion object {

        private const val CLASS_NAME = "com.melritec.homewidget.ui.market.CountryMarketAppWidget"

        const val ACTION_REFRESH = "com.melritec.homewidget.ui.market.CountryMarketAppWidget_REFRESH"
        const val ACTION_UPDATE_THEME = "com.melritec.homewidget.ui.market.CountryMarketAppWidget_UPDATE_THEME"

        /**
         * Serves as the component class name when the theme broadcast looks up instance ids.
         */
        val widgetName = CountryMarketAppWidget::class.java.name

        /**
         * Created lazily on first use and shared by every provider instance and call; the provider
         * lookup receives null.
         */
        val model: CountryMarketModel by lazy {
            ModelManager.getInstance().getViewModelProvider(null)[CountryMarketModel::class.java]
        }
        /**
         * Resolved once through the router and cast; setIndexRow takes its rise and fall text
         * colours from it.
         */
        val accountService by lazy { (RouterTable.openAccountService().build().navigation() as AccountService) }
    }

    /**
     * Each call gives the refresher a callback bound to this provider instance and the given
     * context.
     */
    private fun scheduleRefresh(context: Context) {
        CountryMarketRefresher.startRefresh {
            populateViews(context)
        }
    }

    private fun populateViews(context: Context) {
        marketStockIndices.clear()
        marketStockIndices.addAll(model.getMarketGroups())

        val widget = RemoteViews(context.packageName, R.layout.home_widget_country_market_widget_item)
        // The full layout replaces the widget, so it carries updateWidget's theme and click handlers.
        applyThemeAndClicks(context, widget)

        // The trading flag decides which market is allowed on the card.
        val isTradeTime = model.isTradingHours()
        // Only the first market group is shown, depending on the trading session
        marketStockIndices.safeGet(0)?.let { marketStockIndex ->
            if (!CollectionUtils.isEmpty(marketStockIndex.stockIndices)) {
                // During trading hours the group is pushed only if its first counter is an HK
                // counter, and outside them only if it is a US counter. Any other pairing pushes
                // nothing, so the widget built above is dropped and instances keep what they last
                // showed.
                val counterId = marketStockIndex.stockIndices[0]!!.counter_id
                if (isTradeTime) {
                    if (StockMarketUtils.isHkCounter(counterId)) {
                        pushMarketUpdate(marketStockIndex, widget)
                    }
                } else if (StockMarketUtils.isUsCounter(counterId)) {
                    pushMarketUpdate(marketStockIndex, widget)
                }
            }
        }
    }

    /**
     * Position 1 selects the second row and 2 the third, while any other value selects the first.
     * Null data leaves the row untouched.
     */
    private fun setIndexRow(widget: RemoteViews, socketIndexData: StockIndex?, position: Int) {
        var tvMarketId = R.id.tvMarket01
        var tvMarketPrice01 = R.id.tvMarketPrice01
        var tvMarketPercent = R.id.tvMarketPercent01
        var ivRateId = R.id.iv_rate_type01
        when (position) {
            1 -> {
                tvMarketId = R.id.tvMarket02
                tvMarketPrice01 = R.id.tvMarketPrice02
                tvMarketPercent = R.id.tvMarketPercent02
                ivRateId = R.id.iv_rate_type02
            }
            2 -> {
                tvMarketId = R.id.tvMarket03
                tvMarketPrice01 = R.id.tvMarketPrice03
                tvMarketPercent = R.id.tvMarketPercent03
                ivRateId = R.id.iv_rate_type03
            }
        }
        socketIndexData?.run {
            val name = this.name
            // TextUtils.isEmpty is true for null as well as "", so both show "--".
            if (!TextUtils.isEmpty(name)) {
                widget.setTextViewText(tvMarketId, name)
            } else {
                widget.setTextViewText(tvMarketId, "--")
            }


            // Without a stock for the counter, the branch at the end shows dashes for price and
            // change and hides the arrow.
            model.getStock(counter_id)?.let { stock ->
                val stockLastDone = stock.last_done
                if (!TextUtils.isEmpty(stockLastDone)) {
                    widget.setTextViewText(tvMarketPrice01, stockLastDone)
                } else {
                    widget.setTextViewText(tvMarketPrice01, "--")
                }

                val prevClone = stock.prev_close

                // The change is computed as (last_done minus prev_close) divided by prev_close.
                // For example, 105 and 100 give 0.05, which takes the rise branch.
                val percent = DecimalUtils.divideStrings(
                    DecimalUtils.subtractStrings(stockLastDone, prevClone).toString(), prevClone)
                // Only an exact 0.0 counts as unchanged; it gets the main colour and no arrow.
                val textColor = if (percent == 0.0) {
                    widget.setViewVisibility(ivRateId, View.GONE)
                    AppContextHolder.getContext().getColor(R.color.common_color_main)
                } else {
                    widget.setViewVisibility(ivRateId, View.VISIBLE)
                    if (percent > 0) {
                        // The arrow's colour scheme follows isNewUser: true gives a red up and a
                        // green down arrow, false a green up and a red down arrow. The text colour
                        // comes from accountService separately.
                        widget.setImageViewResource(ivRateId, if (MarketAppWidget.accountService.isNewUser)
                            R.drawable.icon_red_rate_up else R.drawable.icon_green_rate_up)
                        accountService.getRiseColor()
                    } else {
                        widget.setImageViewResource(ivRateId,
                                if (MarketAppWidget.accountService.isNewUser)
                                    R.drawable.icon_green_rate_down
                                else R.drawable.icon_red_rate_down)
                        accountService.getFallColor()
                    }
                }
                widget.setTextColor(tvMarketPercent, textColor)
                widget.setTextViewText(tvMarketPercent,
                    StockMarketUtils.formatSignedPercent2(percent))
            } ?: kotlin.run {
                widget.setTextViewText(tvMarketPrice01, "--")
                widget.setTextViewText(tvMarketPercent, "--")
                widget.setViewVisibility(ivRateId, View.GONE)
            }
        }
    }

    /**
     * white is true when the theme setting is at its default. Percent texts are not coloured here,
     * because setIndexRow colours them by the sign of the change.
     */
    private fun applyTheme(white: Boolean, rv: RemoteViews?, context: Context) {
        rv?.let {widget ->
            val textColor = context.getColor(if (white) R.color.text_color_1 else R.color.text_color_1_night)

            widget.setTextColor(R.id.tvCountryMarket, textColor)
            widget.setTextColor(R.id.tvMarket01, textColor)
            widget.setTextColor(R.id.tvMarketPrice01, textColor)
            widget.setTextColor(R.id.tvMarket02, textColor)
            widget.setTextColor(R.id.tvMarketPrice02, textColor)
            widget.setTextColor(R.id.tvMarket03, textColor)
            widget.setTextColor(R.id.tvMarketPrice03, textColor)
            widget.setTextColor(R.id.tvMarketStatus, textColor)
            // RemoteViews calls setBackgroundResource on the view by method name, passing the
            // drawable id as the int argument.
            widget.setInt(R.id.tvMarketStatus, "setBackgroundResource",
                if (white) R.drawable.bg_widget_item_after_trade
                else R.drawable.bg_widget_item_after_trade_night)
            widget.setInt(R.id.lineMarket, "setBackgroundResource",
                if (white) R.drawable.bg_home_widget
                else R.drawable.bg_home_widget_night)
            widget.setImageViewResource(R.id.iv_refresh,
                if (white) R.drawable.icon_market_stock_tab_refresh
                else R.drawable.icon_market_stock_tab_refresh_night)
        }
    }

    private fun pushMarketUpdate(marketStockIndex: MarketStockIndex, widget: RemoteViews) {
        // With an empty list nothing is drawn and no update is sent.
        if (!CollectionUtils.isEmpty(marketStockIndex.stockIndices)) {
            val firstCounterId = marketStockIndex.stockIndices[0]!!.counter_id
            // The flag icon and the market title both come from the first counter in the group.
            val marketName = StockMarketUtils.getFlagExplainText(firstCounterId)
            widget.setImageViewResource(R.id.imgCountry,
                StockMarketUtils.getMarketIconResByCounter(StockMarketUtils.getMarketCode(firstCounterId))
            )
            widget.setTextViewText(R.id.tvCountryMarket, marketName)

            val market = marketStockIndex.market
            val tradeStatus: Int = model.getMarketStatus(market)

            // The market status wins when it is positive. Otherwise the first stock's own status
            // is used, so a market status of 0 with a stock status of 3 shows the label for 3. A
            // result of 0 or less hides the label.
            var tradeStatusFromStock = tradeStatus
            val stock = model.getStock(marketStockIndex.stockIndices[0].counter_id)
            if (tradeStatus <= 0 && stock != null) {
                tradeStatusFromStock = stock.trade_status
            }

            if (tradeStatusFromStock <= 0) {
                widget.setViewVisibility(R.id.tvMarketStatus, View.GONE)
            } else {
                widget.setViewVisibility(R.id.tvMarketStatus, View.VISIBLE)
                val resId = CommonConst.getTradeStatusRes(tradeStatusFromStock)
                widget.setTextViewText(R.id.tvMarketStatus, AppContextHolder.getContext().resources.getString(resId))
            }

            // One index fills one row and two fill two; three or more fill the first three and
            // ignore the rest. Unfilled rows keep the layout defaults.
            when (marketStockIndex.stockIndices.size) {
                1 -> {
                    setIndexRow(widget, marketStockIndex.stockIndices[0], 0)
                }
                2 -> {
                    setIndexRow(widget, marketStockIndex.stockIndices[0], 0)
                    setIndexRow(widget, marketStockIndex.stockIndices[1], 1)
                }
                else -> {
                    setIndexRow(widget, marketStockIndex.stockIndices[0], 0)
                    setIndexRow(widget, marketStockIndex.stockIndices[1], 1)
                    setIndexRow(widget, marketStockIndex.stockIndices[2], 2)
                }
            }
            // Every instance of this provider receives the same full layout.
            val widgetIds = AppWidgetManager.getInstance(AppContextHolder.getContext())?.getAppWidgetIds(
                    ComponentName(AppContextHolder.getContext().packageName, CountryMarketAppWidget::class.java.name)
            )
            AppWidgetManager.getInstance(AppContextHolder.getContext())?.updateAppWidget(widgetIds, widget)
        }
    }
}
