/*
 * A base subscription callback whose error handling only logs the message and code. Subclasses
 * still supply the context and the update handler.
 */
package com.melritec.common.quoteCenter.subcribe

import com.melritec.core.uitls.LogUtils2

/**
 * 实时数据订阅返回
 */
abstract class SimpleStockDetailCallback : SubscribeCallback {
    override fun onError(failMessage: String, failCode: Int) {
        LogUtils2.info(
            "SimpleQuerySubscribeStockDetailCallback",
            "onError $failMessage  $failCode"
        )
    }
}
