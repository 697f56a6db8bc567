/*
 * Builds the list state from one page result. On refresh the page's articles replace the list; on
 * load more they follow the current list. In both cases only the first article for each id is
 * kept. Featured and topped are rearranged by hotEventHelper on refresh only.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.MavericksState
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper

class LoadResultReducer(
    private val parseResult: Any?,
    private val isLoadMore: Boolean,
    private val viewModel: CircleListViewModel
    ) : (CircleListState) -> CircleListState {
    override fun invoke(state: CircleListState): CircleListState {
        // Wrapping in Success marks dataRequest as finished even when the result is null.
        val result = Success(parseResult as TopicActivityFeaturedWrapper?)
        with(state) {
            // Clears the view model's own loading flag as a side effect of reducing.
            viewModel.isLoading = false
            val wrapper = result()
            var articles = wrapper?.articles ?: listOf()
            if (isLoadMore) {
                val prevList = state.list.toMutableList()
                prevList.addAll(articles)
                articles = prevList
            }
            // keep only the first article for each id
            val addedIds = hashSetOf<String>()
            val distinctList = arrayListOf<Article>()
            for (item in articles) {
                if (addedIds.add(item.id)) {
                    distinctList.add(item)
                }
            }
            // A refresh with a 20-article page gives 20, counted before duplicates are removed;
            // load more, or a null page or article list, gives -1.
            val newRecommendCount = if (isLoadMore) -1 else result()?.articles?.size ?: -1
            // Only a non-null page whose isEmpty() is true sets noMoreData; a null page leaves it
            // false.
            val isEmpty = wrapper != null && wrapper.isEmpty()
            // on refresh, featured and topped come from the new result;
            // on load more, the current featured and topped lists are kept
            val featured = wrapper?.featured ?: listOf()
            val mixedFeatured = if (isLoadMore) state.featured else viewModel.hotEventHelper.arrangeFeatured(featured)
            val topped = wrapper?.topped ?: listOf()
            val mixedTopped = if (isLoadMore) state.topped else viewModel.hotEventHelper.arrangeFeatured(topped)
            // A missing next_params becomes a default TopicActivityFeaturedNextPage rather than
            // null.
            val nextPage = wrapper?.next_params ?: TopicActivityFeaturedNextPage()
            return copy(newRecommendCount = newRecommendCount,
                    featured = mixedFeatured,
                    topped = mixedTopped,
                    algoId = wrapper?.algo_id,
                    nextParams = nextPage,
                    list = distinctList,
                    noMoreData = isEmpty,
                    dataRequest = result)
        }
    }
}
