/*
 * Bundles six non-null lists, each holding its own entry type; data-class equality compares all
 * six lists.
 */
package com.melritec.market.mvvm.entity

data class OptionGuideConfig(
        val expire_date: List<OptionGuideExpireDate>,
        val tendency: List<OptionGuideTendency>,
        val sort: List<OptionGuideSort>,
        val strategy: List<OptionGuideStrategy>,
        val leverage: List<OptionGuideInvestmentStyle>,
        val filter: List<OptionGuideFilter>
)
