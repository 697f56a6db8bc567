/*
 * Shows a paged list of unit-trust dividend records for one counter and date range, under a header
 * with the total dividend cash. initViews wires pull-to-refresh to loadData(true) and load-more to
 * loadData(false), then starts the first load. Each load requests a 20-item page, stops the
 * matching spinner, advances mPage, and either replaces or appends to mDataList. refreshViews then
 * redraws the header from mDataSummary and gives mDataList to the adapter. mDataSummary is
 * replaced only on refresh, so the header always reflects the latest first-page response.
 */
package com.melritec.wealth.mvp.ui.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity
import com.melritec.wealth.databinding.WealthActivitySingleUtProfitRecordBinding
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.wealth.mvp.model.entity.UTDivItem
import com.melritec.wealth.mvp.model.entity.UTDivSummary
import com.melritec.wealth.mvp.ui.adapter.SingleUTDivItemAdapter
import com.melritec.wealth.util.ProfitColorHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import wealth.api.WealthApi

@Route(group = "ut", path = "/ut/dividend/records")
class UTProfitRecordActivity : TokenInvalidWatcherBaseActivity<IPresenter<*>>() {

    /**
     * Its level is sent with every dividend request in loadData.
     */
    private val mAccountService: AccountService =
        RouterTable.openAccountService().build().navigate() as AccountService

    lateinit var mBinding: WealthActivitySingleUtProfitRecordBinding
    lateinit var mSmartRefreshLayout: SmartRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mViewHeader: View
    private lateinit var mViewListHeader: View
    private lateinit var mTvProfitTitle: TextView
    private lateinit var mTvProfit: TextView

    /**
     * One-based number of the next page to request: a refresh fetches page 1 and leaves this at 2,
     * so the next load-more fetches page 2.
     */
    private var mPage = 1
    var mDataSummary: UTDivSummary? = null
    /**
     * The same list instance is handed to the adapter, and loadData clears or appends to it in
     * place.
     */
    var mDataList: MutableList<UTDivItem> = mutableListOf()

    private lateinit var mAdapter: SingleUTDivItemAdapter
    private lateinit var mEmptyView: DataEmptyView

    /**
     * These route extras are injected by name; start and end stay null when the caller omits them
     * and are passed to the request unchanged.
     */
    @JvmField
    @Autowired(name = "counter_id")
    var mCounterId = ""

    @JvmField
    @Autowired(name = "start")
    var start: String? = null

    @JvmField
    @Autowired(name = "end")
    var end: String? = null

    /**
     * Prepended to the total-profit title in refreshViews; null is treated as an empty prefix.
     */
    @JvmField
    @Autowired(name = "dateLabel")
    var dateLabel: String? = ""

    override fun initParams() {
    }

