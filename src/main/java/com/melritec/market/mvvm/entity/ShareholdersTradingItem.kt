/*
 * Holds one trading record with every value, including dates, share counts and prices, as a
 * nullable String, so callers must parse numbers and dates themselves.
 */
package com.melritec.market.mvvm.entity

data class ShareholdersTradingItem(
    val object_id: String? = null,           //对象 ID
    val name: String? = null,           //对象名称
    val title: String? = null,           //分类职位
    val trading_date: String? = null,           //交易日期
    val trading_shares: String? = null,           //交易股数
    val trading_price: String? = null,           //交易价格
    val trading_type: String? = null,           //交易种类
    val security_type: String? = null,           //证券种类
    val shares_held: String? = null,           //持有股数
    val filing_date: String? = null,           //披露日期
)
