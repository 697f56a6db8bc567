/*
 * Wraps a list of RecommendedStock entries in one lists field.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.related

data class RecommendedStockData(val lists: List<RecommendedStock>)
