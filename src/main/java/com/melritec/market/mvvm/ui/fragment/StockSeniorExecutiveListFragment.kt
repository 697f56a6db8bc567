/*
 * Shows the professionals listed under a stock's senior executives in a pull-to-refresh list. Data
 * arrives through the view model's seniorExecutivesV2LiveData, which initViews observes with the
 * fragment as lifecycle owner. loadExecutives and onRefresh only trigger the request for the
 * counterId read from the arguments. Only the first element of each delivered list is displayed.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.kotlin.recycler.setupRefreshLayout
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockDetailSeniorExecutiveListBinding
import com.melritec.market.mvvm.adapter.StockSeniorExecutiveAdapter
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class StockSeniorExecutiveListFragment : MBaseFragment<FragmentStockDetailSeniorExecutiveListBinding>(),
    OnRefreshListener {

    companion object {
        fun newInstance(counterId: String?): StockSeniorExecutiveListFragment? {
            val fragment = StockSeniorExecutiveListFragment()
            val args = Bundle()
            args.putString("counterId", counterId)
            fragment.arguments = args
            return fragment
        }
    }

    private var counterId: String? = null

    internal lateinit var companyViewModel: StockDetailDataViewModel


    private var adapter: StockSeniorExecutiveAdapter? = null
    private var emptyView: DataEmptyView? = null


    override fun getLayoutId(): Int = R.layout.fragment_stock_detail_senior_executive_list

    override fun initDataBinding() {

    }

    override fun initParams(arg: Bundle?) {
        if (arg != null) {
            counterId = arg.getString("counterId")
        }
    }

    override fun initViews() {
        companyViewModel = getFragmentViewModel(StockDetailDataViewModel::class.java)
        mBinding?.smartRefreshLayout?.setupRefreshLayout(listener = this)
        mBinding?.recyclerView?.setBackgroundResource(android.R.color.transparent)
        adapter = StockSeniorExecutiveAdapter(1)
        mBinding?.recyclerView?.adapter = adapter
        emptyView = DataEmptyView(context)

        // Each delivery stops the refresh animation. If the first element's professionals list is
        // null, the adapter keeps its previous rows.
        companyViewModel.seniorExecutivesV2LiveData.observe(this) { executives ->
            mBinding.smartRefreshLayout.refreshAndFinish()
            if (executives.size > 0) {
                executives[0].professionals?.let {
                    // setEmptyView runs again on every delivery that has professionals, reusing
                    // the same DataEmptyView.
                    adapter?.setEmptyView(emptyView)
                    emptyView?.showImageAndMessage(R.mipmap.common_list_empty, R.string.market_search_empty)
                    adapter?.setNewData(it)
                }
            } else {
                // An empty result clears the list instead of leaving stale rows.
                adapter?.setNewData(mutableListOf())
            }
        }
        loadExecutives()
    }

    fun loadExecutives() {
        // The callback is empty; all result handling happens in the LiveData observer registered
        // in initViews.
        companyViewModel.loadSeniorExecutivesV2(counterId, {})
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadExecutives()
    }
}
