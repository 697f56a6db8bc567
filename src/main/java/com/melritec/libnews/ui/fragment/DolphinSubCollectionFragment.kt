/*
 * Shows a fragment's collection list, loaded through DolphinViewModel, in a model-building
 * recycler view with pull-to-refresh but no paging. loadData asks the view model for collections.
 * Two LiveData observers then hide the skeleton and request a rebuild. The builder reads the
 * current list and error flag to pick items, the error view or the empty view.
 */
package com.melritec.libnews.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.libnews.viewmodel.DolphinViewModel
import emptyview.addEmptyViewDefaultsWithTitle
import emptyview.addErrorViewDefaults
import java.util.concurrent.CopyOnWriteArrayList

class DolphinSubCollectionFragment : DolphinSubBaseFragment() {

    /**
     * Scoped to this fragment, so the list survives configuration changes while the fragment
     * lives.
     */
    private val viewModel: DolphinViewModel by lazy { ViewModelProvider(this)[DolphinViewModel::class.java] }

    override fun initViews() {
        super.initViews()

        // Paging is switched off, so only pull-to-refresh and the retry views start a reload.
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        mBinding.refreshLayout.setEnableLoadMore(false)


        mBinding.recyclerView.withModels {
            val data = viewModel.collectionListLiveData().value
            if (data.isNullOrEmpty()) {
                // No items: show the error view after a failed load, otherwise the empty view
                if (viewModel.loadErrorLiveData().value == true) {
                    addErrorViewDefaults(onClickListener = { onRetryClick() })
                } else {
                    addEmptyViewDefaultsWithTitle(onClickListener = { onEmptyRetryClick() })
                }
            } else {
                data.forEach { info ->
                    val service = MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService
                    service.buildCollection(this, info, false, false)
                }
            }
        }

        // Observers are registered after the builder so their rebuild requests reach it.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.collectionListLiveData().observe(viewLifecycleOwner) { onCollectionsChanged(it) }
        viewModel.loadErrorLiveData().observe(viewLifecycleOwner) { onLoadingChanged(it) }
    }

    /**
     * isRefresh is ignored; every call reloads the whole list.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.loadCollections()
    }

    private fun onRetryClick() = loadData(true)

    private fun onEmptyRetryClick() = loadData(true)

    private fun onCollectionsChanged(collections: CopyOnWriteArrayList<CollectionInfo>?) {
        SkeletonHelper.hideSkeleton(mBinding.contentLayout)

        mBinding.recyclerView.requestModelBuild()
    }

    /**
     * Receives the error flag, not a loading state; a false value triggers no rebuild here.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        SkeletonHelper.hideSkeleton(mBinding.contentLayout)
        if (isLoading!!) {
            mBinding.recyclerView.requestModelBuild()
        }
    }
}
