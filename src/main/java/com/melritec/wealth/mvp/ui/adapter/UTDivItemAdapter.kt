/*
 * Binds dividend rows showing name, method, date, signed amount colored by its value, and
 * currency, and hides the divider line on the last row.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.mvp.model.entity.UTDivItem
import com.melritec.wealth.mvp.ui.holder.UTDivItemHolder
import com.melritec.wealth.util.ProfitColorHelper

class UTDivItemAdapter(layoutResId: Int, data: List<UTDivItem>?) : BaseQuickAdapter<UTDivItem, UTDivItemHolder>(layoutResId, data) {

    override fun convert(helper: UTDivItemHolder, item: UTDivItem?) {
        if (item == null) {
            return
        }
        // 日期以秒为单位，转换为毫秒
        val date = DateUtils.formatDate(NumberUtils.parseLong(item.date) * 1000)
        helper.mTvName.text = item.name
        helper.mTvType.text = item.div_method
        helper.mTvDate.text = date
        // The amount is formatted first and then given a positive sign, while the color comes
        // separately from the parsed double.
        helper.mTvAmount.text = HoldUtils.withPositiveSign(HoldUtils.formatNumericString(item.amount))
        helper.mTvCurrency.text = item.currency
        val amount = NumberUtils.parseDouble(item.amount)
        ProfitColorHelper.setColorByValue(helper.mTvAmount, amount)
        // Visibility is set in both branches because holders are recycled, and a holder that was
        // once last could otherwise keep its line hidden.
        if (helper.layoutPosition == mData.size - 1) {
            helper.mLine.visibility = View.GONE
        } else {
            helper.mLine.visibility = View.VISIBLE
        }
    }
}
