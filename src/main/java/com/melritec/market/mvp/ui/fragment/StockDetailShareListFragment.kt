/*
 * Shows a stock's related share lists in a pull-to-refresh RecyclerView, fed by a view model's
 * LiveData. The arguments from newInstance supply the counter id to the view model and the stock
 * detail used for sharing. The first resume shows a skeleton and starts the load. Each emission
 * hides the skeleton, ends any refresh and replaces the backing list in place. resetState builds a
 * deep link to this tab and opens a share dialog over the list.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.android.mdcomment.export.util.SkeletonHelper
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.core.uitls.ActivityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentStockDetailSharelistBinding
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

import app.trade.market.ResettablePage

import app.share.ShareData

import skin.support.content.res.SkinCompatResources

class StockDetailShareListFragment : MBaseFragment<MarketFragmentStockDetailSharelistBinding>(), ResettablePage {
    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * reassigned.
     */
    private val shareLists = mutableListOf<StockListInfo>()
    private val adapter by lazy {
        StockDetailShareListAdapter(shareLists, false)
    }
    /**
     * Only the first onResume loads; later reloads come only from pull-to-refresh.
     */
    private var dataLoaded = false

    private val emptyView by lazy {
        DataEmptyView(context).apply {
            showImageAndMessage(R.mipmap.common_list_empty, R.string.market_hot_stock_group_empty)
        }
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(com.melritec.market.mvvm.viewmodel.StockDetailSharListViewModule::class.java)
    }

    companion object {
        /**
         * Both arguments may be null and are stored as given.
         */
        fun newInstance(stockDetail: StockDetail? = null, counter_id: String? = null): StockDetailShareListFragment {
            return StockDetailShareListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("stockDetail", stockDetail)
                    putString("counter_id", counter_id)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.market_fragment_stock_detail_sharelist
    }

    override fun initDataBinding() {
    }

    override fun initParams(bundle: Bundle?) {
        viewModel.counterId = arguments?.getString("counter_id")
        viewModel.limit = 200
    }

    override fun initViews() {
        mBinding.refreshLayout.setOnRefreshListener { loadData() }
        mBinding.recycleView.adapter = adapter
        observeData()
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            SkeletonHelper.showSkeleton(mBinding.rootLayout, R.layout.comment_dynamic_news_list_skeleton)
            loadData()
            dataLoaded = true
        }
    }

    private fun observeData() {
        viewModel.shareLists.observe(this, Observer {
            SkeletonHelper.hideSkeleton(mBinding.rootLayout)
            mBinding.refreshLayout.finishRefresh()
            // The non-null assertion throws if the LiveData ever emits null.
            appendShareLists(it!!)
        })
    }

    private fun appendShareLists(sharelists: List<StockListInfo>) {
        this.shareLists.replaceListContents(sharelists)
        // The empty placeholder is attached only when the replacement leaves no rows.
        if (this.shareLists.isEmpty()) {
            adapter.setEmptyView(emptyView)
        }
        adapter.notifyDataSetChanged()
    }

    private fun loadData() {
        viewModel.loadShareLists()
    }

    override fun resetState() {
        // Does nothing when ActivityUtils reports the host activity as not valid.
        if (!ActivityUtils.isActivityValid(activity)) {
            return
        }
        val recyclerView = mBinding.recycleView
        // The list gets a skin-resolved background before it is passed to the dialog.
        recyclerView.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        val counterId = arguments?.getString("counter_id")
        // With counterId "X" this yields "...?counterId=X&defaultTabName=tab_share_list"; a
        // missing id leaves "counterId=" with an empty value.
        val data = "lb://page/market/stock_analysis_container?counterId=${counterId.orEmpty()}&defaultTabName=tab_share_list"
        // The safe cast gives null when the argument is absent or is not a StockDetail.
        val stockDetail = arguments?.getSerializable("stockDetail") as? StockDetail
        val shareData: ShareData = StockDetailUtils.createShareContent(data, stockDetail, R.string.market_stock_relative_sharelist)
        OverviewShareDialog2(recyclerView, stockDetail, null, shareData, false)
                .show(childFragmentManager)
    }
}
