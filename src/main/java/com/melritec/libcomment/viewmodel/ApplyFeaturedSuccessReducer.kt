/*
 * Merges a successful featured-articles response into CommonArticleListState. On a load-more it
 * appends the page to the loaded list; otherwise it replaces the list. On a fresh load, a locally
 * held newArticle goes first and takes the place of any server copy with the same id. The merged
 * list is then deduplicated by id, keeping the first occurrence. FeaturedSuccessTask dispatches it
 * after parsing.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.MavericksState
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.kotlin.extends_.insertAt

internal class ApplyFeaturedSuccessReducer(
    private val parseResult: TopicActivityFeaturedWrapper,
    private val isLoadMore: Boolean
) : (MavericksState) -> MavericksState {
    override fun invoke(state: MavericksState): MavericksState {
        val data = Success(parseResult)

        // The incoming state must be a CommonArticleListState, or this cast throws
        // ClassCastException.
        val loadedData = (state as CommonArticleListState)
        val featured = data()

        val localNewArticle = loadedData.newArticle
        var articles = featured?.articles ?: emptyList()
        // Load-more keeps the already loaded rows ahead of the new page; a fresh load drops them.
        articles = if (isLoadMore) {
            loadedData.list.toMutableList().apply {
                addAll(articles)
            }
        } else {
            if (localNewArticle != null) {
                // Example: the server returns [A, B, C] and newArticle has B's id, so the result
                // is [newB, A, C]; with no match it becomes [new, A, B, C].
                val old = articles.firstOrNull { it.id == localNewArticle.id }
                if (old != null) {
                    val list = articles.toMutableList()
                    list.remove(old)
                    list.add(0, localNewArticle)
                    list
                } else {
                    articles.insertAt(0, localNewArticle)
                }
            } else {
                articles
            }
        }
        // The first occurrence wins, so loaded rows beat repeats from the next page and newArticle
        // beats its server copy.
        val deDuplicationList = arrayListOf<Article>()
        val idSet = hashSetOf<Any?>()
        articles.forEach {
            if (idSet.add(it.id)) {
                deDuplicationList.add(it)
            }
        }
        val needToTop = localNewArticle != null
        // For articleType 0 on a fresh load, the count is the raw page size before deduplication;
        // otherwise the stored count stays.
        val allListCount = if (loadedData.articleType == 0 && !isLoadMore) featured?.articles?.size
                ?: 0 else loadedData.allListCount
        // A null response leaves noMoreData false, since null == true is false.
        val noMoreData = featured?.isEmpty() == true
        // Load-more keeps featured and topped from the first page; a fresh load takes them from
        // the response, or empty lists if it is null.
        val featuredList = if (isLoadMore) loadedData.featured else (featured?.featured
                ?: emptyList())
        val toppedList = if (isLoadMore) loadedData.topped else (featured?.topped ?: emptyList())
        // A null response resets paging to a default next page.
        val nextParams = featured?.next_params ?: TopicActivityFeaturedNextPage()
        return loadedData.copy(
            needToTop = needToTop,
            next_params = nextParams,
            featured = featuredList,
            topped = toppedList,
            allListCount = allListCount,
            list = deDuplicationList,
            noMoreData = noMoreData,
            dataRequest = data
        )
    }

}
