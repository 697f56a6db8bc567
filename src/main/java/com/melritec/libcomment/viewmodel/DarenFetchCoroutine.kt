/*
 * Suspends on the high-level speaker request for counterId and returns its awaited
 * StockDarenWrapper response.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.core.network.ApiResponse2
import com.melritec.libcomment.entity.StockDarenWrapper
import app.community.api.SocialApi

internal suspend fun fetchDaren(counterId: String): ApiResponse2<StockDarenWrapper> =
    SocialApi.api.getHighLevelSpeakers(counterId).await()
