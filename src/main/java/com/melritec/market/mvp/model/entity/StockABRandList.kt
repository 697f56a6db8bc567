/*
 * Wraps a nullable list of StockABRandListBean entries, with no default value.
 */
package com.melritec.market.mvp.model.entity

data class StockABRandList(val lists: List<StockABRandListBean>?)
