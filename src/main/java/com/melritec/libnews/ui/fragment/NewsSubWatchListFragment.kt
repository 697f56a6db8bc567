/*
 * Shows a news list limited to the user's followed stocks and counts new posts that arrive over a
 * websocket. Followed counter IDs are read at construction and again in onResume, which refreshes
 * child tags if they changed and binds a new callback; onPause unbinds it. Each accepted post ID
 * feeds a toast showing the count, and tapping the toast clears the count and finishes the
 * refresh.
 */
package com.melritec.libnews.ui.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.mvvm.RefreshLoadCallback
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.FollowService
import com.melritec.common.utils.track.TrackContext
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.WSApi
import com.melritec.core.uitls.ListUtils
import com.melritec.libnews.R
import lb.quote.gateway.PostSummaryOuterClass

class NewsSubWatchListFragment : NewsSubBaseFragment() {
    val commentService: CommentService = MdCommentApi.instance.getCommentService().get() as CommentService
    var counterIds: MutableList<String> = mutableListOf()
    var updateToastView: View? = null
    /**
     * Holds the distinct post IDs counted since the last clear; its size is the toast's number, so
     * a repeated post never raises it.
     */
    val receivedArticleIds: MutableSet<String> = LinkedHashSet()
    val followService = RouterTable.openFollowService().build().navigation() as FollowService
    var newsCallback: IWSCallBack<PostSummaryOuterClass.PostSummary?>? = null

    init {
        followService.getFollowedStocks()?.forEach {
            counterIds.add(it.counter_id)
        }
    }

    private fun bindNewsCallback() {
        newsCallback = object : IWSCallBack<PostSummaryOuterClass.PostSummary?> {
            override fun onWSReceived(data: PostSummaryOuterClass.PostSummary?) {
                val article = Article.covertToArticle(data)
                val htmlContent = commentService.resolveUrl(article.description_html)
                if (article.title.isNullOrEmpty() && htmlContent.isNullOrEmpty()) {
                    return
                }
                val articleCounterIds = article.counter_ids
                // Drops the post when nothing is followed, when the post names no counter IDs, or
                // when it has no ID.
                if (counterIds.isNullOrEmpty() || articleCounterIds.isNullOrEmpty() || TextUtils.isEmpty(article.id)) {
                    return
                }

                // only articles about followed stocks that have not been counted yet
                if (!ListUtils.containsAny(counterIds, articleCounterIds) || receivedArticleIds.contains(article.id)) {
                    return
                }
                // Goes on only when isArticleChecked returns exactly false; with no
                // commentCallback the expression is null, which is not false, so the post is
                // dropped.
                if (commentCallback?.isArticleChecked(article.id) != false) {
                    return
                }
                receivedArticleIds.add(article.id)
                updateToastCount(receivedArticleIds.size)
            }
        }
        WSApi.bindStockNews(newsCallback!!)
    }

    override fun getFragmentTag(): String {
        // Sorting into a set makes the tag ignore order and duplicates: [B, A, A] and [A, B] give
        // the same hash.
        return "dynamic_news_optional" + getExtraTags().toSortedSet().hashCode()
    }
    override fun getExtraTags(): MutableList<String> {
        return counterIds
    }

    override fun getNewsChannel(): String {
        return  "stock_news"
    }

    override fun getContentType(): String {
        return  "Post"
    }

    override fun getSensorPageName(): String {
        return  "lb_news_select_list"
    }

    override fun onDestroy() {
        super.onDestroy()
        commentCallback?.addRefreshListener(null)
    }


    override fun onPause() {
        super.onPause()
        unbindNewsCallback()
        TrackContext.apply {
            clear()
        }
    }

    override fun onResume() {
        super.onResume()
        val newCounterIds: MutableList<String> = mutableListOf()
        // useOld stays true only if every followed ID was already known; a null result copies the
        // old IDs, so nothing changes.
        val useOld = followService.getFollowedStocks()?.let {
            var useOldIds = true
            it.forEach { stock ->
                if (!counterIds.contains(stock.counter_id)) {
                    useOldIds = false
                }
                newCounterIds.add(stock.counter_id)
            }
            useOldIds
        } ?: run { newCounterIds.addAll(counterIds); true }
        // The size check catches removals that useOld misses: old [A, B] and new [A] leave useOld
        // true, but sizes 2 and 1 differ, so the list is replaced.
        if (!useOld || newCounterIds.size != counterIds.size) {
            counterIds = newCounterIds
            refreshChildTags()
        }
        // A new callback is made on each resume, and the one from the previous resume was unbound
        // in onPause.
        bindNewsCallback()
        TrackContext.apply {
            lastPageName = "动态资讯"
            lastTabName = "自选"
        }
    }

    private fun updateToastCount(msgCount: Int) {
        if (null == updateToastView) {
            // Inflated once and kept; later posts only change its text until clearPendingNews
            // removes it.
            updateToastView = LayoutInflater.from(context).inflate(R.layout.toast_news_received, null)
            mBinding.container.addView(updateToastView)
        }
        val numberView = updateToastView?.findViewById<View>(R.id.tv_news_update_number) as TextView
        numberView.apply {
            text = this@NewsSubWatchListFragment.context?.getString(R.string.news_new_message_hint, msgCount)
            setOnClickListener {
                clearPendingNews()
                // The ResetListener clears pending IDs again when the refresh or a load-more
                // finishes.
                commentCallback?.addRefreshListener(ResetListener(this@NewsSubWatchListFragment))
                commentCallback?.finishRefresh()
            }
        }
    }

    /**
     * Empties the counted IDs and removes the toast, so the next accepted post shows a count of
     * one on a newly inflated toast.
     */
    private fun clearPendingNews() {
        receivedArticleIds.clear()
        updateToastView?.let {
            val parent = mBinding.container
            parent.removeView(it)
            updateToastView = null
        }
    }

    class ResetListener(private val fragment: NewsSubWatchListFragment): RefreshLoadCallback {
        override fun finishRefresh(noMoreData: Boolean) {
            fragment.clearPendingNews()
        }

        override fun finishLoadMore(noMoreData: Boolean) {
            fragment.clearPendingNews()
        }
    }

    private fun unbindNewsCallback() {
        newsCallback?.let {
            WSApi.unBindStockNews(it)
        }
    }
}
