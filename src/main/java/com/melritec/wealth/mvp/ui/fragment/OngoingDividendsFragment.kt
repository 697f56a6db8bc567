/*
 * Loads the dividends still in transit for one currency and shows them in a list with a header
 * row, or an empty view when there are none. The currency is read once from the launching
 * activity's intent extras, and it is used both to title the header and to filter the response
 * rows. A pull to refresh calls doRequestData. showProgress hides the empty view while a request
 * runs, and dismissProgress ends the refresh animation whether the request succeeds or fails.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.view.View
import wealth.api.WealthApi
import callback.RequestCallback2
import com.melritec.common.base.MBaseFragment
import com.melritec.common.utils.ToastUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentOngoingDividendsBinding
import com.melritec.wealth.mvp.model.entity.CashInTransit
import com.melritec.wealth.mvp.model.entity.CashInTransitList

class OngoingDividendsFragment : MBaseFragment<WealthFragmentOngoingDividendsBinding>() {

    private var currency: String? = null

    override fun getLayoutId(): Int = R.layout.wealth_fragment_ongoing_dividends

    override fun initDataBinding() {
        // A missing activity, intent or extra becomes an empty string rather than null, and that
        // value is what the request and the filter receive.
        currency = activity?.intent?.extras?.getString("currency") ?: ""
        mBinding.secondHeader.text =
            getString(R.string.wealth_cash_header_ongoing_value, currency)
        mBinding.refreshLayout.setOnRefreshListener { doRequestData() }
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.emptyView.setContentText(R.string.common_no_data)
    }

    /**
     * Stopping the refresh here means both request callbacks end the pull-to-refresh spinner
     * simply by calling dismissProgress.
     */
    override fun dismissProgress() {
        super.dismissProgress()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun initViews() {
    }

    override fun doRequestData() {
        showProgress()
        WealthApi.instance.getCashInTransitDetail(currency).bindLifecycle(activity).enqueue(object :
            RequestCallback2<CashInTransitList> {
            override fun onReqSuccess(t: CashInTransitList?) {
                dismissProgress()
                updateList(t?.in_transit_dividend_list)
            }

            override fun onReqFailed(code: Int, msg: String?) {
                dismissProgress()
                // The empty view is shown only when no rows are already displayed, so a failed
                // refresh keeps the previous list on screen.
                if ((mBinding.recyclerView.adapter?.itemCount ?: 0) == 0) {
                    mBinding.emptyView.visibility = View.VISIBLE
                }
                ToastUtils.showToast(msg)
            }
        })
    }

    /**
     * A null list becomes empty, and a new adapter is built on every call. For example, rows in
     * USD, HKD and USD with currency USD give two rows and a visible header.
     */
    private fun updateList(list: List<CashInTransit>?) {
        val dataList = list?.filter {
            currency == it.currency
        } ?: listOf()
        mBinding.recyclerView.adapter = OngoingDividendsAdapter(dataList)
        if (dataList.isNotEmpty()) {
            mBinding.groupHeader.visibility = View.VISIBLE
            mBinding.emptyView.visibility = View.GONE
        } else {
            // INVISIBLE rather than GONE keeps the header's space in the layout.
            mBinding.groupHeader.visibility = View.INVISIBLE
            mBinding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * The progress is shown with an empty message.
     */
    override fun showProgress() {
        super.showProgress("")
        mBinding.emptyView.visibility = View.GONE
    }
}
