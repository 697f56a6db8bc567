/*
 * Both pull-to-refresh and load-more go through loadData, which appends each page it receives to
 * records. It then regroups the whole list by month for the adapter. page tracks the last page
 * requested: refresh resets it, and load-more advances it before the request and steps it back if
 * the request fails. initParams must run before initViews, because every view is reached through
 * the binding it inflates.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.PageOpener
import com.melritec.common.router.RouterPaths2
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.TimeGroupUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity
import com.melritec.wealth.databinding.WealthActivityWithdrawRecordsBinding
import com.melritec.wealth.mvp.model.entity.DepositWithDrawRecord
import com.melritec.wealth.mvp.ui.adapter.WithdrawListAdapterNew
import callback.RequestCallback2
import wealth.api.WealthApi

/**
 * The account's withdrawals, newest first, grouped by month (WithdrawListAdapterNew: a submitted
 * one can be cancelled from its row), 20 a page; pull to reload, scroll on for the next page. A
 * row opens the withdrawal's detail page, as the withdraw result page's link does.
 */
@Route(path = "/fortune/withdraw/record_list", group = "fortune")
class WithdrawRecordsActivity : TokenInvalidWatcherBaseActivity<IPresenter<*>>() {

    lateinit var mBinding: WealthActivityWithdrawRecordsBinding
    private lateinit var mAdapter: WithdrawListAdapterNew
    private val records = ArrayList<DepositWithDrawRecord>()
    /**
     * This is the last page requested, starting at 1.
     */
    private var page = 1

    override fun getLayoutId(): Int = 0

    /**
     * The same page id is sent with the row-click behaviour report.
     */
    override fun getPageId(): String = "30017"

    override fun initParams() {
        mBinding = WealthActivityWithdrawRecordsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        mBinding.customTitleBar.titleBarTitle.setText(R.string.wealth_withdraw_records)
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener { finish() }
        mAdapter = WithdrawListAdapterNew(this)
        mAdapter.withDrawOnItemClick = { record ->
            LbTrackerManager.reportBehaviorDefault("30017", 2)
            PageOpener.openCurrentPageUrl(RouterPaths2.toLbPageUri("/fortune/withdraw/detail") + "?id=" + record.id)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.emptyView.setIconResource(R.mipmap.common_no_data_icon).setContentText(R.string.wealth_order_list_empty)
        mBinding.refreshLayout.setOnRefreshListener { loadData(true) }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // The counter is raised before loadData, because a non-refresh request reads page as
            // the page to fetch.
            page++
            loadData(false)
        }
        // The spinner only shows for the first load; both callbacks dismiss it.
        showProgress()
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        // A refresh always asks for page 1 but leaves page alone until it succeeds. For example,
        // with pages 1–3 shown (page = 3), a refresh fetches page 1; on success page becomes 1, so
        // the next load-more asks for page 2.
        val reqPage = if (isRefresh) 1 else page
        val channel = RouterTable.openAccountService().navigation().get()!!.getLevel()
        WealthApi.instance.getWithdrawRecords(channel, reqPage, PAGE_SIZE, "", "", "", "").bindLifecycle(this)
                .enqueue(object : RequestCallback2<FPageResult<DepositWithDrawRecord>> {
                    override fun onReqFailed(errorCode: Int, errorMsg: String?) {
                        dismissProgress()
                        if (isRefresh) {
                            mBinding.refreshLayout.finishRefresh()
                            // A failed reload with nothing shown shows the error view.
                            if (records.isEmpty()) mBinding.errorView.showDefaultError()
                        } else {
                            // This undoes the increment made at load-more, so the next attempt
                            // asks for the same page again.
                            page--
                            mBinding.refreshLayout.finishLoadMore()
                        }
                    }

                    override fun onReqSuccess(data: FPageResult<DepositWithDrawRecord>?) {
                        dismissProgress()
                        // Any success hides the error view that a failed reload may have shown.
                        mBinding.errorView.visibility = View.GONE
                        val list = data?.list.orEmpty()
                        if (isRefresh) {
                            mBinding.refreshLayout.finishRefresh()
                            page = 1
                            // Old rows are cleared only once a reload succeeds, so a failed reload
                            // keeps what was already shown.
                            records.clear()
                        } else {
                            mBinding.refreshLayout.finishLoadMore()
                        }
                        records.addAll(list)
                        // A short page is the last one.
                        mBinding.refreshLayout.setNoMoreData(list.size < PAGE_SIZE)
                        // Each time, the whole accumulated list is regrouped, not only the new
                        // page. For example, a full page of 20 followed by a page of 7 gives 27
                        // rows grouped by month, and no more data is offered.
                        mAdapter.setData(TimeGroupUtils.groupByCreatedAt(records, R.string.core_time_style7))
                        mBinding.emptyView.visibility = if (CollectionUtils.isEmpty(records)) View.VISIBLE else View.GONE
                    }
                })
    }

    companion object {
        /**
         * This is both the page size requested and the threshold below which a page counts as the
         * last.
         */
        private const val PAGE_SIZE = 20

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WithdrawRecordsActivity::class.java))
        }
    }
}
