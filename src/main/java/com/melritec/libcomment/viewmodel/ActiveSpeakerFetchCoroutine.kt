/*
 * Suspends until the active-speaker request for the given counterId returns, then yields its
 * ApiResponse2.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.core.network.ApiResponse2
import com.melritec.libcomment.entity.StockActiveSpeakerWrapper
import app.community.api.SocialApi

internal suspend fun fetchActiveSpeaker(counterId: String): ApiResponse2<StockActiveSpeakerWrapper> =
    SocialApi.api.getActiveSpeakers(counterId).await()
