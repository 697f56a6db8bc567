/*
 * Binds the tips footer row, view type 14. For a non-null item it gives the tips text 10dp of
 * vertical padding and 16dp of horizontal margin. A null item leaves the recycled view unchanged.
 */
package com.melritec.wealth.mvp.ui.adapter.fund

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.FundDistributionBean

/**
 * description: BMP
 */
class BmpItemProvider : BaseFundDistributionProvider<FundDistributionBean, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.common_view_bmp_tips_footer
    }

    override fun viewType(): Int {
        return 14
    }

    override fun convert(holder: BaseViewHolder, item: FundDistributionBean?, position: Int) {
        item?.let {
            val bmpTipsTv = holder.getView<TextView>(R.id.tv_bmp_bottom_tips)
            // intDpToPx is converted to Int because padding and margins take whole pixels.
            bmpTipsTv.setPadding(0, intDpToPx(10).toInt(), 0, intDpToPx(10).toInt())
            // Margins are set only when layout params already exist, and the cast requires them to
            // be MarginLayoutParams.
            bmpTipsTv.layoutParams?.let { layoutParam  ->
                val marginParam = layoutParam as ViewGroup.MarginLayoutParams
                marginParam.setMargins(intDpToPx(16).toInt(), 0, intDpToPx(16).toInt(), 0)
            }
        }
    }

}