    override fun initContentView() {
        mBinding = WealthActivitySingleUtProfitRecordBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun getLayoutId(): Int {
        // The layout comes from the view binding inflated in initContentView, not from a resource
        // id.
        return 0
    }

    override fun initViews() {
        mTvProfitTitle = mBinding.rlUtProfitHeader.profitTitleView
        mTvProfit = mBinding.rlUtProfitHeader.profitValueView
        mSmartRefreshLayout = mBinding.refreshLayout
        mRecyclerView = mBinding.recyclerview
        mViewHeader = mBinding.rlUtProfitHeader.root
        mViewListHeader = mBinding.rlUtProfitListHeader

        mSmartRefreshLayout.setEnableRefresh(true)
        mSmartRefreshLayout.setEnableLoadMore(true)
        mSmartRefreshLayout.setOnRefreshListener {
            loadData(true)
        }

        mSmartRefreshLayout.setOnLoadMoreListener {
            loadData(false)
        }

        // Placeholder title until a summary arrives.
        mTvProfitTitle.text = getString(R.string.wealth_ut_profit_record_total_profit_tip, "--")
        mRecyclerView.layoutManager = LinearLayoutManager(context)

        mAdapter = SingleUTDivItemAdapter(R.layout.wealth_item_single_ut_div_item, mDataList)
        mRecyclerView.adapter = mAdapter

        mEmptyView = DataEmptyView(this)
        mEmptyView.showImageAndMessage(
            R.mipmap.common_list_empty,
            R.string.wealth_order_list_empty
        )
        mAdapter.setEmptyView(mEmptyView)
        mAdapter.setHeaderAndEmpty(true)

        // refreshViews runs before the response returns, with a null summary, so the first frame
        // shows "--" and hides both headers.
        loadData(true)
        refreshViews()
    }

    private fun initMockData() {
        val currency = "HKD"
        for (i in 1..20) {
            mDataList.add(
                UTDivItem(
                    "中国大法",
                    "一起分红",
                    "1942342",
                    "23423.23",
                    "xxoo",
                    currency
                )
            )
        }
        mAdapter.setNewData(mDataList)
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        }
        // The page size of 20 must match the 20 checked in onReqSuccess to detect the last page.
        WealthApi.instance
            .getUtDivSummary(mAccountService.level, "", mCounterId, mPage, 20, start, end)
            .enqueue(object : RequestCallback2<UTDivSummary> {
                // On failure only the spinner stops; mPage and the list are unchanged, so the next
                // attempt asks for the same page again.
                override fun onReqFailed(code: Int, error: String?) {
                    if (isRefresh) {
                        mSmartRefreshLayout.finishRefresh()
                    } else {
                        mSmartRefreshLayout.finishLoadMore()
                    }
                }

                override fun onReqSuccess(response: UTDivSummary?) {
                    if (response == null) {
                        // A null body still ends the refresh or load-more state before returning.
                        if (isRefresh) {
                            mSmartRefreshLayout.finishRefresh()
                        } else {
                            mSmartRefreshLayout.finishLoadMore()
                        }
                        return
                    }
                    if (isRefresh) {
                        mSmartRefreshLayout.finishRefresh()
                    } else {
                        mSmartRefreshLayout.finishLoadMore()
                    }
                    // A short page is taken as the last one. For example, 13 items disables
                    // further load-more after a 200 ms delay. A last page of exactly 20 leaves
                    // load-more on until a later request returns fewer.
                    if (20 > response.div_cash_infos.size) { // 返回条数少于每页条数时
                        mSmartRefreshLayout.postDelayed(
                            { mSmartRefreshLayout.setNoMoreData(true) },
                            200
                        )
                    }
                    // The page advances only after a non-null response, whether the request was a
                    // refresh or a load-more.
                    mPage++
                    if (isRefresh) {
                        // On refresh the summary and the whole list are replaced; load-more only
                        // appends items and keeps the first page's summary.
                        mDataSummary = response
                        mDataList.clear()
                        mDataList.addAll(response.div_cash_infos)
                    } else {
                        mDataList.addAll(response.div_cash_infos)
                    }
                    refreshViews()
                }
            })
    }

    public fun refreshViews() {
        mTvProfitTitle.text =
            String.format(
                "%s%s",
                dateLabel ?: "",
                getString(
                    R.string.wealth_ut_profit_record_total_profit_tip2,
                    mDataSummary?.currency ?: "--"
                )
            )
        // Both branches hide the refresh time, so lastest_date has no visible effect.
        if (NumberUtils.parseLong(mDataSummary?.lastest_date) == 0L) {
            mBinding.refreshTitle.setTimeVisiable(false)
        } else {
            mBinding.refreshTitle.setTimeVisiable(false) // 两种情况都不显示时间
        }
        // An empty or missing total shows "--"; otherwise the formatted value is shown with a
        // positive sign.
        mTvProfit.text =
            if (TextUtils.isEmpty(mDataSummary?.total_div_cash)) "--" else HoldUtils.withPositiveSign(
                HoldUtils.formatNumericString(mDataSummary?.total_div_cash)
            )
        // The text colour follows the sign of the parsed total.
        ProfitColorHelper.setColorByValue(mTvProfit, NumberUtils.parseDouble(mDataSummary?.total_div_cash))

        // The empty check uses the summary's own item list, not mDataList. With no data, both
        // headers are hidden and the empty view is pushed down 100 dp; otherwise its top margin is
        // reset to 0.
        if (mDataSummary == null || CollectionUtils.isEmpty(mDataSummary!!.div_cash_infos)) {
            mEmptyView.setMarginTop(DensityUtils.dp2px(100f))
            mViewHeader.visibility = View.GONE
            mViewListHeader.visibility = View.GONE
        } else {
            mEmptyView.setMarginTop(DensityUtils.dp2px(0f))
            mViewHeader.visibility = View.VISIBLE
            mViewListHeader.visibility = View.VISIBLE
        }

        // The full accumulated list is pushed to the adapter again so appended pages are drawn.
        mAdapter.setNewData(mDataList)
    }
}
