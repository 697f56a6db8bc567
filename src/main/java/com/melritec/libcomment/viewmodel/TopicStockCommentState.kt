/*
 * Immutable Mavericks state holding a counter id, empty by default, plus trend data and a guessing
 * entry, each null until it is set.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.MavericksState
import com.melritec.android.mdcomment.export.entity.TopicStockTrendData
import com.melritec.libcomment.entity.Guessing

data class TopicStockCommentState(
    val counterId: String = "",
    val stockTrendData: TopicStockTrendData? = null,
    val guessing: Guessing? = null
) : MavericksState
