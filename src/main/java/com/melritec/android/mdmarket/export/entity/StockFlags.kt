package com.melritec.android.mdmarket.export.entity

/**
 * 股票标签
 */
data class StockFlags(val lists: List<StockFlagEntity>)
