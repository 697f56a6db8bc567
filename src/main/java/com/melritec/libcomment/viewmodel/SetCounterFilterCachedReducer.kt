/*
 * Writes the list's filter settings into state. Null type and null slug become empty strings, and
 * a null importantOnly becomes false. market, conceptId, filterPins and cacheSuffix are stored as
 * given, nulls included. FetchFeaturedRequest later reads these fields to pick and shape its call.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.kotlin.extends_.replaceListContents

internal class SetCounterFilterCachedReducer(private val state: CommonArticleListState, private val importantOnly: Boolean?, private val type: String?, private val slug: String?, private val market: String?, private val conceptId: String?, private val filterPins: Boolean?, private val cacheSuffix: String?, private val counterIds: List<String>) : (CommonArticleListState) -> CommonArticleListState {
    override fun invoke(setState: CommonArticleListState): CommonArticleListState {
        // counterIds is built on a fresh copy of the captured state's list, so that list itself is
        // never mutated.
        val counterIdsMutable = state.counterIds.toMutableList().apply {
            replaceListContents(counterIds)
        }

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
