/*
 * Shows the financial report list for one market, backed by a fragment-scoped
 * StockFinancialDataViewModel. initViews creates the ViewModel before handing it, with the market,
 * to the list view, and the button opens that list's report dialog. onShare wraps the same list
 * view in a share dialog.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockFinancialReportListBinding
import com.melritec.market.mvp.ui.dialog.FinancialReportShareDialog
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockFinancialDataViewModel

class StockFinancialReportListFragment : MBaseFragment<FragmentStockFinancialReportListBinding>() {


    companion object {
        fun newInstance(market: String): StockFinancialReportListFragment {
            val fragment = StockFinancialReportListFragment()
            val bundle = Bundle()
            bundle.putString("market", market)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var market: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_financial_report_list
    }

    private var viewModel: StockFinancialDataViewModel? = null

    override fun initParams(bundle: Bundle?) {
        // market stays null when no arguments were passed, and it is handed to the list view
        // unchanged.
        market = bundle?.getString("market")
    }

    override fun initDataBinding() {
    }

    override fun initViews() {
        // Scoped to this fragment, so each instance gets its own ViewModel, and it must exist
        // before bindViewModel runs.
        viewModel = getFragmentViewModel(StockFinancialDataViewModel::class.java)

        StockDetailUtils.adaptRootLayout(mBinding.rootLayout)

        mBinding.btnPk.background = ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, 100.intDpToPx(), 0, 0f)

        mBinding.reportListView.bindViewModel(market, viewModel)

        mBinding.btnPk.setOnClickListener {
            // The button only asks the list view to show its own report dialog.
            mBinding.reportListView.showReportDialog()
        }

    }

    fun onShare(){
        // Builds the share dialog from the list view bound in initViews and shows it on the child
        // fragment manager.
        FinancialReportShareDialog(mBinding.reportListView).show(childFragmentManager)
    }

}
