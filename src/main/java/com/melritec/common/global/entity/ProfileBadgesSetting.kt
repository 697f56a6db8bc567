package com.melritec.common.global.entity

/**
 * 用户 badges 数据
 *
 */
data class ProfileBadgesSetting(
    /**
     * badges 总开关， 1 开启 2 关闭
     */
    val show: Int? = null,

    /**
     * 显示发布内容  1 开启 2 关闭
     */
    val show_content: Int? = null,

    /**
     * 持仓信息
     * 显示持仓顺序 1 开启 2 关闭
     */
    val show_order: Int? = null,
    /**
     * 显示持仓股票 1 开启 2 关闭
     */
    val show_stock: Int? = null,
    /**
     * 显示持仓占比 1 开启 2 关闭
     */
    val show_stock_rate: Int? = null,
    /**
     * 显示持仓总资产 1 开启 2 关闭
     */
    val show_assets_rate: Int? = null,
    /**
     * 显示持仓收益率 1 开启 2 关闭
     */
    val show_invest_rate: Int? = null,
    /**
     * 动态显示持仓股票 1 开启 2 关闭
     */
    val dynamic_wear_stock: Int? = null,
    /**
     * 动态显示 占比&收益率 1 开启 2 关闭
     */
    val dynamic_wear_stock_rate: Int? = null,
    /**
     * 显示持仓股票购买金额 1 开启 2 关闭
     */
    val show_stock_amount: Int? = null,
) {
    /**
     * Every switch above holds OPEN or CLOSE; null means the field was absent and matches neither
     * constant, so callers must pick a default rather than test only equality with CLOSE.
     */
    companion object {
        const val OPEN = 1
        const val CLOSE = 2
    }
}
