package com.melritec.libnews.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.entity.LiveListEntity

/**
 * Paging cursor state: tailMark is read by loadLives as the cursor for the next request, and
 * switchCategory resets it to its argument.
 * Every field has a default, so the state can be built with no arguments; dataRequest starts
 * Uninitialized until a request runs.
 */
data class CategoryLiveModelState(
    val categoryLives: List<LiveEntity> = emptyList(),
    val categoryId: String = "",
    val tailMark: Long? = 1, //翻页需要传的参数
    val loadMore: Boolean = true,
    val dataRequest: Async<LiveListEntity?> = Uninitialized
) : MavericksState
