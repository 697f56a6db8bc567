/*
 * Describes a stock index entry whose display name is read from the resId string resource on each
 * call, not from name.
 */
package com.melritec.market.mvp.ui.widget.chart

import appcontext.AppContextHolder

data class StockIndexInfo(val name: String, val resId: Int, val counterId: String) {

    fun getLocalizedName(): String {
        return AppContextHolder.getContext().getString(resId)
    }
}
