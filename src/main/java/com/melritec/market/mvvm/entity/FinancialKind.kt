package com.melritec.market.mvvm.entity

/**
 * @Description: 财务指标信息维度
 */
interface FinancialKind {
    /**
     * Plain string codes; ALL selects every dimension, the others select one statement.
     */
    companion object {
        const val ALL = "ALL"
        const val IS = "IS" //利润表
        const val BS = "BS" //资产负债表
        const val CF = "CF" //现金流量表
    }
}
