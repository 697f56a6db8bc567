package com.melritec.market.mvvm.viewmodel

import com.melritec.market.mvvm.viewmodel.IndustrySortViewModel.IndustryIndicatorType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The industry list's sort indicators fall into the groups its sort dialog and headers show:
 * leading industries, today's trend and popularity each alone, value/income/net profit together,
 * and the growth rates with any indicator the app does not know in the last group.
 */
class IndustrySortViewModelTest {

    @Test
    fun indicatorsMapToTheirGroups() {
        assertEquals(1, IndustryIndicatorType.mapToGroup(IndustryIndicatorType.TYPE_RISE_INDUSTRY.indicator))
        assertEquals(2, IndustryIndicatorType.mapToGroup(IndustryIndicatorType.TYPE_TODAY_TREND.indicator))
        assertEquals(3, IndustryIndicatorType.mapToGroup(IndustryIndicatorType.TYPE_INDUSTRY_POPULARITY.indicator))
        assertEquals(4, IndustryIndicatorType.mapToGroup(IndustryIndicatorType.TYPE_INDUSTRY_VALUE.indicator))
        assertEquals(4, IndustryIndicatorType.mapToGroup(IndustryIndicatorType.TYPE_INDUSTRY_INCOME.indicator))
        assertEquals(4, IndustryIndicatorType.mapToGroup(IndustryIndicatorType.TYPE_RETAINED_PROFITS.indicator))
    }

    @Test
    fun growthRatesAndUnknownIndicatorsFallToTheLastGroup() {
        assertEquals(5, IndustryIndicatorType.mapToGroup(IndustryIndicatorType.TYPE_INDUSTRY_INCOME_GROWTHRATE.indicator))
        assertEquals(5, IndustryIndicatorType.mapToGroup(IndustryIndicatorType.TYPE_RETAINED_PROFITS_GROWTHRATE.indicator))
        assertEquals(5, IndustryIndicatorType.mapToGroup(42))
        assertEquals(5, IndustryIndicatorType.mapToGroup(-1))
    }
}
