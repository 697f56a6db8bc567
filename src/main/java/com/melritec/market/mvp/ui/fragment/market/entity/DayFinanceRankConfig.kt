/*
 * Wraps the non-null list of DayFinanceRankTag entries for a ranking config.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class DayFinanceRankConfig(val lists: MutableList<DayFinanceRankTag>)
