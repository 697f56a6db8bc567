package com.melritec.libcomment.uilib.richedit

/**
 * Told when the financial data entry of a stock's trend popup is tapped.
 */
fun interface FinancialDataListener {
    fun onFinancialDataClick(stockName: String, counterId: String)
}
