/*
 * Computes dp widths for the columns of an order list item from the screen width and dimension
 * resources, and picks the label for the order action. The width methods turn each pixel dimension
 * into dp with px2dp before doing any arithmetic, so every result is in dp. The label is chosen by
 * a DealUtils switch and then by the locale.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DimenUtils
import com.melritec.trade.R
import appcontext.AppContextHolder

/**
 * 和布局文件对应的计算格式
 */
object OrderItemLayoutHelper {

    fun getContentWidth(isCardStyle: Boolean, isToday: Boolean): Int {
        // Usable row width in dp is the screen width minus 44, minus a further 24 for card style.
        // For example, a 360 dp screen in card style gives 360 - 44 - 24 = 292.
        val tradeConfig = DimenUtils.px2dp(DimenUtils.getScreenWidth(AppContextHolder.getContext()).toFloat()) - 44 -
                if (isCardStyle) {
                    24
                } else 0
        val resources = AppContextHolder.getContext().resources
        val priceColumnWidth = DimenUtils.px2dp(resources.getDimensionPixelSize(R.dimen.order_item_price_width).toFloat())
        val priceColumnHistoryWidth = DimenUtils.px2dp(resources.getDimensionPixelSize(R.dimen.order_item_price_history_width).toFloat())
        val numWidth = DimenUtils.px2dp(resources.getDimensionPixelSize(R.dimen.order_item_num_width).toFloat())
        val statusWidth = DimenUtils.px2dp(resources.getDimensionPixelSize(R.dimen.order_item_status_width).toFloat())
        val timeWidth = DimenUtils.px2dp(resources.getDimensionPixelSize(R.dimen.order_item_time_width).toFloat())
        // Today rows subtract the price, number and status columns, while history rows subtract
        // the history price, status and time columns. With 292 dp available and price, number and
        // status dimens of 80, 60 and 60, a today row gets 92.
        return if (isToday) {
            tradeConfig - priceColumnWidth - numWidth - statusWidth
        } else {
            tradeConfig - priceColumnHistoryWidth - statusWidth - timeWidth
        }
    }

    fun getPriceColumnWidth(isCardStyle: Boolean, isToday: Boolean): Int {
        val resources = AppContextHolder.getContext().resources
        val priceColumnWidth = DimenUtils.px2dp(resources.getDimensionPixelSize(R.dimen.order_item_price_width).toFloat())
        // 今日挂单占据额外的 paddingEnd
        return priceColumnWidth - if (isToday) {
            // For example, a 90 dp price dimen with a 10 dp padding end gives 80 for today rows,
            // while history rows keep the full 90.
            DimenUtils.px2dp(resources.getDimensionPixelSize(R.dimen.order_item_price_padding_end).toFloat())
        } else 0
    }

    /**
     * The first matching branch wins. If DealUtils enables it, the action's own name is shown.
     * Otherwise compact locales get the plain submit string, and all other locales get the
     * market_place_order template filled with the action name.
     */
    fun getOrderActionText(orderAction: Int): String = when {
        DealUtils.useOrderActionText() -> AppContextHolder.getContext().getString(CommonConst.ORDER_ACTION.getNameRes(orderAction))
        LanguageUtils.isCompactLocale() -> AppContextHolder.getContext().getString(R.string.trade_submit)
        else -> AppContextHolder.getContext().getString(R.string.market_place_order, AppContextHolder.getContext()
            .getString(CommonConst.ORDER_ACTION.getNameRes(orderAction)))
    }
}
