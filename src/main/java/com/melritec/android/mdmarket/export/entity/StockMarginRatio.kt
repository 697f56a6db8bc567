package com.melritec.android.mdmarket.export.entity

/**
 * 保证金比例
 */
data class StockMarginRatio(val short: StockMarginRatioShortDetail?, val long: StockMarginRatioLongDetail?)
