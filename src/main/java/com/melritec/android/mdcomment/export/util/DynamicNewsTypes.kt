/*
 * Lists string keys for dynamic news feeds. Most carry a dynamic_news prefix, while the last three
 * name the follow drawer, stock detail and market hot lists.
 */
package com.melritec.android.mdcomment.export.util

/**
 * 动态资讯类型
 */
object DynamicNewsTypes {
    const val IMPORTANT = "dynamic_news_important"
    const val SEVEN_X_24 = "dynamic_news_7x24"
    const val HOT = "dynamic_news_hot"
    const val RESEARCH = "dynamic_news_research"
    const val IPO = "dynamic_news_ipo"
    const val DEEP = "dynamic_news_deep"
    const val OPTIONAL = "dynamic_news_optional"
    const val VIRTUAL_ASSET = "dynamic_news_virtual_asset"
    const val FOLLOW_DRAWER = "follow_drawer_news"
    const val STOCK_DETAIL = "stock_detail_news"
    const val MARKET_HOT = "market_hot_news"
}
