/*
 * Holds one holder's profile and trading data in fields that all default to null, so a partly
 * filled payload still constructs; the two periods lists carry column titles, and the other lists
 * carry rows.
 */
package com.melritec.market.mvvm.entity

data class ShareholdersSingleTradingInfo(
    val owner_source: String? = null, //持有人来源
    val name: String? = null,               // 名称
    val title: String? = null,               // 职务
    val avatar: String? = null,               // 头像
    val holding_periods: MutableList<String>? = null,   //持股数字段标题
    val trading_periods: MutableList<String>? = null, //交易数字段标题
    val holding_summary: MutableList<HoldingSummary>? = null, //总持有数
    val holding_details: MutableList<ShareHolderItem>? = null, //持有部分
    val tradings: MutableList<ShareholdersSingleTrading>? = null, //交易部分
) {
    companion object {
        /**
         * Const string literal inlined wherever it is used, available for comparison with
         * owner_source.
         */
        const val OWNER_SOURCE_INSIDER = "Insider"
    }
}
