/*
 * Shows a paged list of daily money-market-fund returns for one currency and an optional counter,
 * loaded through WealthApi. The arguments written by create are read back in initParams, and
 * onStart calls init. init wires the RecyclerView, the adapter with its empty view and tappable
 * header, and the refresh and load-more listeners, then starts the first load. refreshData asks
 * for page `page` with 200 rows. Its callback stops the spinner, sets the no-more-data flag,
 * replaces or extends mData, and hands it to the adapter, so `page` and mData are state shared
 * between requests.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import wealth.api.WealthApi
import callback.RequestCallback2
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.FBaseFragment
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentMmfProfitsBinding
import com.melritec.wealth.mvp.model.entity.MMFProfitDaily
import com.melritec.wealth.mvp.model.entity.MMFProfitItem
import com.melritec.wealth.mvp.ui.adapter.MMFProfitAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.setThrottledClickListenerWithDefaults

class MMFProfitFragment : FBaseFragment<IPresenter<*>>() {
    companion object {
        /**
         * 创建货币基金收益记录页面
         * @param currency 币种
         * @param counterId 标的代码，可为空
         */
        fun create(currency: String, counterId: String?): MMFProfitFragment {
            // counter_id is written only when non-null, and initParams turns a missing key into an
            // empty string.
            return MMFProfitFragment().apply {
                arguments = Bundle().apply {
                    putString("currency", currency)
                    counterId?.let { putString("counter_id", it) }
                }
            }
        }
    }

    /**
     * Assigned in initContentView. init reads it, so init must not run before the view is created;
     * calling it from onStart keeps that order.
     */
    lateinit var mBinding: WealthFragmentMmfProfitsBinding
    private var mRecyclerView: RecyclerView? = null

    private var mEmptyView: DataEmptyView? = null
    /**
     * Used together with the RecyclerView identity check in init, so setup runs once per inflated
     * view rather than once per fragment.
     */
    private var mInit = false

    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    private var mCurrency: String = ""
    private var mCounterId: String = ""
    /**
     * One-based number of the next page to request; it is reset by refresh and advanced after each
     * successful response.
     */
    private var page = 1
    /**
     * Rows gathered across all loaded pages; this same list is handed to the adapter on every
     * response.
     */
    private var mData = mutableListOf<MMFProfitItem>()
    private var mAdapter: MMFProfitAdapter? = null

    private fun init() {
        // On a later onStart with the same view this returns early. If the view was re-inflated,
        // mBinding.recyclerView is a new object, so the whole setup and the first load run again.
        if (mInit && mRecyclerView === mBinding.recyclerView) return
        mInit = true
        mRecyclerView = mBinding.recyclerView
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty and is filled only through setNewData in the request callback.
        mAdapter = MMFProfitAdapter(R.layout.wealth_view_mmf_record_item, ArrayList(), currency = mCurrency)
        mRecyclerView?.adapter = mAdapter
        mEmptyView = DataEmptyView(activity)
        mEmptyView?.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_order_list_empty)
        mAdapter?.setEmptyView(mEmptyView)
        mSmartRefreshLayout = mBinding.refreshLayout
        mSmartRefreshLayout?.setOnRefreshListener {
            refreshData(true)
        }
        mSmartRefreshLayout?.setOnLoadMoreListener {
            refreshData(false)
        }
        val headerView = LayoutInflater.from(context).inflate(R.layout.wealth_view_mmf_record_header, mRecyclerView, false)
        // With false, the library shows only the empty view when there are no rows, and the header
        // is hidden.
        mAdapter?.setHeaderAndEmpty(false)
        mAdapter?.addHeaderView(headerView)
        val tvAmount = headerView.findViewById<TextView>(R.id.tv_amount)
        // Tapping the amount header opens a dialog that explains the profit figure, with a single
        // dismiss button.
        tvAmount.setThrottledClickListenerWithDefaults {
            CommonDialog.createFromResources(
                R.string.wealth_mmf_record_profit_title,
                R.string.wealth_mmf_record_profit_tip,
            ).apply {
                setDismissRightBtn(R.string.common_i_know_3)
            }.show(childFragmentManager)
        }

        refreshData(true)
    }

    private fun refreshData(refresh: Boolean) {
        // Resetting to 1 makes the success callback clear mData instead of appending to it.
        if (refresh) {
            page = 1
        }
        val service: AccountService? = RouterTable.openAccountService().navigate().get()
        // If the account service is unavailable, the request goes out with an empty channel.
        val channel = service?.accountChannel ?: ""
        WealthApi.instance
            .getMmfDailyReturns(
                channel,
                mCurrency,
                mCounterId,
                page,
                200,
            ).enqueue(object : RequestCallback2<MMFProfitDaily> {

                // A failure only stops the spinner. page and mData are left as they were, so the
                // next pull asks for the same page again.
                override fun onReqFailed(code: Int, message: String?) {
                    if (refresh) {
                        mSmartRefreshLayout?.finishRefresh()
                    } else {
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                }

                override fun onReqSuccess(result: MMFProfitDaily) {
                    if (refresh) {
                        mSmartRefreshLayout?.finishRefresh()
                    } else {
                        mSmartRefreshLayout?.finishLoadMore()
                    }
                    // has_more counts only when returns is non-null; otherwise load-more is
                    // switched off. Either flag is applied 200 ms after the spinner is finished.
                    if (result.returns != null && result.has_more) {
                        TaskExecutor.postDelayed({
                            mSmartRefreshLayout?.setNoMoreData(false)
                        }, 200)
                    } else {
                        TaskExecutor.postDelayed({
                            mSmartRefreshLayout?.setNoMoreData(true)
                        }, 200)
                    }

                    // This checks the page number used for this request, before the increment.
                    // After a refresh, page 1 clears the list and page becomes 2; a load-more then
                    // fetches page 2, appends it, and sets page to 3.
                    if (1 == page) {
                        mData.clear()
                    }
                    page++
                    if (!CollectionUtils.isEmpty(result.returns)) {
                        mData.addAll(result.returns)
                    }
                    mAdapter?.setNewData(mData)
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.wealth_fragment_mmf_profits

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mBinding = WealthFragmentMmfProfitsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initParams(bundle: Bundle?) {
        mCurrency = bundle?.getString("currency") ?: ""
        mCounterId = bundle?.getString("counter_id") ?: ""
    }

    override fun initViews() {
    }

    /**
     * Runs on every start; the guard inside init stops duplicate setup and reloads for the same
     * view.
     */
    override fun onStart() {
        super.onStart()
        init()
    }
}
