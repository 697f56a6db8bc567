package com.melritec.market.mvvm.entity

/**
 * 公司高管数据
 */
data class CompanySeniorExecutiveChildDataV2(
        var counter_id: String?,
        var forward_url: String? = null,
        var professionals: List<CompanySeniorExecutiveBean>?,
)
