/*
 * Shows a share list's stocks as an Epoxy list fed by the host activity's
 * ShareListDetailViewModel, with a skeleton placeholder until the first items arrive. On the first
 * resume it shows the skeleton and asks the view model to build headers, and pull-to-refresh asks
 * it to reload stock info. Observers on headers, items and following state each request a model
 * rebuild; the items observer also hides the skeleton and ends the refresh. Each build reads the
 * current LiveData values and emits a sortable header, one row per item, and an optional bitmap
 * row. The header and every row share one ScrollSyncManager, and follow toggles go through the
 * routed FollowAgentService.
 */
package com.melritec.libcomment.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.Observer
import common.view.widget.BooleanResultCallback
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.base.MBaseFragment
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentFragmentShareListDetailStockBinding
import com.melritec.libcomment.ui.widget.ShareListDetailStockBmpViewModel
import com.melritec.libcomment.ui.widget.ShareListDetailStockHeaderViewModel
import com.melritec.libcomment.ui.widget.ShareListDetailStockItemViewModel
import com.melritec.libcomment.viewmodel.ShareListDetailViewModel
import emptyview.addEmptyViewDefaultsWithTitle

class ShareListDetailStockFragment : MBaseFragment<CommentFragmentShareListDetailStockBinding>() {
    private var viewModel: ShareListDetailViewModel? = null
    private val scrollHelper = ScrollSyncManager()
    /**
     * Resolved once when the fragment is constructed, so every row's follow callback uses this
     * same service instance.
     */
    private val followService = RouterTable.openFollowAgentService()
            .route().resolve().get() as FollowAgentService
    override fun getLayoutId(): Int =R.layout.comment_fragment_share_list_detail_stock
    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initParams(bundle: Bundle?) {
        // Until this runs, viewModel is null, which is why every access below goes through a safe
        // call.
        viewModel = getActivityViewModelProvider(activity).get(ShareListDetailViewModel::class.java)
    }
    /**
     * Makes the skeleton and buildHeaders run only on the first onResume, not again each time the
     * fragment resumes.
     */
    private var skeletonShown = false
    override fun onResume() {
        super.onResume()
        if (!skeletonShown) {
            SkeletonHelper.showSkeleton(mBinding.frameLayout,R.layout.comment_dynamic_news_list_skeleton)
            viewModel?.buildHeaders()
            skeletonShown = true
        }

    }

    override fun initViews() {
        observeViewModel()
        mBinding.refreshLayout.setEnableLoadMore(false)
        // The refresh animation is stopped by the items observer once new items are posted, not
        // here.
        mBinding.refreshLayout.setOnRefreshListener({
            viewModel?.loadStockInfo()
        })
        mBinding.rvEpoxy.withModels({
            // While itemsLiveData has no value nothing is added, so the list stays blank under the
            // skeleton; an empty list shows the empty view instead.
            viewModel?.itemsLiveData?.value?.let {
                if (it.isEmpty()){
                    addEmptyViewDefaultsWithTitle()
                } else {
                    add(ShareListDetailStockHeaderViewModel().apply {
                        idCharSequence("share_list_stock_header")
                        setSyncScrollManager(scrollHelper)
                        setIndicators(viewModel?.headersLiveData?.value)
                        // The non-null assertion throws if the header ever passes a null to the
                        // sort callback.
                        setSortCall { viewModel?.sortByHeader(it!!)}
                    })
                    // Collects every counter_id in display order; the same list is handed to each
                    // row.
                    val codes = ArrayList<String>()
                    for (item in it){
                        codes.add(item.counter_id)
                    }
                    // Falls back to false when the detail or its sharelist is not loaded yet.
                    val isHighlighted = viewModel?.detailLiveData?.value?.sharelist?.isIndustry()?:false
                    for ((i, item) in it.withIndex()){
                        add(ShareListDetailStockItemViewModel().apply {
                            // Appending the index keeps ids distinct even if a counter_id repeats,
                            // for example "A 0" and "A 3".
                            id("${item.counter_id} $i")
                            position(i)
                            simpleType(viewModel?.isSimple?:false)
                            industry(isHighlighted)
                            counterIds(codes)
                            mSyncScrollManager(scrollHelper)
                            // True follows and anything else, false or null, unfollows; success
                            // rebuilds the models so addedWatch re-reads the service, while
                            // failure only shows a toast.
                            mFollowCallback { status ->
                                if (status == true) {
                                    followService.followAgent(item.name, item.counter_id,object : BooleanResultCallback {
                                        override fun onFailure() {
                                            ToastUtils.showToast(R.string.common_operation_failed)
                                        }
                                        override fun onResult(follow: Boolean) {
                                            mBinding.rvEpoxy.requestModelBuild()
                                        }
                                    })
                                } else {
                                    followService.unfollowAgentWithToast(item.counter_id,false,object : BooleanResultCallback {
                                        override fun onFailure() {
                                            ToastUtils.showToast(R.string.common_operation_failed)
                                        }
                                        override fun onResult(follow: Boolean) {
                                            mBinding.rvEpoxy.requestModelBuild()
                                        }
                                    })
                                }
                            }
                            addedWatch(followService.isFollowingAgent(item.counter_id))
                            shareListStockItem(item)
                            // Null when the detail is missing or has no topic for this counter_id.
                            article(viewModel?.detailLiveData?.value?.stock_topics?.get(item.counter_id))
                        })
                    }
                    // The bitmap row is appended only when following is exactly true.
                    if (viewModel?.followingLiveData?.value == true){
                        add(ShareListDetailStockBmpViewModel().apply {
                            idCharSequence("shareListDetailStockBmpView")
                            setBitmapVisible(true)
                        })
                    }
                }
            }
        })
    }
    private fun observeViewModel() {
        viewModel?.headersLiveData?.observe(this, Observer {
            mBinding.rvEpoxy.requestModelBuild()
        })
        viewModel?.itemsLiveData?.observe(this, Observer {
            SkeletonHelper.hideSkeleton(mBinding.frameLayout)
            mBinding.refreshLayout.finishRefresh()
            mBinding.rvEpoxy.requestModelBuild()
        })
        viewModel?.followingLiveData?.observe(this, Observer {
            mBinding.rvEpoxy.requestModelBuild()
        })
        viewModel?.enabledLiveData?.observe(this, Observer{
            // The non-null assertion throws if a null is posted to enabledLiveData.
            mBinding.refreshLayout.setEnableRefresh(it!!)
        })
    }

    /**
     * Sets the frame background and replaces only the refresh layout's top padding, keeping its
     * left, right and bottom padding.
     */
    fun applyBackground(bg: Drawable, paddingTop: Int) {
        mBinding?.let {
            it.frameLayout.background = bg
            it.refreshLayout.setPadding(it.refreshLayout.paddingLeft, paddingTop, it.refreshLayout.paddingRight, it.refreshLayout.paddingBottom)
        }
    }
}
