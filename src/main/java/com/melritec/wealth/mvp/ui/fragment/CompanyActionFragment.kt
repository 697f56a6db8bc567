/*
 * Shows a paged list of company actions for one market, with pull-to-refresh and load-more.
 * loadData requests pages of 40 with state and type set to ALL. Page 0 replaces the adapter's data
 * and later pages append to it. Load-more stays enabled while the loaded count is below the
 * server's total_count. Each loaded item is stamped with the fragment's market, and an event
 * carrying a CompanyAction for the same market reloads page 0. finishLoad stops both refresh and
 * load-more indicators and dismisses the host's progress dialog.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.base.FBaseActivity
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentCompanyActionBinding
import com.melritec.wealth.mvp.model.entity.CompanyAction
import com.melritec.wealth.mvp.ui.adapter.CompanyActionAdapter

import app.events.EventMessage

import wealth.api.WealthApi

import callback.RequestCallback2

/**
 * company actions fragment
 */
@BindEventBus
class CompanyActionFragment : BaseVisibilityFragment<IPresenter<*>>() {

    /**
     * Used both as the request size and as the divisor that turns the loaded count into the next
     * page number.
     */
    private val sPageSize = 40

    private var mMarket: String? = null
    lateinit var mBinding: WealthFragmentCompanyActionBinding
    private var mAdapter: CompanyActionAdapter? = null

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = WealthFragmentCompanyActionBinding.inflate(inflater, container, false)
        return mBinding.getRoot()
    }

    override fun initParams(bundle: Bundle?) {
        mMarket = arguments?.getString("extra_name_1")
    }

    override fun initViews() {
        mAdapter = CompanyActionAdapter(context, null)
        mBinding.recycleView.setAdapter(mAdapter)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
        }
        mBinding.recycleView.addColorDivider(intDpToPx(12), R.color.transparent)
        // Load-more only fires when the user pulls up, not automatically or when the list is
        // shorter than the screen.
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        mBinding.refreshLayout.setEnableAutoLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener { loadData(0) }
        // Next page number is the loaded item count divided by 40; e.g. 40 loaded items give
        // page 1.
        mBinding.refreshLayout.setOnLoadMoreListener { mAdapter?.let { loadData(CollectionUtils.size(it.data) / sPageSize) } }
        mBinding.refreshLayout.setEnableLoadMore(true)
        // The first load uses the default page 0.
        loadData()
    }

    private fun loadData(currentPage: Int? = 0) {
        // Upper-cased only for the request; items and events are matched against the unchanged
        // mMarket.
        val market = mMarket?.uppercase()
        // With no market, the empty view is shown and the indicators are stopped without sending
        // any request.
        if (market == null) {
            setEmptyView()
            finishLoad()
            return
        }

        val reqMap = HashMap<String, Any>()
        reqMap["page"] = currentPage.toString()
        reqMap["size"] = sPageSize.toString()
        val reqParam = HashMap<String, String>()
        reqParam["market"] = market
        reqParam["state"] = "ALL"
        reqParam["type"] = "ALL"
        reqMap["filters"] = reqParam

        WealthApi.instance.getSubscribeList(reqMap)
            .bindLifecycle(this).enqueue(object : RequestCallback2<FPageResult<CompanyAction>> {
                override fun onReqFailed(code: Int, message: String?) {
                    finishLoad()
                    setEmptyView()
                    mAdapter?.also {
                        // The toast appears only when nothing is loaded yet, so a failed load-more
                        // over existing items shows no message.
                        if (CollectionUtils.isEmpty(it.data)) {
                            ToastUtils.showToast(message)
                        }
                    }
                }

                override fun onReqSuccess(result: FPageResult<CompanyAction>?) {
                    setEmptyView()
                    finishLoad()
                    mAdapter?.also {
                        // A missing total counts as 0, which turns load-more off below.
                        val count: Int = result?.total_count ?: 0
                        if (currentPage == 0) {
                            // On page 0 a null result clears the list.
                            if (result == null) {
                                it.setNewData(null)
                            } else {
                                addMarket(result.list)
                                it.setNewData(result.list)
                            }
                        } else {
                            // An empty or null later page leaves the list as it is.
                            if (result != null && !CollectionUtils.isEmpty(result.list)) {
                                addMarket(result.list)
                                it.addData(result.list)
                            }
                        }
                        // Example: with a total of 95, 80 loaded items keep load-more on and the
                        // next page is 80/40=2. After that page, 95 items turn it off.
                        mBinding.refreshLayout.setEnableLoadMore(CollectionUtils.size(it.data) < count)
                    }
                }
            })
    }

    private fun addMarket(list: List<CompanyAction>?) {
        list?.forEach {
            it.market = mMarket
        }
    }

    /**
     * Any event whose value is a CompanyAction for this market reloads page 0, replacing the list.
     */
    override fun receiveEvent(event: EventMessage<*>?) {
        event?.also {
            val data = it.value
            if (data is CompanyAction && data.market == mMarket) {
                loadData()
            }
        }
    }

    private fun finishLoad() {
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        // The progress dialog is dismissed only when the host is an FBaseActivity.
        if (activity is FBaseActivity<*>) {
            (activity as FBaseActivity<*>).dismissProgress()
        }
    }

    private fun setEmptyView() {
        // The empty view is created once and then reused.
        if (mAdapter?.emptyView == null) {
            val dataEmptyView = DataEmptyView(context)
            dataEmptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_no_information)
            mAdapter?.emptyView = dataEmptyView
        }
    }


    companion object {

        /**
         * Stores the market under the key that initParams reads.
         */
        fun createFragment(market: String): CompanyActionFragment {
            val companyActionFragment = CompanyActionFragment()
            val bundle = Bundle()
            bundle.putString("extra_name_1", market)
            companyActionFragment.arguments = bundle
            return companyActionFragment
        }
    }
}
