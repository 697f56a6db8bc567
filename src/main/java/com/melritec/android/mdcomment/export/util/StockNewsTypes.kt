/*
 * Holds list type keys for stock and fund article lists.
 */
package com.melritec.android.mdcomment.export.util

/**
 * 个股资讯类型
 */
object StockNewsTypes {

    const val STOCK_NEWS = "stock_news"
    const val STOCK_TOPIC = "stock_topic"
    const val STOCK_OPINION = "stock_opinion"
    const val IMPORTANT_NEWS = "important_news"

    const val STOCK_FLASH = "stock_flash"
    const val SG_DOLPHIN = "SG_dolphin"
    /**
     * 新股专栏
     */
    const val IPO_NEWS = "ipo_news"

    /**
     * Equal to STOCK_OPINION, so a value check cannot tell the two apart.
     */
    const val STOCK_OPINION_SECONDARY = "stock_opinion"
    /**"基金优选"文章列表type*/
    const val FUNDS_FEATURES = "funds-features"
    /**"基金市场"文章列表type*/
    const val FUNDS_MARKET = "funds-market"
    /**"基金-机构看法"文章列表type*/
    const val FUNDS_INSTITUTIONS = "funds-institutions"
    /**"基金-专栏"文章列表type*/
    const val FUND_COLUMNS = "fund-columns"
}
