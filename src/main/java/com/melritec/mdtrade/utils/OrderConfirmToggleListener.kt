/*
 * Handles the order confirmation warning. Confirm rejects a price at or below zero. Otherwise it
 * stores the inverse of the checkbox through setOfflineMode, passes request back to processor and
 * logs an analytics click. Cancel reports an unsubmitted order through submitCallback and logs a
 * separate click label.
 */
package com.melritec.mdtrade.utils

import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdmarket.export.util.AnalyticsTracker
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.trade.R

class OrderConfirmToggleListener(
    private val request: PayProcessorChain.DialogRequest,
    private val accountService: AccountService,
    private val processor: AbstractPayProcessor
) : BaseSettingWarningView.SettingWarningCallback {
    override fun onConfirm(isChecked: Boolean) {
        // Uses compareTo on BigDecimal, so any price at or below zero is rejected, for example -1.
        // On rejection the caller receives false with code -1, and no setting is saved or
        // processed.
        if (request.priceText.toBigDecimal() <= "0".toBigDecimal()) {
            ToastUtils.showDToastRes(R.string.trade_not_support_price_zero)
            request.submitCallback?.invoke(false, null, "", -1)
            return
        }
        // Stored inverted: a checked box calls setOfflineMode(false).
        accountService.setOfflineMode(!isChecked)
        processor.process(request, processor)
        val statsName = "下单提示弹窗"
        AnalyticsTracker.trackPopupClick(
            statsName,
            "",
            "快捷改单确认",
            if (isChecked) "永久关闭" else "打开",
            ""
        )
    }

    override fun onCancel() {
        // Reports the same false/-1 result as the zero-price rejection, so callers cannot tell the
        // two apart by code.
        request.submitCallback?.invoke(false, null, "", -1)
        val statsName = "下单提示弹窗"
        AnalyticsTracker.trackPopupClick(
            statsName,
            "",
            "快捷改单确认",
            "关闭",
            ""
        )
    }
}
