/*
 * Immutable screen state for a followed-topic feed, holding featured and topped entries, paging
 * metadata, the loaded topic activities and the latest request. It implements ListState, so shared
 * list code reads the list, loading flag and request status through the overridden members.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.TopicActivity
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFollowMeta
import com.melritec.android.mdcomment.export.entity.TopicActivityFollowWrapper
import com.melritec.common.mvvm.ListState

/**
 * Every field has a default, so a no-argument instance serves as the initial state, with the
 * request Uninitialized and every list empty.
 */
data class CircleFollowListState(
        val type: Int = 0,
        val needToTop: Boolean = false,
        val featured: List<TopicActivityFeatured> = emptyList(),
        val topped: List<TopicActivityFeatured> = emptyList(),
        val next_params: TopicActivityFollowMeta? = null,
        override val list: List<TopicActivity> = emptyList(),
        val noMoreData: Boolean = false,
        val dataRequest: Async<TopicActivityFollowWrapper> = Uninitialized
) : ListState {

    override val isLoading: Boolean get() = noMoreData

    /**
     * Exposes dataRequest unchanged for the shared list handling.
     */
    override val async get() = dataRequest
}
