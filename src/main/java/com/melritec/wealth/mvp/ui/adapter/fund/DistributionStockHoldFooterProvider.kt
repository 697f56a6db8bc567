/*
 * Binds the stock-holding footer row, view type 4, by making the footer view visible whatever the
 * item or position.
 */
package com.melritec.wealth.mvp.ui.adapter.fund

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.FundDistributionBean

class DistributionStockHoldFooterProvider : BaseFundDistributionProvider<FundDistributionBean, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.wealth_provider_distribution_stock_hold_footer
    }

    override fun viewType(): Int {
        return 4
    }

    override fun convert(helper: BaseViewHolder, item: FundDistributionBean?, position: Int) {
        helper.getView<View>(R.id.wealth_stock_hold_footer)
                .visibility = View.VISIBLE
    }

}
