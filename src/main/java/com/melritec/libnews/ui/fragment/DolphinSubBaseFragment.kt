/*
 * The base class for the pages inside DolphinFragment's pager, built on a refresh layout and a
 * RecyclerView. Pull-to-refresh calls the subclass's loadData(true), and load-more calls
 * loadData(false). As a ScrollableView, the host can reset and scroll it, and it forwards its own
 * scrolls to a listener the host supplies. The first onResume shows a skeleton and loads data, and
 * every onPause stops any running refresh or load-more.
 */
package com.melritec.libnews.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.mdcomment.export.inter.ScrollableView
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.base.MBaseFragment
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsFragmentDolphinResearchBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import listener.OnPageScrollListener

/**
 * 海豚页面001二级页面
 */
abstract class DolphinSubBaseFragment : MBaseFragment<NewsFragmentDolphinResearchBinding>(), ScrollableView {
    /**
     * Set by the host through setOnScrollListener and cleared in onDestroy. While it is null,
     * scrolls are not reported.
     */
    private var scrollListener: OnPageScrollListener? = null
    abstract fun loadData(isRefresh: Boolean = true)


    private fun onRefreshAction(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    private fun onLoadMoreAction(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_dolphin_research

    override fun initDataBinding() {
    }

    override fun initViews() {
        mBinding.refreshLayout.setOnRefreshListener { onRefreshAction(it) }
        mBinding.refreshLayout.setOnLoadMoreListener { onLoadMoreAction(it) }

        //设置无动画，
        mBinding.recyclerView.itemAnimator = null
        // RecyclerView scroll events are forwarded only while this page is resumed, and always
        // with forcePostEvent set to false.
        mBinding.recyclerView.setPreserveFocusAfterLayout(false)
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 只有当前 fragment 是展示着的情况下才需要处理 相应事件
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return
                }
                scrollListener?.onScroll(recyclerView, dy, false)
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Starts an automatic refresh on the layout, which shows the header and fires the refresh
     * listener, and so loadData(true).
     */
    override fun finishRefresh() {
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * Ends only the load-more state. A running refresh is left as it is.
     */
    override fun resetRefresh() {
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun scrollToPosition(position: Int, smooth: Boolean) {
        if (smooth) {
            mBinding.recyclerView.smoothScrollToPosition(position)
        } else {
            mBinding.recyclerView.scrollToPosition(position)
        }
    }

    override fun setOnScrollListener(onScrollListener: OnPageScrollListener?) {
        this.scrollListener = onScrollListener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the host's listener so this page no longer reports scrolls after it is destroyed.
        scrollListener = null
    }

    override fun onPause() {
        super.onPause()
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }
    private var dataLoaded: Boolean = false
    override fun onResume() {
        super.onResume()

        // Every resume reports the list's scrollY with forcePostEvent set to true, so the host
        // gets a scroll event even when the user has not scrolled.
        scrollListener?.onScroll(mBinding.recyclerView, mBinding.recyclerView.scrollY, true)
        if (!dataLoaded) {
            // The skeleton is shown only on the first resume, together with the first load.
            SkeletonHelper.showSkeleton(mBinding.contentLayout, R.layout.comment_dynamic_news_list_skeleton)
            loadData(true)
            dataLoaded = true
        }
    }
}
