/*
 * Feeds the country-market widget's collection view. RemoteMarketViewsFactory copies the market
 * groups from CountryMarketAppWidget.model into listData on each onDataSetChanged, and getViewAt
 * builds one row per group. Each row gets its theme colors first. It then gets a flag, market name
 * and trade status taken from the group's first index, and up to three index slots filled from
 * QuoteDataCenter's cached quotes. The price change is computed as (last_done - prev_close) /
 * prev_close and colored with the account service's rise or fall color.
 */
package com.melritec.homewidget.ui.market

import com.melritec.market.mvp.model.entity.MarketStockIndex
import android.app.Application
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockIndex
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.homewidget.R
import com.melritec.homewidget.ui.single.MarketAppWidget
import com.melritec.homewidget.utils.WidgetSettingType
import com.melritec.homewidget.utils.WidgetSettings
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

/**
 * 负责将数据绑定到AppWidget的列表上面。
 */
class CountryMarketService : RemoteViewsService() {
    /**
     * 设置列表的适配器
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return RemoteMarketViewsFactory(intent)
    }

    /**
     * 为列表的每一项生成RemoteViews
     */
    class RemoteMarketViewsFactory(intent: Intent?) :
        RemoteViewsFactory {
        /**
         * Captured once per factory and used for color lookups and the status string.
         */
        private val application: Application = AppContextHolder.getApplication()
        /**
         * Supplies the rise and fall colors, while the arrow icon choice reads
         * MarketAppWidget.accountService instead.
         */
        private val accountService: AccountService =
            RouterTable.openAccountService().getRoute().getService() as AccountService

        /**
          存储数据
         */
        private lateinit var listData: ArrayList<MarketStockIndex>

        override fun onCreate() {
            // Must run before onDataSetChanged or getCount, since listData is lateinit.
            listData = ArrayList()
        }

        override fun onDataSetChanged() {
            // Clearing then refilling replaces the rows with a fresh snapshot instead of appending
            // duplicates across refreshes.
            listData.clear()
            listData.addAll(CountryMarketAppWidget.model.getMarketGroups())
        }

        override fun onDestroy() {
            listData.clear()
        }

        override fun getCount(): Int {
            return listData.size
        }

        /**
         * 这里将listData中的数据逐一显示到列表的每一项上面。
         */
        override fun getViewAt(position: Int): RemoteViews {
            // A fresh RemoteViews is built for every row, so every field set below is set again
            // each time.
            val rv = RemoteViews(
                AppContextHolder.getApplication().packageName,
                R.layout.home_widget_country_market_widget_item
            )
            // A default theme setting maps to the light colors, and any other value selects the
            // night colors.
            val isDefault: Boolean = WidgetSettings
                .isSettingDefault(WidgetSettingType.TYPE_SETTING_THEME)
            rv.applyTheme(isDefault)
            val StockMarketIndex = listData[position]

            rv.bindMarketItems(StockMarketIndex)
            return rv
        }

        /**
         * Returning null lets the host show its default loading view.
         */
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 3
        }

        /**
         * Row ids are simply the position.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        /**
         * Only the names and prices are recolored here, because the percent text gets its color
         * per quote in bindIndexItem.
         */
        private fun RemoteViews.applyTheme(white: Boolean) {
            val textColor = application.getColor(if (white) R.color.text_color_1 else R.color.text_color_1_night)
            val bgRes = if (white) R.drawable.bg_widget_item_after_trade else R.drawable.bg_widget_item_after_trade_night
            setTextColor(R.id.tvCountryMarket, textColor)
            setTextColor(R.id.tvMarket01, textColor)
            setTextColor(R.id.tvMarketPrice01, textColor)
            setTextColor(R.id.tvMarket02, textColor)
            setTextColor(R.id.tvMarketPrice02, textColor)
            setTextColor(R.id.tvMarket03, textColor)
            setTextColor(R.id.tvMarketPrice03, textColor)
            setInt(R.id.tvMarketStatus, "setBackgroundResource", bgRes)
        }

