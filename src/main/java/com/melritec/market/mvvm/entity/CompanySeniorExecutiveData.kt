package com.melritec.market.mvvm.entity

/**
 * 公司高管
 */
data class CompanySeniorExecutiveData(
        var status: Int = 0,
        var message: String? = null,
        var stock_list: List<CompanySeniorExecutiveChildData>,
)
