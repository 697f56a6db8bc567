/*
 * Forwards to getQuoteDetail on TradeRepository; the nullable result is what the quote detail
 * loader hands to request.
 */
package com.melritec.android.mdtrade.export.viewmodel

import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.respository.TradeRepository
import com.melritec.common.mvvm.Result2

internal suspend fun TradeRepository.requestQuoteDetail(): Result2<BaseQuoteDetail>? =
    getQuoteDetail()
