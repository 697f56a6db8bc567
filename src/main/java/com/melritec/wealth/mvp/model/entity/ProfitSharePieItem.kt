package com.melritec.wealth.mvp.model.entity

import com.melritec.core.uitls.NumberUtils

data class ProfitSharePieItem(
        val name: String,
        val amount: String,
        var percentageStr: String,
        var color: Int
) {
    /**
     * Set once at construction: "12.5%" becomes 0.125. Later changes to percentageStr leave it
     * stale.
     */
    var percentage: Double = NumberUtils.parseDouble(percentageStr.replace("%", "").replace(",", "")) / 100

}
