/*
 * Holds the string codes for dividend selection states and for dividend payout choices.
 */
package com.melritec.wealth.mvp.model.entity

object StockBonusConst {
    /***
     * 状态 UNSELECTED(未选择), DISTRIBUTED(已派发), SELECTED(已选择)
     */
    const val STATE_UNDISTRUBITE = "SELECTED"
    const val STATE_DISTRIBUTED = "DISTRIBUTED"
    const val STATE_UNSELECTED = "UNSELECTED"
    /**
     * Joins the distributed and selected codes with a comma, giving "DISTRIBUTED,SELECTED";
     * UNSELECTED is left out.
     */
    const val STATE_ALL = "$STATE_DISTRIBUTED,$STATE_UNDISTRUBITE"

    /**
     * 分红派息选择 CHOOSE_CASH(现金),
     * CHOOSE_SCRIP(红股),
     * CHOOSE_CASH_SCRIP(现金和红股)
     */
    const val CHOOSE_CASH = "CashDividend"
    const val CHOOSE_SCRIP = "ScripDividend"
    const val CHOOSE_CASH_SCRIP = "ScripAndCash"
}
