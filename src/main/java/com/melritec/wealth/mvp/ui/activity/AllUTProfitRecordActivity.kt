/*
 * Shows a paged list of UT div records for the date range given by route parameters, with a header
 * showing the total. initViews wires the refresh layout so that pull-to-refresh calls
 * loadData(true) and load-more calls loadData(false). Each load requests page mPage with 20 items.
 * On success it replaces or extends mDataList, moves mPage on and calls refreshViews. mDataSummary
 * holds only the last refreshed summary, and it drives the total text, its colour and whether the
 * headers are shown.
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
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity
import com.melritec.wealth.databinding.WealthActivityAllUtProfitRecordBinding
import com.melritec.wealth.mvp.model.entity.UTDivItem
import com.melritec.wealth.mvp.model.entity.UTDivSummary
import com.melritec.wealth.mvp.ui.adapter.UTDivItemAdapter
import com.melritec.wealth.util.ProfitColorHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import wealth.api.WealthApi

@Route(path = "/ut/dividend/all/records", group = "ut")
class AllUTProfitRecordActivity : TokenInvalidWatcherBaseActivity<IPresenter<*>>() {

    /**
     * start and end are filled in by ARouter from route parameters and passed unchanged into every
     * getUtDivSummary request, even when null.
     */
    @JvmField
    @Autowired(name = "start")
    var start: String? = null

    @JvmField
    @Autowired(name = "end")
    var end: String? = null

    private lateinit var mViewHeader: View
    private lateinit var mTvProfit: TextView
    private lateinit var mSmartRefreshLayout: SmartRefreshLayout
    private lateinit var mRecyclerView: RecyclerView


    private lateinit var mAdapter: UTDivItemAdapter

    /**
     * The currency is read once when the activity is constructed. It is used both in the request
     * and in the header title, so a currency change while the screen is open does not reach
     * either.
     */
    private val mCurrency = CurrencyManager.getInstance().getCurrentCurrency().currency
    private lateinit var mTvProfitTitle: TextView
    /**
     * mPage is the next page to request; it is reset to 1 on refresh and goes up only after a
     * successful non-null response.
     */
    private var mPage: Int = 1
    /**
     * This is the same list instance handed to UTDivItemAdapter in initViews, so clear and addAll
     * change the adapter's backing data directly.
     */
    private var mDataList = mutableListOf<UTDivItem>()
    /**
     * Only set on refresh; load-more pages append records but keep the first page's summary and
     * total.
     */
    private var mDataSummary: UTDivSummary? = null
    private var mAccountService: AccountService = RouterTable.openAccountService().build().navigation() as AccountService
    private lateinit var mViewListHeader: View
    private lateinit var mEmptyView: DataEmptyView

    private fun initMockData() {
        for (i in 1..20) {
            mDataList.add(UTDivItem("中国大法", "一起分红", "1942342", "23423.23", "xxoo", "HKD"))
        }
        mAdapter.setNewData(mDataList)
    }

    private fun loadData(refresh: Boolean) {
        if (refresh) {
            mPage = 1
        }
        // The page size of 20 here must stay equal to the 20 in the no-more check below, or paging
        // would stop early or never stop.
        WealthApi.instance.getUtDivSummary(mAccountService.getLevel(), mCurrency, "", mPage, 20, start, end)
                .enqueue(object : RequestCallback2<UTDivSummary?> {
                    // On failure only the spinner is stopped; mPage and the list stay as they
                    // were, so the next load-more asks for the same page again.
                    override fun onReqFailed(code: Int, msg: String?) {
                        if (refresh) {
                            mSmartRefreshLayout.finishRefresh()
                        } else {
                            mSmartRefreshLayout.finishLoadMore()
                        }
                    }

                    override fun onReqSuccess(result: UTDivSummary?) {
                        if (refresh) {
                            mSmartRefreshLayout.finishRefresh()
                        } else {
                            mSmartRefreshLayout.finishLoadMore()
                        }
                        result?.let {
                            // fewer items than a full page: no more data to load
                            if (20 > result.div_cash_infos.size) {
                                // For example, a page of 12 records sets the no-more flag 200 ms
                                // later. A full page of 20 does not, so one more request follows,
                                // and if it returns an empty page that sets the flag.
                                mSmartRefreshLayout.postDelayed({ mSmartRefreshLayout.setNoMoreData(true) }, 200)
                            }
                            // Refresh also advances the page: after page 1 loads, mPage becomes 2,
                            // which the next load-more uses.
                            ++mPage
                            result.let {
                                if (refresh) {
                                    mDataSummary = result
                                    mDataList.clear()
                                    mDataList.addAll(result.div_cash_infos)
                                } else {
                                    mDataList.addAll(result.div_cash_infos)
                                }
                                refreshViews()
                            }
                        }
                    }
                })
    }


    fun refreshViews() {
        if (NumberUtils.parseDateToMillis(mDataSummary?.lastest_date) == 0L) {
            mBinding.refreshTitle.setTimeVisiable(false)
        } else {
            mBinding.refreshTitle.setTimeVisiable(false)
        }

        val profit = if (!TextUtils.isEmpty(mDataSummary?.total_div_cash)) {
            HoldUtils.withPositiveSign(HoldUtils.formatNumericString(mDataSummary?.total_div_cash))
        } else {
            "--"
        }
        mTvProfit.text = profit
        ProfitColorHelper.setColorByValue(mTvProfit, NumberUtils.toDoubleOrZero(mDataSummary?.total_div_cash))

        // Visibility depends on the summary's own first-page list, not on mDataList. When that
        // list is empty, both headers are hidden and the empty view is pushed 100dp down.
        if (mDataSummary == null || CollectionUtils.isCollectionEmpty(mDataSummary?.div_cash_infos)) {
            mEmptyView.setMarginTop(DensityUtils.dpToPx(100f))
            mViewHeader.visibility = View.GONE
            mViewListHeader.visibility = View.GONE
        } else {
            mEmptyView.setMarginTop(DensityUtils.dpToPx(0f))
            mViewHeader.visibility = View.VISIBLE
            mViewListHeader.visibility = View.VISIBLE
        }

        mAdapter.setNewData(mDataList)
    }

    override fun getPageId() = "30029"

    override fun getLayoutId() = R.layout.wealth_activity_all_ut_profit_record


    lateinit var mBinding: WealthActivityAllUtProfitRecordBinding

    /**
     * mBinding is created here and is used by initViews and refreshViews, so this must run before
     * them.
     */
    override fun initContentView() {
        mBinding = WealthActivityAllUtProfitRecordBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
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
        mSmartRefreshLayout.setOnRefreshListener { loadData(true) }

        mSmartRefreshLayout.setOnLoadMoreListener { loadData(false) }

        // The title is dateLabel followed by the currency-formatted tip; the elvis operator turns
        // a null label into nothing.
        mTvProfitTitle.text = String.format("%s%s", dateLabel
                ?: "", getString(R.string.wealth_ut_profit_record_total_profit_tip2, mCurrency))

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = UTDivItemAdapter(R.layout.wealth_item_ut_div_item, mDataList)
        mRecyclerView.adapter = mAdapter


        // The empty view is created here and attached to the adapter. setHeaderAndEmpty(true) lets
        // the adapter show its header and the empty view together.
        mEmptyView = DataEmptyView(this@AllUTProfitRecordActivity)
        mEmptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_order_list_empty)
        mAdapter.emptyView = mEmptyView
        mAdapter.setHeaderAndEmpty(true)
        // loadData is asynchronous, so the refreshViews call that follows runs with mDataSummary
        // still null. It shows "--" and hides the headers until the first response arrives.
        loadData(true)
        refreshViews()
    }

    @JvmField
    @Autowired(name = "dateLabel")
    var dateLabel: String? = ""
}
