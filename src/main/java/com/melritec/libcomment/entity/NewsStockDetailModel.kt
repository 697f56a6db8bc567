package com.melritec.libcomment.entity

import com.melritec.common.global.entity.Stock

/**
 * Answer of /news/brief_securities: the stocks a news item names.
 */
data class NewsStockDetailModel(val items: List<Stock>? = null)
