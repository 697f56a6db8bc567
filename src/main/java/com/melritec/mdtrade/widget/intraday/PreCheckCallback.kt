/*
 * Runs before a quantity option is clicked: it returns whether the buy setting's custom quantity
 * at the tapped index suits the lot size, and shows a toast when it does not.
 */
package com.melritec.mdtrade.widget.intraday

import com.melritec.common.utils.ToastUtils
import com.melritec.mdtrade.data.entity.IntradayCounterSetting
import com.melritec.mdtrade.utils.isCustomQtyValid
import com.melritec.trade.R

class PreCheckCallback(
    private val setting: IntradayCounterSetting?,
    private val lotSize: Int?
) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        return checkLotSize(index)
    }

    /**
     * 自定义输入时,需要判断自定义数量 是否符合 lotSize
     */
    private fun checkLotSize(index: Int): Boolean {
        val isCustomQtyValid =
            setting?.buySetting?.isCustomQtyValid(lotSize, index) == true
        if (!isCustomQtyValid) {
            ToastUtils.showToast(R.string.trade_day_is_not_lotsize)
        }
        return isCustomQtyValid
    }


}
