/*
 * Shows a member's watched stocks as a list of Epoxy models inside a pull-to-refresh layout.
 * initViews sets up the refresh header and the model builder, then calls loadData, which asks
 * ProfileStockViewModel for the stocks of memberId. When watchedStocks emits, the observer
 * rebuilds the models and ends the refresh animation. memberId is shared by loading, the self flag
 * on each item and the watchlist callback registered in onCreate. That callback only acts when
 * memberId equals accountService.region.
 */
package com.melritec.libcomment.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.melritec.android.libui.relativelayout.TopRefreshHeader
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.DataEmptyViewModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragmentProfileShareListBinding
import com.melritec.libcomment.ui.view.ProfileStockItemViewModel
import com.melritec.libcomment.viewmodel.ProfileStockViewModel
import com.melritec.watchlist.export.router.WatchListManagerService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import skin.support.content.res.SkinCompatResources
import app.watchlist.ListResultCallback
import app.watchlist.WatchListRouter

class ProfileStockFragment : MBaseFragment<FragmentProfileShareListBinding>() {
    private val accountService =
            RouterTable.openAccountService().build().navigation() as AccountService
    private val watchListManager =
            WatchListRouter.instance.getManagerService().get() as WatchListManagerService

    companion object {
        @JvmStatic
        fun create(memberId: String): ProfileStockFragment {
            val fragment = ProfileStockFragment()
            val bundle = Bundle()
            bundle.putString("member_id", memberId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initParams restores it or a caller sets it; while null, loadData requests
     * nothing.
     */
    var memberId: String? = null

    /**
     * Created on first use, so the view model is obtained only when the observer, the model
     * builder or a load first touches it.
     */
    private val viewModel: ProfileStockViewModel by lazy {
        getFragmentViewModel(ProfileStockViewModel::class.java)
    }

    private fun applyBackgroundColor() {
        mBinding.refreshLayout.setBackgroundColor(SkinCompatResources.getColor(context,
                R.color.front_bg_color_1))
    }

    override fun applySkin() {
        super.applySkin()
        // applySkin may run when there is no binding, and applyBackgroundColor dereferences
        // mBinding.
        if (mBinding != null) {
            applyBackgroundColor()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_share_list
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initObserver() {
        // Runs each time watchedStocks emits. requestModelBuild re-runs the withModels block
        // below, and finishRefresh stops the pull-to-refresh spinner started by onRefresh.
        viewModel.watchedStocks.observe(this, Observer {
            mBinding.recyclerView.requestModelBuild()
            mBinding.refreshLayout.finishRefresh()
        })
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // With no saved state, memberId keeps whatever value it already holds.
        if (savedInstanceState == null) {
            return
        }
        memberId = savedInstanceState.getString("member_id")
    }

    override fun initViews() {
        applyBackgroundColor()
        val header = TopRefreshHeader(context)
        header.setPrimaryColor(Color.TRANSPARENT)
        mBinding.refreshLayout.setRefreshHeader(header)
        // Only pull-to-refresh is used, so the load-more callback below is never needed.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }
        })

        val itemSpace = 12.toPx()
        // For two stocks this builds space 0, item, space 1, item, bottom space: five models. An
        // empty or null list gives a single empty-state view instead.
        mBinding.recyclerView.withModels {
            val list = viewModel.watchedStocks.value
            if (!list.isNullOrEmpty()) {
                list.forEachIndexed { index, watchedStock ->
                    val spaceViewModel = SpaceViewModel()
                    spaceViewModel.idString("stock_space_${index}")
                    spaceViewModel.spaceDecoration(LayoutSize(0, itemSpace))
                    add(spaceViewModel)

                    val model = ProfileStockItemViewModel()
                    // Adding the index keeps ids unique even when two stocks share a counter_id.
                    model.id("${watchedStock.counter_id}_$index")
                    model.setStock(watchedStock)
                    // Marks each item as the viewer's own when accountService.region equals
                    // memberId, the same test the watchlist callback uses.
                    model.setSelf(accountService.region == memberId)
                    add(model)
                }

                val bottomSpaceViewModel = SpaceViewModel()
                bottomSpaceViewModel.idString("stock_space_bottom")
                bottomSpaceViewModel.spaceDecoration(LayoutSize(0, itemSpace))
                add(bottomSpaceViewModel)
            } else {
                val dataEmptyViewModel = DataEmptyViewModel()
                dataEmptyViewModel.id("dataEmptyView3_Center")
                dataEmptyViewModel.contentRes(R.string.common_no_data)
                dataEmptyViewModel.height(ViewGroup.LayoutParams.MATCH_PARENT)
                dataEmptyViewModel.imageRes(R.mipmap.common_no_data_icon)
                add(dataEmptyViewModel)
            }
        }
        loadData()
    }

    fun loadData() {
        // Without a memberId no request is made, so the observer does not fire and a
        // pull-to-refresh started by the user is never finished here.
        val mRegionMemberId = memberId ?: return
        viewModel.loadWatchedStocks(mRegionMemberId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On the user's own profile, pass the current watchlist to the view model whenever it changes
        watchListManager.bindFollowListCallBack(this, ListResultCallback { _, _, _ ->
            if (memberId != accountService.region) {
                return@ListResultCallback
            }
            // Sends the counter_id of each stock currently in the watchlist manager to the view
            // model. The view model then updates watchedStocks, and the observer rebuilds the
            // list.
            viewModel.removeWatchedStocks(watchListManager.getStockList().map { it.counter_id })
        })
    }
}
