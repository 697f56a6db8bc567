/*
 * Mavericks screen state holding banner lives, live categories and the latest request's status;
 * every field has a default, so it builds with no arguments.
 */
package com.melritec.libnews.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.libnews.entity.LiveCategory

/**
 * Null lists mean nothing has been set yet, unlike empty ones; out Any? lets dataRequest hold a
 * request of any result type.
 */
data class LiveModelState(
    val bannerLives: List<LiveEntity>? = null,
    val categories: List<LiveCategory>? = null,
    val dataRequest: Async<out Any?> = Uninitialized
) : MavericksState
