/*
 * Immutable state for a member's paged activity list: it holds the member id, the action and kind
 * filters, the tailMark paging cursor, the featured count and the latest request result. Through
 * ListState, it exposes the loaded TopicActivity list and the request result as async.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.ProfileActivityWrapper
import com.melritec.android.mdcomment.export.entity.TopicActivity
import com.melritec.common.mvvm.ListState

/**
 * kind starts as "0" and tailMark as null, so the first request goes out with no paging cursor.
 */
data class ProfileActivityState(
        val memberId: String = "",
        val action: String? = null,
        val kind: String = "0",
        val tailMark: String? = null,
        val needToTop: Boolean = false,
        val featureTotalCount: Int = 0,
        val noMoreData: Boolean = false,
        override val list: List<TopicActivity> = emptyList(),
        val dataRequest: Async<ProfileActivityWrapper> = Uninitialized
) : ListState {

    override val isLoading: Boolean get() = noMoreData

    override val async get() = dataRequest
}
