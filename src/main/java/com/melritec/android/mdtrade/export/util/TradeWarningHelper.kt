/*
 * Holds trade warning helpers built around StockDealViewModel and FragmentManager.
 * isNearingExpireOrder reads the order info held by the view model. The two dialog helpers show
 * messages through CommonDialog and BaseSettingWarningView. The doomsday dialog first checks the
 * account service setting, builds its text with a clickable link at the end, and on confirm writes
 * the user's choice back through setOrderPreview.
 */
package com.melritec.android.mdtrade.export.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.CommonDialog
import skin.support.content.res.SkinCompatResources

/**
 * 交易警告工具类
 */
object TradeWarningHelper {

    /**
     * 判断是否为接近到期的期权订单
     *
     * @param stockDealViewModel ViewModel
     * @return true: 接近到期的期权订单, false: 非接近到期的期权订单
     */
    fun isNearingExpireOrder(stockDealViewModel: StockDealViewModel?): Boolean {
        if (stockDealViewModel == null) return false
        // Before any order info is loaded, no warning applies.
        val orderInfo = stockDealViewModel.orderStockInfo.value ?: return false
        // An order being modified gets no expiry warning, even for a nearing-expiry option.
        return if (stockDealViewModel.isModifyMode()) {
            false
        } else StockMarketUtils.isOp(orderInfo.counter_id) && orderInfo.isNearing_expire
    }

    /**
     * Displays market unsupported dialog
     *
     * @param fragmentManager FragmentManager for the dialog
     */
    fun showMarketUnsupportedDialog(fragmentManager: FragmentManager?) {
        if (fragmentManager == null) return
        // The dialog has an empty title, only the message and a confirm button that dismisses it.
        val dialog = CommonDialog.create("", AppContextHolder.getContext().getString(R.string.market_unsupport_buy_sell))
        dialog.setDismissRightBtn(R.string.comm_confirm)
        dialog.show(fragmentManager)
    }

    /**
     * 显示末日期权交易告示
     *
     * @param fragmentManager FragmentManager for the dialog
     */
    fun showDoomsdayTipsDialog(fragmentManager: FragmentManager?) {
        // A destroyed manager is skipped too, so no dialog is committed into a manager that has
        // already been torn down.
        if (fragmentManager == null || fragmentManager.isDestroyed) return
        val router = RouterTable.openAccountService().navigate().getResult()
        // The tip is only shown while the account service has it enabled (isOrderPreviewEnabled); a
        // missing service also shows nothing.
        if (router == null || !router.isOrderPreviewEnabled) {
            return
        }

        val tip1 = AppContextHolder.getContext().getString(R.string.trade_doomsday_options_trading_tips_content)
        val tip2 = AppContextHolder.getContext().getString(R.string.trade_option_academy)
        val spannableString = SpannableString(tip1 + tip2)

        // The span covers only tip2, from tip1.length to the end: with a tip1 of 10 chars and a
        // tip2 of 4, it spans 10 to 14.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterTable.openCourseItemIndex("options").navigate()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so the default link underline is not applied; only the skin
                // link colour is set.
                ds.color = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.link_text_color)
            }
        }, tip1.length, tip1.length + tip2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        BaseSettingWarningView.newInstance(
            AppContextHolder.getContext().getString(R.string.trade_doomsday_options_trading_tips),
            spannableString, "",
            AppContextHolder.getContext().getString(R.string.comm_confirm),
            AppContextHolder.getContext().getString(R.string.trade_modify_order_not_repeat),
            false,
            fragmentManager,
            object : BaseSettingWarningView.SettingWarningCallback {
                override fun onConfirm(isChecked: Boolean) {
                    // Checking the box turns the setting off, so the check before the dialog
                    // suppresses the tip next time.
                    router.setOrderPreview(!isChecked)
                }

                // Cancelling leaves the setting unchanged.
                override fun onCancel() {
                }
            })
    }
}