        private fun RemoteViews.bindMarketItems(marketStockIndex: MarketStockIndex) {
            val list = marketStockIndex.stockIndices
            // A group with no indices leaves the row at its layout defaults apart from the theme.
            if (CollectionUtils.isEmpty(list)) {
                return
            }
            val firstStockIndex = list[0]
            val counterId = firstStockIndex.counter_id
            // The first index's counter id stands for the whole group when picking the flag icon
            // and the country label.
            val marketCode = StockMarketUtils.getMarketCode(counterId)
            val countryMarket = StockMarketUtils.getFlagExplainText(counterId)

            setImageViewResource(R.id.imgCountry, StockMarketUtils.getMarketIconResByCounter(marketCode))
            setTextViewText(R.id.tvCountryMarket, countryMarket)

            // A status of zero or below counts as unknown, so the cached quote's trade_status for
            // the first index is tried next. If both are unknown, the status badge is hidden.
            var tradeStatus = AppConfigManager.getInstance().getMarketStatusCode(marketStockIndex.market)
            val bmpStock: Stock? = QuoteDataCenter.getInstance().getCachedStock(firstStockIndex.counter_id)
            if (tradeStatus <= 0 && bmpStock != null) {
                tradeStatus = bmpStock.trade_status
            }

            if (tradeStatus <= 0) {
                setViewVisibility(R.id.tvMarketStatus, View.GONE)
            } else {
                setViewVisibility(R.id.tvMarketStatus, View.VISIBLE)
                val tradeStatusText: Int = CommonConst.getTradeStatusRes(tradeStatus)
                setTextViewText(R.id.tvMarketStatus, application.resources.getString(tradeStatusText))
            }

            // Sizes 1 and 2 fill that many slots, and any larger size fills exactly three, so a
            // fourth index is never shown.
            when (list.size) {
                2 -> {
                    bindIndexItem(list[0], 0)
                    bindIndexItem(list[1], 1)
                }
                1 -> {
                    bindIndexItem(list[0], 0)
                }
                else -> {
                    bindIndexItem(list[0], 0)
                    bindIndexItem(list[1], 1)
                    bindIndexItem(list[2], 2)
                }
            }
        }

        /**
         * Resolves the view ids for slot 0, 1 or 2, and any other position falls back to the first
         * slot's ids.
         */
        private fun RemoteViews.bindIndexItem(socketIndexData: StockIndex?, position: Int) {
            var tvMarket = R.id.tvMarket01
            var tvMarketPrice = R.id.tvMarketPrice01
            var tvMarketPercent = R.id.tvMarketPercent01
            var iv_rate_type = R.id.iv_rate_type01

            when (position) {
                1 -> {
                    tvMarket = R.id.tvMarket02
                    tvMarketPrice = R.id.tvMarketPrice02
                    tvMarketPercent = R.id.tvMarketPercent02
                    iv_rate_type = R.id.iv_rate_type02
                }
                2 -> {
                    tvMarket = R.id.tvMarket03
                    tvMarketPrice = R.id.tvMarketPrice03
                    tvMarketPercent = R.id.tvMarketPercent03
                    iv_rate_type = R.id.iv_rate_type03
                }
                else -> {
                }
            }
            // A null index leaves the slot untouched.
            if (socketIndexData != null) {
                val name = socketIndexData.name
                if (!TextUtils.isEmpty(name)) {
                    setTextViewText(tvMarket, name)
                } else {
                    setTextViewText(tvMarket, "--")
                }

                val counter_id = socketIndexData.counter_id
                // Without a cached quote for the counter, the else branch fills the whole slot
                // with dashes, the name included.
                val stock = QuoteDataCenter.getInstance().getCachedStock(counter_id)
                if (stock != null) {
                    val last_done = stock.last_done
                    if (!TextUtils.isEmpty(last_done)) {
                        setTextViewText(tvMarketPrice, last_done)
                    } else {
                        setTextViewText(tvMarketPrice, "--")
                    }
                    val prev_close = stock.prev_close
                    // Example: last_done 110 and prev_close 100 give a difference of 10 and a rate
                    // of 0.1, so the rise branch is taken.
                    val subtractResult = DecimalUtils.subtractStrings(last_done, prev_close)
                    val rateValue = DecimalUtils.divideStrings(subtractResult.toString(), prev_close)
                    var color = R.color.text_color_2
                    // An unchanged price uses the skinned neutral color and sets no arrow image.
                    if (rateValue == 0.0) {
                        color = SkinCompatResources.getColor(application, color)
                    } else if (rateValue > 0) {
                        // New users see a red up arrow and others a green one, and the fall branch
                        // mirrors this.
                        setImageViewResource(
                            iv_rate_type, if (MarketAppWidget.accountService.isNewUser
                            ) R.drawable.icon_red_rate_up else R.drawable.icon_green_rate_up
                        )
                        color = accountService.getRiseColor()
                    } else {
                        setImageViewResource(
                            iv_rate_type,
                            if (MarketAppWidget.accountService.isNewUser
                            ) R.drawable.icon_green_rate_down else R.drawable.icon_red_rate_down
                        )
                        color = accountService.getFallColor()
                    }
                    setTextColor(tvMarketPercent, color)
                    // rateValue is passed as the fraction, for example 0.1 from the case above.
                    setTextViewText(tvMarketPercent, StockMarketUtils.formatSignedPercent2(rateValue))
                } else {
                    setTextViewText(tvMarket, "--")
                    setTextViewText(tvMarketPrice, "--")
                    setTextViewText(tvMarketPercent, "--")
                    setViewVisibility(iv_rate_type, View.GONE)
                }
            }
        }
    }
}
