/*
 * Shows every hot stock group in a list that is loaded on start and again when the error view is
 * tapped. refreshHotGroups fetches the groups through ApiCache and fills the single stockLists
 * list the adapter was built with. It then picks between the empty view, a one-time tail footer
 * and an error view. Visits are reported to LbTrackerManager under event 20060 on resume and
 * pause.
 */
package com.melritec.libcomment.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.community.api.SocialApi
import callback.RequestCallback3
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockGroupCollect
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.cache.ApiCache
import com.melritec.libcomment.R
import com.melritec.libcomment.adapter.MarketAllHotStockGroupAdapter
import com.melritec.libcomment.databinding.MarketActivityAllHotStockGroupBinding

/**
 * @Description:    全部热门股票组合页
 */
@Route(path = "/community/sharelist_hot_list")
class MarketAllHotStockGroupActivity : MBaseActivity<MarketActivityAllHotStockGroupBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.market_activity_all_hot_stock_group
    }

    override fun getSensorPageName(): String {
        return "lb_share_list_details"
    }

    override fun initDataBinding() {
        mBinding.activity = this
        mBinding.lifecycleOwner = this
    }

    /**
     * Updated in place and never reassigned, since the adapter was created with this same list.
     */
    private val stockLists: MutableList<StockListInfo> = mutableListOf()
    private val adapter: MarketAllHotStockGroupAdapter by lazy { MarketAllHotStockGroupAdapter(stockLists) }
    private val emptyView: DataEmptyView by lazy {
        DataEmptyView(context).apply {
            showImageAndMessage(R.mipmap.common_list_empty,
                    R.string.market_hot_stock_group_empty)
        }
    }

    override fun initViews() {
        mBinding.titleBar.setTitle(getString(R.string.market_hot_stock_group_title))
        mBinding.recycleView.adapter = adapter
        mBinding.viewDataError.setOnErrorClickListener {
            refreshHotGroups()
        }
        refreshHotGroups()
    }

    fun refreshHotGroups() {
        // The request is bound to this activity's lifecycle; the strategy value 3 is handed to
        // ApiCache unchanged.
        val hotDataDisposable = SocialApi.api.hotSharelists.bindLifecycle(this)
        ApiCache.loadWithStrategy(3, hotDataDisposable,
                object : RequestCallback3<StockGroupCollect?> {
                    // isCache is not checked, so cached and network results update the list the
                    // same way. A null result or null sharelists leaves the rows as they were and
                    // only ends the refresh.
                    override fun onReqSuccess(isCache: Boolean, result: StockGroupCollect?) {
                        mBinding.refreshLayout.finishRefresh()
                        result?.sharelists?.let {
                           stockLists.replaceListContents(it)
                            if (stockLists.isEmpty()) {
                                adapter.setEmptyView(emptyView)
                            } else if (adapter.footerLayoutCount == 0) {
                                adapter.addFooterView(createTailView())
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        mBinding.refreshLayout.finishRefresh()
                        // The error view appears only when there is nothing to show; rows from an
                        // earlier load stay after a failed refresh.
                        if (stockLists.isEmpty()) {
                            mBinding.viewDataError.showDefaultError()
                        }
                    }
                })
    }

    private fun createTailView(): View {
        return LayoutInflater.from(context).inflate(R.layout.common_list_tail_with_transparent, null)
    }

    companion object {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MarketAllHotStockGroupActivity::class.java))
        }
    }

    override fun onPause() {
        super.onPause()
        LbTrackerManager.reportAuthWithValue("20060", null)
    }

    override fun onResume() {
        super.onResume()
        LbTrackerManager.reportEventExt("20060", null)
    }
}
