/*
 * Wraps ranked rows in an ArrayList, which callers can change in place.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class DayFinanceRankList(val lists: ArrayList<DayFinanceRankItem>)
