/*
 * Holds the mutable option guide choices, and every field has a default, so a no-argument instance
 * starts with null selections, empty goal strings and checkAmount true.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.market.mvvm.entity.OptionGuideExpectation
import com.melritec.market.mvvm.entity.OptionGuideExpireDate
import com.melritec.market.mvvm.entity.OptionGuideInvestmentStyle
import com.melritec.market.mvvm.entity.OptionGuideTendency

/**
 * As a data class, its equality and copy cover all seven fields.
 */
data class RecordOptionGuideConfig(
    var expectation: OptionGuideExpectation? = null,
    var expireDate: OptionGuideExpireDate? = null,
    var tendency: OptionGuideTendency? = null,
    var goalPrice: String = "",
    var goalPercent: String = "",
    var goalStyle: OptionGuideInvestmentStyle? = null,
    var checkAmount: Boolean = true
)
