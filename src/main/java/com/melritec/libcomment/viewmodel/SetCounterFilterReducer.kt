/*
 * Writes the list's filter settings into state with the same field mapping as
 * SetCounterFilterCachedReducer. Null type and null slug become empty strings, and a null
 * importantOnly becomes false. The other filters are stored as given.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.kotlin.extends_.replaceListContents

internal class SetCounterFilterReducer(private val state: CommonArticleListState, private val importantOnly: Boolean?, private val type: String?, private val slug: String?, private val market: String?, private val conceptId: String?, private val filterPins: Boolean?, private val cacheSuffix: String?, private val counterIds: List<String>) : (CommonArticleListState) -> CommonArticleListState {
    override fun invoke(setState: CommonArticleListState): CommonArticleListState {
        // The captured state's counter list is copied before its contents are replaced, leaving
        // the original list unchanged.
        val counterIdsMutable = state.counterIds.toMutableList().apply {
            replaceListContents(counterIds)
        }

        // type decides whether FetchFeaturedRequest calls the topic or the post endpoint, so an
        // empty type selects the post endpoint.
        return setState.copy(
                type = type ?: "",
                slug = slug ?: "",
                market = market,
                important_only = importantOnly ?: false,
                counterIds = counterIdsMutable,
                concept_id = conceptId,
                filter_pins = filterPins,
                cacheSuffix = cacheSuffix
        )
    }
}
