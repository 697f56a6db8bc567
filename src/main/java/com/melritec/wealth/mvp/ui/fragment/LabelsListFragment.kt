/*
 * Shows the cash items under one label. initDataBinding reads the label and currency from the
 * hosting activity's intent extras and calls loadData. loadData requests the label detail for the
 * user's account level, then either shows an empty state or passes the list to updateList.
 * updateList binds the rows, sums the amounts into a header total in one currency, and wires
 * pull-to-refresh to run loadData again. Both the success path and the failure path stop the
 * refresh indicator.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callback.RequestCallback3
import com.melritec.common.base.MBaseFragment
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFragmentLabelsListBinding
import com.melritec.wealth.mvp.model.entity.CashLabelListItem
import com.melritec.wealth.mvp.model.entity.CashLabelsList
import com.melritec.wealth.mvp.ui.adapter.LabelsAdapter
import wealth.api.WealthApi
import java.math.BigDecimal

class LabelsListFragment : MBaseFragment<WealthFragmentLabelsListBinding>() {
    private var label: String? = null
    private var currency: String? = null
    override fun initViews() {
    }

    override fun initDataBinding() {
        label = activity?.intent?.extras?.getString("label")
        currency = activity?.intent?.extras?.getString("currency")
        loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.wealth_fragment_labels_list
    }

    private fun loadData() {
        mBinding.emptyView.visibility = View.GONE
        // With no label extra, no request is made; the empty view has already been hidden.
        label?.let {
            // The account level comes from the service resolved through the router and is sent
            // with the request.
            val level = (RouterTable.openAccountService().build().navigation() as AccountService).level
            activity?.let {
                WealthApi.instance.getCashLabelsDetail(level, currency, label).bindLifecycle(it).enqueue(object : RequestCallback3<CashLabelsList> {
                    // On failure, the message is shown as a toast and the refresh indicator stops;
                    // the current list stays as it was.
                    override fun onReqFailed(code: Int, message: String?) {
                        ToastUtils.showToast(message)
                        mBinding.refreshLayout.finishRefresh()
                    }

                    override fun onReqSuccess(result: CashLabelsList?) {
                        // A null result or null list changes no views, and only the refresh
                        // indicator stops. An empty list shows the empty image and makes the app
                        // bar and header INVISIBLE, so they keep their layout space.
                        result?.list?.let { list ->
                            if (list.size == 0) {
                                mBinding.emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.wealth_order_list_empty)
                                mBinding.emptyView.visibility = View.VISIBLE
                                mBinding.appbarLayout.visibility = View.INVISIBLE
                                mBinding.listHeader.visibility = View.INVISIBLE
                            } else {
                                mBinding.appbarLayout.visibility = View.VISIBLE
                                mBinding.listHeader.visibility = View.VISIBLE
                                updateList(list.toMutableList())
                            }
                        }
                        mBinding.refreshLayout.finishRefresh()
                    }

                })
            }
        }
    }

    private fun updateList(list: MutableList<CashLabelListItem>) {
        // A new adapter and layout manager are created on each load, so each refresh replaces the
        // earlier ones.
        val adapter = LabelsAdapter(list, label)
        mBinding.recyclerView.run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
        var total = BigDecimal.ZERO
        val currentCurrency = CurrencyManager.getInstance().getCurrentCurrency().currency
        list.forEach {
            // If the currency extra is non-empty, raw amounts are added. If it is null or empty,
            // each amount is converted from the item's own symbol into the user's current currency
            // before adding.
            if (currency?.isEmpty() == false) {
                total = total.add(NumberUtils.parseBigDecimal(it.amount))
            } else {
                total = total.add(CurrencyManager.getInstance().convert(NumberUtils.parseBigDecimal(it.amount), it.symbol, currentCurrency))
            }
        }
        mBinding.headerContent.text = HoldUtils.formatCurrencyDecimal(total)
        // The title names the same currency the total was summed in: the extra when it is
        // non-empty, otherwise the current currency.
        val currencyType = if (currency?.isEmpty() == false) currency else currentCurrency
        mBinding.headerTitle.text = String.format(getString(R.string.wealth_labels_total_amount), currencyType)
        // The listener is registered only here, so pull-to-refresh exists only after a non-empty
        // list has loaded. Each pull runs loadData again.
        mBinding.refreshLayout.setOnRefreshListener { loadData() }
    }


}
