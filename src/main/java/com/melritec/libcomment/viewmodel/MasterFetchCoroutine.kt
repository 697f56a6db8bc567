/*
 * Suspends on the stockholders request for counterId and returns its awaited StockMasterWrapper
 * response.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.core.network.ApiResponse2
import com.melritec.libcomment.entity.StockMasterWrapper
import app.community.api.SocialApi

internal suspend fun fetchMaster(counterId: String): ApiResponse2<StockMasterWrapper> =
    SocialApi.api.getStockholders(counterId).await()
