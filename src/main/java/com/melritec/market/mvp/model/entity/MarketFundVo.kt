/*
 * Wraps one non-null Fund so equality and copy come from the data class.
 */
package com.melritec.market.mvp.model.entity

import com.melritec.common.global.entity.Fund

data class MarketFundVo(val fund: Fund)
