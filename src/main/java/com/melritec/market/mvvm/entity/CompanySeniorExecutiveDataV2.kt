package com.melritec.market.mvvm.entity

/**
 * 公司高管
 */
data class CompanySeniorExecutiveDataV2(
        var professional_list: List<CompanySeniorExecutiveChildDataV2>
)
