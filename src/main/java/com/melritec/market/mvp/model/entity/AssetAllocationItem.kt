/*
 * Carries one report date's allocation rows, with fastjson mapping the report_date, asset_type and
 * lists JSON keys; lists is a var, so the rows can be replaced after parsing.
 */
package com.melritec.market.mvp.model.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * Function: 资管持仓排序数据实体类
 */
data class AssetAllocationItem(
        @JSONField(name = "report_date")
        val report_date: String,
        @JSONField(name = "asset_type")
        val asset_type: String,
        @JSONField(name = "lists")
        var lists: List<AssetAllocationListItem>
) {
    /**
     * Numeric category codes one to seven: holding, area, asset, industry, bond, maturity and
     * credit rating.
     */
    companion object {
        //持仓
        const val ASSET_TYPE_HOLD = 1
        //地区
        const val ASSET_TYPE_AREA = 2
        //资产
        const val ASSET_TYPE_ASSET = 3
        //行业
        const val ASSET_TYPE_INDUSTRY = 4
        //债券
        const val ASSET_TYPE_BOND = 5
        //期限
        const val ASSET_TYPE_MATURITY = 6
        //信用等级
        const val ASSET_TYPE_CREDIT_RATING = 7
    }
}
