package com.melritec.market.mvvm.entity

/**
 * 公司高管数据
 */
data class CompanySeniorExecutiveChildData(
        var stock_id: String?,
        var forward_url: String? = null,
        var senior_executive_list: List<CompanySeniorExecutiveBean>?,
)
