/*
 * Renders unit trust dividend rows: the method, a short date, a signed amount coloured by its
 * parsed value, and a divider line that is hidden only under the last row.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.mvp.model.entity.UTDivItem
import com.melritec.wealth.mvp.ui.holder.SingleUTDivItemHolder
import com.melritec.wealth.util.ProfitColorHelper

class SingleUTDivItemAdapter(layoutResId: Int, data: MutableList<UTDivItem>?) : BaseQuickAdapter<UTDivItem, SingleUTDivItemHolder>(layoutResId, data) {
    override fun convert(helper: SingleUTDivItemHolder, item: UTDivItem?) {
        item?:return
        // The date string is read as seconds and multiplied by 1000 for the millisecond formatter;
        // for example, "5" becomes 5000.
        val date = NumberUtils.parseLong(item.date).let { DateUtils.formatDateShort(it * 1000) }
        helper.mTvType.text = item.div_method
        helper.mTvDate.text = date
        // withPositiveSign is applied after formatting, so a positive amount is shown with an
        // explicit sign.
        helper.mTvAmount.text = HoldUtils.withPositiveSign(HoldUtils.formatNumericString(item.amount))
        ProfitColorHelper.setColorByValue(helper.mTvAmount,NumberUtils.parseDouble(item.amount))
        // Both branches set the visibility, so a recycled row never keeps the previous row's
        // divider state.
        if (helper.layoutPosition == mData.size - 1) {
            helper.mLine.visibility = View.GONE
        } else {
            helper.mLine.visibility = View.VISIBLE
        }

    }
}
