/*
 * Shows a dialog that lists a stock holding's corporate actions and financial report dates in two
 * sections. show() puts the StockHold into the arguments, preInit reads it back, and
 * initContainerView asks WealthDataManager for the summary. stockHold must be read by preInit
 * before initContainerView runs, or the summary is requested for null. A section whose list is
 * empty has both its title and list hidden.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melritec.common.global.entity.StockHold
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.ui.adapter.StockActionAdapter
import com.melritec.wealth.service.wealthdata.WealthDataManager

import unnamed.setVisibleOrGone

class StockActionDialog : BaseDialog() {
    /**
     * Read from the arguments under "extra_name_1"; show() writes it under the same key.
     */
    var stockHold: StockHold? = null

    override fun getContentLayoutResId(): Int {
        return R.layout.wealth_layout_dialog_stock_action
    }

    override fun initContainerView(containerView: View?) {
        super.initContainerView(containerView)
        setDismissRightBtn(R.string.common_i_know_2)

        val tvActionTitle = containerView?.findViewById<TextView>(R.id.tv_action_title)
        val rvAction = containerView?.findViewById<RecyclerView>(R.id.rv_action)
        val tvFinancialTitle = containerView?.findViewById<TextView>(R.id.tv_financial_title)
        val rvFinancial = containerView?.findViewById<RecyclerView>(R.id.rv_financial)

        val actionSummary = WealthDataManager.getInstance().getActionSummary(stockHold)
        // With no summary, both sections keep their layout state and get no adapter.
        if (actionSummary != null) {
            if (CollectionUtils.isCollectionEmpty(actionSummary.reportDateList)) {
                tvFinancialTitle?.setVisibleOrGone(false)
                rvFinancial?.setVisibleOrGone(false)
            } else {
                rvFinancial?.adapter = StockActionAdapter(actionSummary.reportDateList)
            }

            if (CollectionUtils.isCollectionEmpty(actionSummary.actionList)) {
                tvActionTitle?.setVisibleOrGone(false)
                rvAction?.setVisibleOrGone(false)
            } else {
                rvAction?.adapter = StockActionAdapter(actionSummary.actionList)
            }
        }
    }

    override fun preInit() {
        // The key must match the one used in show(), or the holding stays null.
        stockHold = arguments?.getParcelable("extra_name_1")
    }

    companion object {
        fun show(context: Context, stockHold: StockHold?) {
            // A null holding shows no dialog at all.
            if (stockHold ==null) return
            val bundle = Bundle()
            bundle.putParcelable("extra_name_1", stockHold)
            val dialog = StockActionDialog()
            dialog.arguments = bundle
            dialog.show(context)
        }
    }
}
