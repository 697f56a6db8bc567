/*
 * Shows a pull-to-refresh list of short positions for one currency, taken from the hosting
 * activity's intent extras. initDataBinding reads that currency, puts it into the two header
 * labels and wires refresh to doRequestData. The response is filtered in updateList to entries
 * whose currency matches, and those entries go into a new CashShortAdapter. showProgress hides the
 * empty view and dismissProgress ends the refresh animation, so both the success and the failure
 * path stop the spinner.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.view.View
import wealth.api.WealthApi
import callback.RequestCallback2
import com.melritec.common.base.MBaseFragment
import com.melritec.common.utils.ToastUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentShortMarginDetailBinding
import com.melritec.wealth.mvp.model.entity.CashShortDetail
import com.melritec.wealth.mvp.model.entity.CashShortList

class ShortOccupiedFragment : MBaseFragment<WealthFragmentShortMarginDetailBinding>() {
    private var currency:String?=null
    override fun getLayoutId() = R.layout.wealth_fragment_short_margin_detail

    override fun initViews() {
    }

    override fun initDataBinding() {
        // A missing extra gives an empty string rather than null. The same value is sent with the
        // request and compared against each entry in updateList.
        currency =activity?.intent?.extras?.getString("currency")?:""
        mBinding.tvHeader2.text = getString(R.string.wealth_cash_header_short_market_value, currency)
        mBinding.tvHeader3.text = getString(R.string.wealth_cash_header_margin, currency)
        mBinding.refreshLayout.setOnRefreshListener {
            doRequestData()
        }
        // Load-more is off because each response is the whole list and replaces the adapter
        // outright.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.emptyView.setContentText(R.string.common_no_data)
    }

    override fun dismissProgress() {
        super.dismissProgress()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun showProgress() {
        super.showProgress("")
        mBinding.emptyView.visibility = View.GONE
    }

    override fun doRequestData() {
        showProgress()
        WealthApi.instance.getCashShortList(currency).bindLifecycle(activity).enqueue(object : RequestCallback2<CashShortList>{
            override fun onReqFailed(code: Int, message: String?) {
                dismissProgress()
                ToastUtils.showToast(message)
            }

            override fun onReqSuccess(result: CashShortList?) {
                dismissProgress()
                updateList(result?.short_list)
            }
        })
    }

    private fun updateList(list: List<CashShortDetail>?) {
        // A null result or null short_list becomes an empty list and takes the empty-view branch.
        // For example, with currency "USD" and entries in USD and HKD, only the USD rows are kept.
        val listLimit = list?.filter { currency== it.currency }?: emptyList()
        mBinding.list.adapter = CashShortAdapter(listLimit.toMutableList())
        if (listLimit.isNotEmpty()){
            mBinding.groupHeader.visibility=View.VISIBLE
            mBinding.emptyView.visibility=View.GONE
        } else{
            // INVISIBLE rather than GONE keeps the header's space in the layout while the empty
            // view shows.
            mBinding.groupHeader.visibility=View.INVISIBLE
            mBinding.emptyView.visibility=View.VISIBLE
        }

    }
}
