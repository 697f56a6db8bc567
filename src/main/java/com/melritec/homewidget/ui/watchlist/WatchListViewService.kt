/*
 * Supplies the rows of a watch-list collection widget. onDataSetChanged copies the stock list from
 * WatchListAppWidget.viewModel into a local snapshot, and getViewAt builds each row from that
 * snapshot. Each row also uses the quote found through WidgetTimerManager.getSecurity, the theme
 * setting, and the account service's rise and fall colors. While the snapshot is empty the factory
 * reports five placeholder rows filled with "--". Each real stock row carries a fill-in intent
 * holding its counter_id, which the host merges into the collection's click template.
 */
package com.melritec.homewidget.ui.watchlist

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.homewidget.R
import com.melritec.homewidget.utils.WidgetSettingType
import com.melritec.homewidget.utils.WidgetSettings
import com.melritec.homewidget.utils.WidgetTimerManager

/**
 * 自选股小组件的列表视图服务
 */
class WatchListViewService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // The factory receives the application context, which outlives this service.
        return WatchListRemoteViewsFactory(this@WatchListViewService.applicationContext, intent)
    }

    class WatchListRemoteViewsFactory(val context: Context, intent: Intent?) : RemoteViewsFactory {
        /**
         * Snapshot read by getCount and getViewAt; it is replaced only in onDataSetChanged and
         * emptied in onDestroy, so rows built between refreshes see one consistent list.
         */
        private val stocks = ArrayList<BaseStock>()
        /**
         * Supplies riseColor, fallColor and isNewUser, which getViewAt reads for every row with a
         * nonzero rate.
         */
        private val accountService = RouterTable.openAccountService().route().navigate().get() as AccountService
        private val PLACEHOLDER_TEXT = "--"
        private val ZERO_RATE_TEXT = "0.00%"

        override fun onCreate() {}

        /**
         * The host calls this before re-reading rows, so the snapshot is refreshed from the view
         * model's current stocks exactly at that point.
         */
        override fun onDataSetChanged() {
            stocks.replaceListContents(WatchListAppWidget.viewModel.getStocks())
        }

        override
        fun onDestroy() {
            stocks.clear()
        }

        override
        fun getCount(): Int {
            // An empty snapshot still reports 5 rows so the widget shows placeholders, for example
            // 0 stocks gives 5 placeholder rows and 3 stocks gives 3 real rows.
            return if (stocks.isNotEmpty()) stocks.size else 5
        }

        override
        fun getViewAt(position: Int): RemoteViews {
            // Light means the theme setting still holds its default value.
            val isLight = WidgetSettings.isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME)
            val curColor = if (isLight) {
                context.getColor(R.color.common_color_main)
            } else {
                context.getColor(R.color.common_color_main_night)
            }
            //不管是否更新模板看模板里的元素，注册一次点击时需要的Intent
            val parentView = RemoteViews(context.packageName, R.layout.item_watchlist_widget)
            // Theme colors are applied before the placeholder check so placeholder rows are themed
            // too.
            bindTheme(isLight, parentView)
            // Reached only for the placeholder rows that getCount reports while the snapshot is
            // empty; these rows get no click intent.
            if (position >= stocks.size) {
                resetStockViews(parentView, curColor)
                return parentView
            }
            val stock = stocks[position]
            // Every stock in the snapshot needs a counter_id, because the assertion on the next
            // use throws when it is null.
            val counterId = stock.counter_id
            //遍历数据
            val wrapper = WidgetTimerManager.getSecurity(counterId!!)
            //设置名称
            parentView.setTextViewText(R.id.tv_stock_name, stock.name)
            //设置代码
            parentView.setTextViewText(R.id.tv_stock_code,
                    if (StockMarketUtils.isOp(counterId)) stock.code else StockMarketUtils.getMarketPrefix(counterId))
            // Without a quote the row shows "--" and "0.00%" with no arrow and no after-hours
            // group; the block below runs only when a quote exists, so exactly one of the two
            // applies.
            if (wrapper?.field == null) {
                resetRateViews(parentView, curColor)
            }
            if (wrapper != null && wrapper.field != null) {
                val lastDone = wrapper.field.lastDone
                // The rate stays 0.0 when either price is missing or the two strings are equal, so
                // formatChange is only called with two non-empty, differing prices.
                val prevClose = wrapper.field.prevClose
                //计算涨跌幅
                var rate = if (lastDone.isNullOrEmpty() || prevClose.isNullOrEmpty() || lastDone == prevClose) {
                    0.0
                } else {
                    StockMarketUtils.formatChange(prevClose, lastDone, 6)
                }
                //设置当前价格
                if (!lastDone.isNullOrEmpty()) {
                    parentView.setTextViewText(R.id.tv_stock_lastdone, wrapper.field.lastDone)
                } else {
                    parentView.setTextViewText(R.id.tv_stock_lastdone, PLACEHOLDER_TEXT)
                }
                when {
                    //如果是特殊的交易状态，需要展示交易状态
                    StockMarketUtils.isValidStatus(wrapper.field.tradeStatus) -> {
                        // A special trade status replaces the percentage with its status text, but
                        // rate keeps its computed value, so the color and arrow below still follow
                        // the price move.
                        parentView.setTextViewText(R.id.tv_stock_rate, context.getString(CommonConst.getTradeStatusRes(wrapper.field.tradeStatus)))
                    }
                    // When isNonGlobalMarket is false for the counter's market code, the row shows
                    // "0.00%" and rate is forced to 0.0, which makes the code below pick the
                    // neutral color and hide the arrow.
                    !StockMarketUtils.isNonGlobalMarket(StockMarketUtils.getMarketCode(wrapper.counterId)) -> {
                        parentView.setTextViewText(R.id.tv_stock_rate, ZERO_RATE_TEXT)
                        rate = 0.0
                    }
                    else -> {
                        parentView.setTextViewText(R.id.tv_stock_rate, StockMarketUtils.formatSignedPercent2(rate))
                    }
                }
                // Rising rows use riseColor and falling rows fallColor; isNewUser swaps
                // the red and green arrow icons for each direction.
                if (rate > 0) {
                    parentView.setTextColor(R.id.tv_stock_rate, accountService.riseColor)
                    parentView.setImageViewResource(R.id.iv_rate_type, if (accountService.isNewUser) R.drawable.icon_red_rate_up else R.drawable.icon_green_rate_up)
                    parentView.setViewVisibility(R.id.iv_rate_type, View.VISIBLE)
                } else if (rate < 0) {
                    parentView.setTextColor(R.id.tv_stock_rate, accountService.fallColor)
                    parentView.setImageViewResource(R.id.iv_rate_type, if (accountService.isNewUser) R.drawable.icon_green_rate_down else R.drawable.icon_red_rate_down)
                    parentView.setViewVisibility(R.id.iv_rate_type, View.VISIBLE)
                } else {
                    // A zero rate, including one forced in the branch above, uses the theme's main
                    // color and hides the arrow.
                    parentView.setTextColor(R.id.tv_stock_rate, curColor)
                    parentView.setViewVisibility(R.id.iv_rate_type, View.GONE)
                }
                // A quote whose marketPrice is null is treated as having an empty market price.
                val postMarketPrice = wrapper.field.marketPrice.orEmpty()
                // The after-hours group appears only when all three hold: a non-empty market
                // price, a US counter, and the trade-after setting still at its default; otherwise
                // the else branch hides it.
                if (postMarketPrice.isNotEmpty() && StockMarketUtils.isUsCounter(counterId) && WidgetSettings.isSettingDefault(WidgetSettingType.TYPE_SETTING_TRADE_AFTER)) {
                    parentView.setViewVisibility(R.id.group_trade_after, View.VISIBLE)
                    parentView.setTextViewText(R.id.tv_trade_after_lastdone, postMarketPrice)
                    // The after-hours change is measured from a reference price that
                    // choosePriceText picks using the trade status, pretradingPrevClose and
                    // lastDone.
                    val preClose = StockMarketUtils.choosePriceText(wrapper.field.tradeStatus, wrapper.field.pretradingPrevClose, wrapper.field.lastDone)
                    val rateTmp = StockMarketUtils.getScaledChange(preClose, postMarketPrice)
                    parentView.setTextViewText(R.id.tv_trade_after_rate, StockMarketUtils.formatSignedPercent2(rateTmp))
                    when {
                        // The label reflects a pre-market or post-market status; in any other
                        // status the whole group is hidden again even though its texts were just
                        // set.
                        StockMarketUtils.isPreMarketStatus(wrapper.field.tradeStatus) -> {
                            //盘前
                            parentView.setTextViewText(R.id.tv_after_trade, context.getString(R.string.market_list_trade_status_pre))
                        }
                        StockMarketUtils.isPostMarketStatus(wrapper.field.tradeStatus) -> {
                            //盘后
                            parentView.setTextViewText(R.id.tv_after_trade, context.getString(R.string.market_list_trade_status_after))
                        }
                        else -> {
                            //非盘前盘后，隐藏
                            parentView.setViewVisibility(R.id.group_trade_after, View.GONE)
                        }
                    }
                } else {
                    // Hidden explicitly so the result does not depend on the layout's default
                    // visibility for this group.
                    parentView.setViewVisibility(R.id.group_trade_after, View.GONE)
                }
            }
            //设置自定义意图
            val openAppIntent = Intent()
            // The host merges this fill-in intent into the collection's pending intent template
            // when the row is tapped, passing the row's counter_id.
            openAppIntent.putExtra("counter_id", counterId)
            parentView.setOnClickFillInIntent(R.id.group_parent, openAppIntent)
            return parentView
        }

        override
        fun getLoadingView(): RemoteViews? {
            // Returning null lets the host use its default loading view.
            return null
        }

        override
        fun getViewTypeCount(): Int {
            // Every row, placeholder or real, inflates the same item_watchlist_widget layout.
            return 1
        }

        override
        fun getItemId(position: Int): Long {
            // Ids are plain positions, and hasStableIds returns false, so an id is not tied to the
            // same stock across refreshes.
            return position.toLong()
        }

        override
        fun hasStableIds(): Boolean {
            return false
        }

        /**
         * 重置行情视图
         */
        private fun resetRateViews(parentView: RemoteViews, curColor: Int) {
            parentView.setTextViewText(R.id.tv_stock_lastdone, PLACEHOLDER_TEXT)
            parentView.setTextViewText(R.id.tv_stock_rate, ZERO_RATE_TEXT)
            parentView.setTextColor(R.id.tv_stock_rate, curColor)
            parentView.setViewVisibility(R.id.iv_rate_type, View.GONE)
            parentView.setViewVisibility(R.id.group_trade_after, View.GONE)
        }

        /**
         * 重置行视图
         */
        private fun resetStockViews(parentView: RemoteViews, curColor: Int) {
            parentView.setTextViewText(R.id.tv_stock_name, PLACEHOLDER_TEXT)
            parentView.setTextViewText(R.id.tv_stock_code, PLACEHOLDER_TEXT)
            resetRateViews(parentView, curColor)
        }

        /**
         * Picks light or night colors for the name, code, last price and after-hours texts, and
         * sets the after-hours label background; the rate color is set separately in getViewAt.
         */
        private fun bindTheme(light: Boolean, parentView: RemoteViews) {
            val nameColor = context.getColor(if (light) R.color.text_color_1 else R.color.text_color_1_night)
            val codeColor = context.getColor(if (light) R.color.text_color_2 else R.color.text_color_2_night)
            val afterLabelColor = context.getColor(if (light) R.color.text_color_3 else R.color.text_color_3_night)
            val afterBg = if (light) R.drawable.bg_widget_item_after_trade else R.drawable.bg_widget_item_after_trade_night
            parentView.setTextColor(R.id.tv_stock_name, nameColor)
            parentView.setTextColor(R.id.tv_stock_code, codeColor)
            parentView.setTextColor(R.id.tv_stock_lastdone, nameColor)
            parentView.setTextColor(R.id.tv_trade_after_rate, codeColor)
            parentView.setTextColor(R.id.tv_trade_after_lastdone, codeColor)
            parentView.setTextColor(R.id.tv_after_trade, afterLabelColor)
            // RemoteViews has no direct background setter, so setInt calls setBackgroundResource
            // by name on the label view.
            parentView.setInt(R.id.tv_after_trade, "setBackgroundResource", afterBg)
        }
    }
}
