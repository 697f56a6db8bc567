/*
 * Search response holding matched stocks, a status and recommendation strings; every field is
 * nullable.
 */
package com.melritec.search.export.entity

import com.melritec.common.global.entity.Stock

data class SearchStock(
        val product_list: Array<Stock>?,
        val status: Int?,
        val recommend_list: Array<String>?
)
