package com.melritec.common.quoteCenter.subcribe

import android.content.Context
import com.melritec.common.global.entity.StockDetail

/**
 * DetailInfo 实时数据订阅，成功失败回调函数
 */
interface SubscribeCallback {
    /**
     * 获取订阅者的context
     */
    val subscriberContext: Context?

    /**
     * 订阅成功后，每次有最新的股票数据更新时回调该方法
     *
     * @param stockDetail 股票数据
     */
    fun onStockDetailUpdate(stockDetail: StockDetail)

    /**
     * 订阅失败回调
     *
     * @param failMessage 错误信息
     * @param failCode    错误码
     */
    fun onError(failMessage: String, failCode: Int)
}
