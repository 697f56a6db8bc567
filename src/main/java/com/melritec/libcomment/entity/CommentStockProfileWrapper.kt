package com.melritec.libcomment.entity

/**
 * Answer of /v2/portfolio/asset/spec_stock_pl_detail: the stock's total profit and loss.
 */
data class CommentStockProfileWrapper(val total_pl: CommentStockProfile? = null)
