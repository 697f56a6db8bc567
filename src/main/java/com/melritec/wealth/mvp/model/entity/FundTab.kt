/*
 * Pairs a tab type key with its display name; the companion constants are the three known type
 * keys.
 */
package com.melritec.wealth.mvp.model.entity

data class FundTab(
    val tabType: String,
    val tabName: String
){
    companion object {
        const val  ASSET_OVERVIEW = "asset_overview"//资产总览
        const val  PROFIT_LOSS_ANALYSIS = "profit_loss_analysis"        //盈亏分析
        const val  FINANCING_STATUS = "financing_status"               //融资状况
    }
}
