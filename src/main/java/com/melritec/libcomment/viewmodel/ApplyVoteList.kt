/*
 * Reducer used by UpdateVoteState to store the recomputed article list; other fields stay
 * unchanged.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article

internal class ApplyVoteList(
        private val newList: List<Article>
) : (CommonContainerListState)->CommonContainerListState {
    override fun invoke(setState: CommonContainerListState) = setState.copy(list = newList)
}
