/*
 * Shows a stock's operating statements in a pull-to-refresh list, with a popup for filtering by
 * report type. newInstance stores counterId in the arguments, initParams reads it back, and
 * loadStatements passes it to the view model. The load callback refills the shared statements list
 * and stamps each item's sort field with its position in the server list. The adapter is handed
 * that list directly when nothing is filtered, and a filtered copy when the popup callback runs.
 * initViews has to run before any load, because it creates the view model, the adapter and the
 * empty view that the callbacks use.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.kotlin.recycler.setupRefreshLayout
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockOperatingStatmentListBinding
import com.melritec.market.mvvm.adapter.StockOperatingStatementAdapter
import com.melritec.market.mvvm.entity.StockOperatingStatementBean
import com.melritec.market.mvvm.entity.StockOperatingStatementData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class StockOperatingStatementListFragment : MBaseFragment<FragmentStockOperatingStatmentListBinding>(),
    OnRefreshListener {
    companion object {
        fun newInstance(counterId: String?): StockOperatingStatementListFragment {
            val fragment = StockOperatingStatementListFragment()
            val args = Bundle()
            args.putString("counterId", counterId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only from the fragment arguments and passed unchanged with each statement request.
     */
    private var counterId: String? = null
    /**
     * Never reassigned in this class, so each request goes out with an empty report type and all
     * type filtering happens locally.
     */
    private var reportType: String = ""
    /**
     * Options for the type popup. Each option's extra holds the report code that is compared with
     * StockOperatingStatementBean.report, and the "all" code gets special handling.
     */
    private val typeFilterItems: MutableList<PopupListItemBean> = mutableListOf()
    /**
     * The full, unfiltered result of the last successful load, kept in server order.
     */
    private val statements: MutableList<StockOperatingStatementBean> = mutableListOf()
    private var emptyView: DataEmptyView? = null

    internal lateinit var companyViewModel: StockDetailDataViewModel

    /**
     * Orders items by the sort field, which loadStatements fills with each item's index in the
     * server response.
     */
    class SortComparator : Comparator<StockOperatingStatementBean> {
        override fun compare(item: StockOperatingStatementBean, other: StockOperatingStatementBean): Int =
            compareValuesBy(item, other, { it.sort })
    }


    private var adapter: StockOperatingStatementAdapter? = null


    override fun getLayoutId(): Int = R.layout.fragment_stock_operating_statment_list

    override fun initDataBinding() {

    }

    override fun initParams(arg: Bundle?) {
        if (arg != null) {
            counterId = arg.getString("counterId")
        }
    }

    override fun initViews() {
        companyViewModel = getFragmentViewModel(StockDetailDataViewModel::class.java)
        mBinding.smartRefreshLayout.setupRefreshLayout(listener = this)
        adapter = StockOperatingStatementAdapter(statements)
        mBinding.recyclerView.adapter = adapter
        emptyView = DataEmptyView(context)
        // A single DataEmptyView is created here and reused by the adapter across every refresh.
        adapter?.setEmptyView(emptyView!!)
        emptyView?.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data)


        loadStatements()

        buildTypeItems()
        // applyTypeFilter compares the size of the list it receives with its selected entries, so
        // it treats that list as every option together with its selection state.
        mBinding.selectorPop.setData(typeFilterItems) {
            applyTypeFilter(it)
        }
    }

    /**
     * Clears the list before adding, so repeated calls do not duplicate options. The "all" entry
     * is the only one built with a fifth constructor argument.
     */
    private fun buildTypeItems() {
        typeFilterItems.clear()
        typeFilterItems.add(
            PopupListItemBean(
                context?.getString(R.string.market_operating_statement_select_type_all),
                "all",
                0,
                true,
                true
            )
        )
        typeFilterItems.add(
            PopupListItemBean(
                context?.getString(R.string.market_operating_statement_select_type_annual),
                "af",
                0,
                true
            )
        )
        typeFilterItems.add(
            PopupListItemBean(
                context?.getString(R.string.market_operating_statement_select_type_interim),
                "saf",
                0,
                true
            )
        )
        typeFilterItems.add(
            PopupListItemBean(
                context?.getString(R.string.market_operating_statement_select_type_q1),
                "q1",
                0,
                true
            )
        )
        typeFilterItems.add(
            PopupListItemBean(
                context?.getString(R.string.market_operating_statement_select_type_q3),
                "q3",
                0,
                true
            )
        )
    }

    private fun applyTypeFilter(result: List<PopupListItemBean>) {
        val items = mutableListOf<StockOperatingStatementBean>()
        // A selected "all" option overrides any other picks: the title is reset and the adapter
        // gets the full statements list.
        val all = result.indexOfFirst { StringHelper2.equalsNotEmpty("all", it.extra?.toString()) && it.isSelect }
        if (all != -1) {
            mBinding.selectorPop.setTitle(context?.getString(R.string.market_operating_statement_select_type_all))
            adapter?.setNewData(statements)
            return
        }
        val select = result.filter { it.isSelect }
        // With nothing picked, the adapter gets an empty list rather than the full one.
        if (select.isEmpty()) {
            adapter?.setNewData(items)
            return
        }
        // One pick shows that option's own label, fewer picks than options shows the multi-select
        // label, and any other count shows the all label.
        if (select.size == 1) {
            mBinding.selectorPop.setTitle(select[0].displayStr)
        } else if (select.size < result.size) {
            mBinding.selectorPop.setTitle(context?.getString(R.string.market_operating_statement_select_type_multe))
        } else {
            mBinding.selectorPop.setTitle(
                context?.getString(R.string.market_operating_statement_select_type_all)
            )
        }
        // Each selected type appends its matching statements. Example: the server gives af(sort
        // 0), q1(1), af(2), and af and q1 are selected. The merge produces af0 and af2 followed by
        // q1(1), and sorting turns that back into 0, 1, 2.
        select.reversed().forEach {
            val filterData = statements.filter { item -> StringHelper2.equalsNotEmpty(it.extra?.toString(), item.report) }
            items.addAll(filterData)
            if(items.size > 1){
                // restore the original server order after merging report types
                items.sortWith(SortComparator())
            }
        }
        adapter?.setNewData(items)
    }

    /**
     * On success the list is rebuilt from the response. On both success and error the refresh
     * animation is stopped.
     */
    private fun loadStatements() {
        companyViewModel.loadOperatingStatement(counterId,
            reportType,
            listener = {
                mBinding.smartRefreshLayout.refreshAndFinish()
                statements.clear()
                it.list?.forEachIndexed { index , statement ->
                    statement.sort = index
                    // The adapter may hold a filtered list, so the refilled list is handed back
                    // with setNewData.
                    statements.add(statement)
                }
                adapter?.setNewData(statements)
                if(isAdded){
                    // isAdded guards requireContext, which throws once the fragment is detached.
                    // The footerLayoutCount check keeps repeated refreshes from adding a second
                    // no-more footer.
                    adapter?.let {
                        if(it.footerLayoutCount == 0){
                            StockDetailUtils.addNoMoreFooter(requireContext(),it)
                        }
                    }
                }
            },
            errorCallback = {
                mBinding.smartRefreshLayout.refreshAndFinish()
            },
            lifecycle = this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadStatements()
    }

    override fun getSensorPageName(): String? = "lb_stock_business_review_detail"

    override fun applySkin() {
        super.applySkin()
        // Rebinds every row after the base class applies the skin.
        adapter?.notifyDataSetChanged()
    }
}
