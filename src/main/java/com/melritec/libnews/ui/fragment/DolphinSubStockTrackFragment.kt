/*
 * Shows a paged stock list held by DolphinViewModel and falls back to an error view or an empty
 * view, each with a retry. loadData passes refresh and load-more requests to the view model.
 * Observers on the list, the next page key and the load-error LiveData hide the skeleton, stop the
 * refresh layout's animations and call requestModelBuild, which reruns the withModels block. That
 * block reads the current LiveData values directly, and initViews registers it before it starts
 * the observers.
 */
package com.melritec.libnews.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import emptyview.addEmptyViewDefaultsWithTitle
import emptyview.addErrorViewDefaults
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.libnews.viewmodel.DolphinViewModel

/**
 * 股票追踪子页面
 */
class DolphinSubStockTrackFragment : DolphinSubBaseFragment() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so every access here shares
     * one instance that outlives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(DolphinViewModel::class.java)
    }

    private fun observeViewModel() {
        // The emitted list is not used; the builder reads getStockList().value again when the
        // models are rebuilt.
        viewModel.getStockList().observe(viewLifecycleOwner) { list->
            SkeletonHelper.hideSkeleton(mBinding.contentLayout)
            mBinding.recyclerView.requestModelBuild()
        }
        // refreshLayout.setNoMoreData gets true when the next page key is null or empty.
        viewModel.getNextPageKey().observe(viewLifecycleOwner) { error ->
            mBinding.refreshLayout.setNoMoreData(error.isNullOrEmpty())
        }
        // Every emission ends both the refresh and load-more animations, true or false. Only true
        // triggers a rebuild, so the builder can show the error view when the list is empty.
        viewModel.loadErrorLiveData().observe(viewLifecycleOwner) { loading ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            SkeletonHelper.hideSkeleton(mBinding.contentLayout)
            if (loading) {
                mBinding.recyclerView.requestModelBuild()
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.loadStockList(isRefresh)
    }

    override fun initViews() {
        super.initViews()
        // 有数据时展示股票列表，否则按加载结果展示错误视图或空视图
        mBinding.recyclerView.withModels {
            val stockList = viewModel.getStockList().value
            if (!stockList.isNullOrEmpty()) {
                stockList.forEachIndexed { index, topicStockSecurity ->
                    (MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService)
                        .showTopicStockSecurity(this, "Member", "2106669", "", index, topicStockSecurity)
                }
            } else {
                // With no stock rows, a true error flag shows the error view, and false or null
                // shows the empty view. Both retry with loadData(true), a full refresh.
                if (viewModel.loadErrorLiveData().value == true) {
                    addErrorViewDefaults(onClickListener = View.OnClickListener {
                        loadData(true)
                    })
                } else {
                    addEmptyViewDefaultsWithTitle(onClickListener = View.OnClickListener {
                        loadData(true)
                    })
                }
            }
        }
        observeViewModel()
    }
}
