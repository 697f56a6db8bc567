/*
 * Holds four mutable Float series, for funds and deals on sh and sz, plus one current Float for
 * each of the four.
 */
package com.melritec.market.mvvm.entity

data class FundsDealsTotal(var funds_sh: MutableList<Float>,
                           var funds_sz: MutableList<Float>,
                           var deals_sh: MutableList<Float>,
                           var deals_sz: MutableList<Float>,
                           var current_funds_sh: Float,
                           var current_funds_sz: Float,
                           var current_deals_sh: Float,
                           var current_deals_sz: Float)
