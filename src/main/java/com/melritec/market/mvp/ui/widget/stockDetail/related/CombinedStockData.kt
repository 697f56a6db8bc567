/*
 * Wraps a list of CombinedStock entries in one lists field.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.related

data class CombinedStockData(val lists: List<CombinedStock>)
