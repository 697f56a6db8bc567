package com.melritec.libnews.ui.fragment

import androidx.fragment.app.Fragment
import com.melritec.android.mdcomment.export.inter.ArticleView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.router.RouterTable
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsFragmentDynamicNewsSubBinding

/**
 * One news channel of the feed tab's news page: holds the community article list of its channel
 * (content type, channel slug, extra tags such as followed stock ids) in its container, and hands
 * that list on as [commentCallback] for refreshes and read marks.
 */
abstract class NewsSubBaseFragment : MBaseFragment<NewsFragmentDynamicNewsSubBinding>() {

    var commentCallback: ArticleView? = null

    abstract fun getFragmentTag(): String

    abstract fun getNewsChannel(): String

    abstract fun getContentType(): String

    open fun getExtraTags(): MutableList<String> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.news_fragment_dynamic_news_sub

    override fun initViews() {
        showChannelList()
    }

    /** Rebuilds the channel's list when its extra tags change (e.g. the followed stocks). */
    fun refreshChildTags() {
        if (isAdded && view != null) {
            showChannelList()
        }
    }

    private fun showChannelList() {
        val fragment = RouterTable.openCommentArticleWithConcept(
            getContentType(),
            getNewsChannel(),
            getExtraTags(),
            null,
            getFragmentTag()
        ).build().navigation() as? Fragment ?: return
        commentCallback = fragment as? ArticleView
        childFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, getFragmentTag())
            .commitAllowingStateLoss()
    }
}
