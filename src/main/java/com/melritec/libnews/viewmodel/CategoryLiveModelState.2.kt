package com.melritec.libnews.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import com.melritec.android.mdnews.export.entity.LiveEntity

/**
 * Every field has a default, so the state can be built with no arguments; dataRequest starts
 * Uninitialized until a request runs.
 */
data class CategoryLiveModelState(
    val categoryLives: List<LiveEntity> = emptyList(),
    val categoryId: String? = null,
    val tail_mark: Long? = 1,
    val loadMore: Boolean = true,
    val dataRequest: Async<out Any> = Uninitialized
) : MavericksState
