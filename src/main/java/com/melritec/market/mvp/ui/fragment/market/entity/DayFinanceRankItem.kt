/*
 * Immutable value for one ranked row: identifiers plus a list of indicator strings.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class DayFinanceRankItem(val counter_id: String, val name: String, val code: String, val indicators: List<String>)
