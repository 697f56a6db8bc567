package com.melritec.market.mvp.ui.widget.stockDetail

import com.melritec.market.mvp.model.data.bean.OptionQuoteExtendData
import kotlinx.coroutines.Deferred

/**
 * 等待期权行情
 */
internal suspend fun awaitOptionQuote(deferredResult: Deferred<OptionQuoteExtendData?>): OptionQuoteExtendData? = deferredResult.await()
