/*
 * Pages one stock's flash posts from SocialApi into a RecyclerView. load(false) starts over and
 * clears the list on success. load(true) sends the cursor saved from the previous page as visited
 * and appends the results. The activity owns the articles list and FlashNewsGroupAdapter reads it,
 * so every change ends with notifyDataSetChanged in showArticles. A page shorter than PAGE_SIZE
 * marks the end of the data.
 */
package com.melritec.libnews.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.core.uitls.DateUtils
import com.melritec.libnews.R
import com.melritec.libnews.adapter.FlashNewsGroupAdapter
import com.melritec.libnews.databinding.MarketActivityStockFlashNewsBinding

/**
 * One stock's 7x24 flash news (/news/stockFlashNews, the route's `counterId` and `stockName`): the
 * server's "stock_flash" posts of the stock, newest first, paged as the list reaches its end.
 */
@Route(path = "/news/stockFlashNews")
class StockFlashNewsActivity : FBaseActivity<IPresenter<*>>() {

    lateinit var mBinding: MarketActivityStockFlashNewsBinding
    private var counterId = ""
    private var stockName = ""
    /**
     * The adapter holds this same list, so it is changed in place and never replaced.
     */
    private val articles = ArrayList<Article>()
    private lateinit var adapter: FlashNewsGroupAdapter
    /** The server's cursor for the next page (the posts already seen). */
    private var visited: List<String>? = null

    override fun getLayoutId(): Int = 0

    override fun initContentView() {
        super.initContentView()
        mBinding = MarketActivityStockFlashNewsBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
        counterId = intent.getStringExtra("counterId") ?: ""
        stockName = intent.getStringExtra("stockName") ?: ""
    }

    override fun initViews() {
        mBinding.titleBar.titleBarTitle.text = stockName
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener { finish() }
        adapter = FlashNewsGroupAdapter(this, R.layout.market_item_flash_news, articles)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener { load(false) }
        mBinding.refreshLayout.setOnLoadMoreListener { load(true) }
        mBinding.dataErrorView.setOnErrorClickListener { load(false) }
        load(false)
    }

    private fun load(more: Boolean) {
        // A first or refreshed load sends no cursor. A load-more sends visited, which is still
        // null if no earlier page returned one.
        val next: Map<String, Any?>? = if (more) mapOf("visited" to visited) else null
        SocialApi.instance.getSlugPostArticles("stock_flash", arrayOf(counterId), false, null, null, PAGE_SIZE, next)
            .bindLifecycle(this)
            .enqueue(object : RequestCallback2<TopicActivityFeaturedWrapper> {
                override fun onReqSuccess(result: TopicActivityFeaturedWrapper?) {
                    val page = result?.articles.orEmpty()
                    // The list is cleared only once a refresh succeeds, so a failed refresh keeps
                    // the posts already shown.
                    if (!more) {
                        articles.clear()
                    }
                    articles.addAll(page)
                    // A response without next_params sets the cursor to null.
                    visited = result?.next_params?.visited
                    // For example, a page of 20 posts leaves load-more on, while a page of 7 marks
                    // no more data.
                    showArticles(page.size < PAGE_SIZE)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    mBinding.refreshLayout.finishRefresh(false)
                    mBinding.refreshLayout.finishLoadMore(false)
                    // The error view replaces only an empty list. With posts shown, a failure just
                    // stops the animations.
                    if (articles.isEmpty()) {
                        mBinding.dataErrorView.visibility = View.VISIBLE
                        mBinding.dataErrorView.showDefaultError()
                    }
                }
            })
    }

    private fun showArticles(ended: Boolean) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        // setNoMoreData is set on every success, so a full page after a refresh turns load-more
        // back on after an earlier end.
        mBinding.refreshLayout.setNoMoreData(ended)
        mBinding.dataErrorView.visibility = View.GONE
        // The empty view shows whenever the list is empty after the update, including after a
        // successful refresh that returns no posts.
        mBinding.emptyView.visibility = if (articles.isEmpty()) View.VISIBLE else View.GONE
        // the head shows the day of the newest news
        mBinding.headTimeText.text = articles.firstOrNull()?.let { DateUtils.formatPublishTime(it.publishAt) } ?: ""
        adapter.notifyDataSetChanged()
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
