package com.melritec.market.mvp.ui.widget.stockDetail

import com.melritec.android.libui.charting.components.a_2
import com.melritec.android.libui.charting.formatter.e_2

interface StockAxisFormatter : e_2 {
    /**
     * Defaults to an empty label so implementers may skip it.
     */
    fun formatAxisLabel(value: Float, index: Int, axis: a_2?): String = ""
}
