/*
 * Variant of the topic stock detail screen that differs from its base only by its creation
 * arguments. initViewModel creates a TopicStockDetailViewModel scoped to this fragment. The create
 * factory puts each non-null argument into a Bundle under a string key. Null arguments are left
 * out of the Bundle entirely rather than stored as null. The keys match the literal strings
 * "counterId", "targetId" and "targetType" that TopicStockDetailUsersFragment writes.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melritec.libcomment.viewmodel.TopicStockDetailViewModel

class TopicStockDetailUserStocksFragment : TopicStockDetailFragment() {


    override fun initViewModel() {
        // The provider is keyed to this fragment, so each instance gets its own view model that
        // survives configuration changes.
        viewModel = ViewModelProvider(this).get(TopicStockDetailViewModel::class.java)
    }

    companion object {
        const val COUNTER_ID2 = "counterId"
        const val TARGET_ID2 = "targetId"
        const val TARGET_TYPE2 = "targetType"
        const val START_AT2 = "startAt"
        const val ARTICLE_ID2 = "articleId"
        const val TREND2 = "trend"
        /**
         * startAt, articleId and trend default to null, so callers that pass only the first three
         * arguments get a Bundle with at most those three keys.
         */
        fun create(
            counterId: String?,
            targetId: String?,
            targetType: String?,
            startAt: String? = null,
            articleId: String? = null,
            trend: String? = null,
        ): TopicStockDetailUserStocksFragment {
            val topicStockDetailFragment = TopicStockDetailUserStocksFragment()
            val bundle = Bundle()
            counterId?.apply {
                bundle.putString(COUNTER_ID2, this)

            }
            targetId?.apply {
                bundle.putString(TARGET_ID2, this)

            }
            targetType?.apply {
                bundle.putString(TARGET_TYPE2, this)

            }
            startAt?.apply {
                bundle.putString(START_AT2, this)

            }
            articleId?.apply {
                bundle.putString(ARTICLE_ID2, this)
            }
            trend?.apply {
                bundle.putString(TREND2, this)
            }
            topicStockDetailFragment.arguments = bundle
            return topicStockDetailFragment
        }

    }
}
