/*
 * Shows a news event and the posts about it in an Epoxy list. The id extra starts the first load
 * through EventNewDetailViewModel. After that, pull-to-refresh reloads by the model's topicId, and
 * load-more pages in further articles. Each change to the detail or the article list rebuilds
 * every model from the view model's current values, and hasMore turns load-more on or off.
 */
package com.melritec.libnews.ui.activity

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.libnews.databinding.ActNewsliveListBinding
import com.melritec.libnews.uiLib.NewsDetailHeaderViewModel_
import com.melritec.libnews.viewmodel.EventNewDetailViewModel

/**
 * A news event (/news/event, the route's `id`): the event's title in the title bar, its summary,
 * and the posts about it with their total, paged as the list reaches its end. The event and its
 * posts are loaded by [EventNewDetailViewModel]; the page is a title bar over a refreshable list.
 */
@Route(path = "/news/event")
class EventNewDetailActivity : FBaseActivity<IPresenter<*>>() {

    lateinit var mBinding: ActNewsliveListBinding
    private var eventId: String? = null
    private val viewModel by lazy { ViewModelProvider(this)[EventNewDetailViewModel::class.java] }
    private val commentBuildService by lazy {
        MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService
    }

    /**
     * Returns 0 because initContentView inflates the view binding itself instead of using a layout
     * id.
     */
    override fun getLayoutId(): Int = 0

    override fun initContentView() {
        super.initContentView()
        mBinding = ActNewsliveListBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
        eventId = intent.getStringExtra("id")
    }

    override fun initViews() {
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener { finish() }
        // Refresh reloads with the model's topicId rather than the id extra.
        mBinding.refreshLayout.setOnRefreshListener { viewModel.loadEvent(viewModel.topicId.value) }
        mBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadArticles(true) }
        viewModel.detail.observe(this) {
            mBinding.titleBar.titleBarTitle.text = it?.title.orEmpty()
            buildModels()
        }
        viewModel.articles.observe(this) {
            // Both animations end on any article update, since the observer cannot tell a refresh
            // from a new page.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            buildModels()
        }
        viewModel.hasMore.observe(this) { mBinding.refreshLayout.setEnableLoadMore(it == true) }
        viewModel.loadEvent(eventId)
    }

    private fun buildModels() {
        // withModels rebuilds the whole list on each call, so the summary header and the comments
        // are read fresh from the view model every time.
        mBinding.recyclerView.withModels {
            val summary = viewModel.detail.value?.summary
            if (!summary.isNullOrEmpty()) {
                add(NewsDetailHeaderViewModel_().id("event_summary").title(summary))
            }
            // A missing article count is passed as 0.
            commentBuildService.buildArticleComments(this, viewModel.topicId.value, viewModel.articles.value,
                viewModel.articleCount.value ?: 0, null)
        }
    }
}
