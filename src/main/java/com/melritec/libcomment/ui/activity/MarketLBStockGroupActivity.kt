/*
 * Shows the official stock groups in pages of 10, using the tail mark from each response to
 * request the next page. refresh() and loadMore() both go through loadData. The two differ only in
 * whether the stored tailMark is sent and whether rows are replaced or appended. Both callbacks
 * end the refresh layout's indicators. An empty list shows the empty view, while a failure with no
 * rows shows the error view.
 */
package com.melritec.libcomment.ui.activity

import app.community.api.SocialApi
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.StockGroupShareListWrapper
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.core.cache.ApiCache
import com.melritec.libcomment.R
import com.melritec.libcomment.adapter.MarketAllHotStockGroupAdapter
import com.melritec.libcomment.databinding.MarketActivityLbStockGroupBinding

/**
 * @Description:    官方精选股票组合页
 */
@Route(path = "/community/sharelist_lb")
class MarketLBStockGroupActivity : MBaseActivity<MarketActivityLbStockGroupBinding>() {

    /**
     * Cursor from the latest successful response; refreshes overwrite it too, and it becomes null
     * when the response has no next_params.
     */
    private var tailMark: String? = null
    override fun getLayoutId(): Int {
        return R.layout.market_activity_lb_stock_group
    }

    override fun getSensorPageName(): String {
        return "lb_stock_counter_list"
    }

    override fun initDataBinding() {
        mBinding.activity = this
        mBinding.lifecycleOwner = this
    }

    /**
     * The adapter reads this list, which is only ever changed in place.
     */
    private val stockList: MutableList<StockListInfo> = mutableListOf()
    private val adapter: MarketAllHotStockGroupAdapter by lazy { MarketAllHotStockGroupAdapter(stockList, false) }
    private val emptyView: DataEmptyView by lazy {
        DataEmptyView(context).apply {
            showImageAndMessage(R.mipmap.common_list_empty,
                    R.string.market_hot_stock_group_empty)
        }
    }

    override fun initViews() {
        mBinding.titleBar.setTitle(getString(R.string.stock_list_type_official_new))
        mBinding.recycleView.adapter = adapter
        mBinding.viewDataError.setOnErrorClickListener {
            refresh()
        }
        refresh()
    }

    private fun loadData(isMore: Boolean = false) {
        // A refresh always starts from the first page by sending no tail.
        val tail = if (isMore) {
            tailMark
        } else {
            null
        }
        mBinding.apply {
            SocialApi.api.getSharelists(false, 10, tail).bindLifecycle(this@MarketLBStockGroupActivity)
                    .enqueue(object : RequestCallback2<StockGroupShareListWrapper> {
                        override fun onReqSuccess(result: StockGroupShareListWrapper?) {
                            refreshLayout.finishRefresh()
                            // A null body ends both indicators and leaves the rows and tailMark
                            // unchanged.
                            if (result == null) {
                                refreshLayout.finishLoadMore()
                                return
                            }
                            val isDataEmpty = result.sharelists.isNullOrEmpty()
                            tailMark = result.next_params?.tail_mark
                            if (!isDataEmpty) {
                                if (isMore) {
                                    // An empty more-page neither adds nor clears rows; an empty refresh clears them.
                                    stockList += result.sharelists!!
                                } else {
                                    stockList.replaceListContents(result.sharelists)
                                }
                            } else if (!isMore) {
                                stockList.clear()
                            }
                            //回调刷新操作方法，如果刷新状态为加载更多，且数据不为空，加载更多可用，否则则为没有更多数据
                            if (isMore) {
                                if (isDataEmpty) {
                                    // For example, after a refresh of 10 rows and a more-page of
                                    // 4, the list holds 14; the next empty more-page marks that
                                    // there is no more data.
                                    refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    refreshLayout.finishLoadMore()
                                }
                            }
                            // The empty view is attached only when no rows remain after this
                            // response.
                            if (stockList.isEmpty()) {
                                adapter.setEmptyView(emptyView)
                            }
                            adapter.notifyDataSetChanged()
                        }

                        override fun onReqFailed(code: Int, message: String?) {
                            // A failure ends both indicators whichever request failed, and keeps
                            // any rows already shown.
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                            if (stockList.isEmpty()) {
                                viewDataError.showDefaultError()
                            }
                        }

                    })
        }
    }

    fun refresh() {
        loadData()
    }

    /**
     * Fetches the page after tailMark and appends it to the current rows.
     */
    fun loadMore() {
        loadData(true)
    }
}
