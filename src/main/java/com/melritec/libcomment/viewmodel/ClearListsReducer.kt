/*
 * Returns a copy of the state with featured and topped replaced by the given lists; every other
 * field, including the article list, is kept.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured

internal class ClearListsReducer(
    private val featured: List<TopicActivityFeatured>,
    private val topped: List<TopicActivityFeatured>
    ) : (CircleListState) -> CircleListState {
    override fun invoke(state: CircleListState): CircleListState {
        return state.copy(featured = featured, topped = topped)
    }
}
