/*
 * Groups the enums the stock detail screen uses for trade actions, guide kinds and menu functions,
 * where each menu entry pairs a string resource with the mipmap drawn above its title.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils

import androidx.annotation.StringRes
import com.melritec.market.R

class StockDetailTypes {
    enum class TradeAction {
        BUY, SELL, OPEN_ACCOUNT, SUB_NEW_STOCK
    }

    /**
     * Every entry keeps the defaults, so titleRes and drawableTop are 0 for GUIDE_OPTION,
     * GUIDE_WARRANT and NONE alike.
     */
    enum class GuideType(@StringRes val titleRes: Int = 0, val drawableTop: Int = 0) {
        GUIDE_OPTION,
        GUIDE_WARRANT,
        NONE
    }

    enum class StockMenuFunction(@StringRes val titleRes: Int = 0, val drawableTop: Int = 0) {
        FUNCTION_MORE(R.string.market_stock_detail_menu_more, R.mipmap.stock_operation_icon_detail_more),
        FUNCTION_NOTICE(R.string.market_stock_detail_menu_notify, R.mipmap.stock_operation_icon_detail_notice),
        FUNCTION_DISCUSS(R.string.market_stock_detail_menu_discuss, R.mipmap.stock_operation_icon_detail_discuss),
        FUNCTION_SHARE(R.string.market_stock_detail_menu_share, R.mipmap.stock_operation_icon_detail_share),
        FUNCTION_GROUP(R.string.market_stock_detail_menu_group, R.mipmap.stock_operation_icon_detail_group),
        FUNCTION_PAGE_SETTING(R.string.market_stock_detail_menu_page_setting, R.mipmap.stock_operation_icon_detail_page_setting),
        FUNCTION_WARRANT(R.string.warrant, R.mipmap.stock_operation_icon_detail_page_warrants_guide),
        FUNCTION_OPTION(R.string.share_option, R.mipmap.stock_operation_icon_detail_page_options_guide)
    }

}
