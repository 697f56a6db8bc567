/*
 * Supplies, when asked, the article type name that ArticleShareTextMapper derives from the
 * fragment's current view model state.
 */
package com.melritec.libcomment.ui.fragment

import com.airbnb.mvrx.withState

internal class TopicWebContentProvider(
    private val fragment: TopicArticleNewDetailFragment
) : () -> String? {
    override fun invoke(): String? = withState(TopicArticleNewDetailFragment.getViewModelOf(fragment), ArticleShareTextMapper)
}
