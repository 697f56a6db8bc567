/*
 * Declares an ARouter provider whose members are extension functions on nullable String, Stock and
 * StockDetail receivers that return counter ids, market codes and status integers. Callers must
 * bring the service into scope, for example with with(service), before they can call them.
 */
package com.melritec.common.router.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetail

interface CommonStockService : IProvider {

    fun String?.toSimpleCounterId(): String

    fun Stock?.getStockMarketCode(): Int

    fun String?.getTradeSessionStatus(tradeStatus: Int, timestamp: Long, subMarket: String): Int

    fun String?.getSessionStatus(tradeStatus: Int, timestamp: Long): Int

    fun StockDetail?.getDetailMarketCode(): Int

    fun String?.toCounterMarketCode(): String

    fun String?.getMarketCode(): String

    fun Stock?.getStockStatus(): Int

    fun StockDetail?.getDetailStatus(): Int

}
