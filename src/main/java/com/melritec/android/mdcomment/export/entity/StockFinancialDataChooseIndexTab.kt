/*
 * Tab model with a required type and text and an optional nameCN.
 */
package com.melritec.android.mdcomment.export.entity

data class StockFinancialDataChooseIndexTab(
    val type: String,
    val text: String,
    val nameCN: String? = null
) {
    /**
     * String values for type; the constructor accepts any string.
     */
    companion object {
        const val DEPTH = "depth"
        const val REV_EXP = "rev_exp"
        const val FINANCIAL = "financial"
    }
}
