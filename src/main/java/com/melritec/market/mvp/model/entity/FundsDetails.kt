/*
 * Wraps the list of stocks returned for fund details.
 */
package com.melritec.market.mvp.model.entity

import com.melritec.common.global.entity.Stock

data class FundsDetails(
    val lists: List<Stock>
)
