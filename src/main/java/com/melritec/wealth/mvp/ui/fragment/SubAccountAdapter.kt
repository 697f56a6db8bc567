/*
 * Binds each capital account row: a display name, a type label with the account number (copied on
 * click), the total value, today's income with sign and profit colour, and a main or sub badge.
 * convert fills in the fields from the CapitalAccountItem and WealthDataManager. onBindViewHolder
 * then shows a divider on every data row except the first. The account service is looked up once
 * per adapter and supplies the blurred-text colour.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.AmountFormatter
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.wealth.R
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.ProfitColorHelper
import skin.support.content.res.SkinCompatResources
import unnamed.setThrottledClickListenerWithDefaults
import com.melritec.common.R as LibCommonR

class SubAccountAdapter(
        val layout: Int,
        data: List<CapitalAccountItem>?) : BaseQuickAdapter<CapitalAccountItem, BaseViewHolder>(layout, data) {
    val accountService: AccountService = RouterTable.openAccountService().navigation().target() as AccountService
    override fun convert(helper: BaseViewHolder, item: CapitalAccountItem?) {
        if (item == null) return
        // Falls back to orgName when account_name is empty.
        helper.getView<TextView>(R.id.tv_account_name).text = if (TextUtils.isEmpty(item.account_name)) item.orgName else item.account_name
        // The raw account_type is the default label; the financing check runs before the cash
        // check, so an item matching both is labelled as financing.
        var type = "${item.account_type}："
        if (item.isFinancingAccount) {
            type = "${mContext.getString(R.string.common_account_type_m)}："
        } else if (item.isCashAccount) {
            type = "${mContext.getString(R.string.common_account_type_c)}："
        }
        val accountNo = helper.getView<TextView>(R.id.tv_account_no)
        accountNo.text = "$type${item.no}"
        // Tapping the number copies item.no to the clipboard and shows a copied toast.
        accountNo.setThrottledClickListenerWithDefaults {
            StringHelper2.copyText(mContext, item.no)
            ToastUtils.showDToastRes(LibCommonR.string.common_tip_copied)
        }
        helper.getView<TextView>(R.id.tv_total_value).text = AmountFormatter.formatAmount(WealthDataManager.getInstance().getMarketCurrency(item))
        helper.getView<WealthBlurNumberTextView>(R.id.tv_today_value).apply {
            val todayIncome = WealthDataManager.getInstance().getCapitalPosition(item)
            var value = AmountFormatter.formatAmountUnits(todayIncome)
            // The plus sign is added only for a non-null positive value; a null income is coloured
            // as 0.0.
            if (todayIncome != null && todayIncome.toDouble() > 0) {
                value = "+$value"
            }
            text = value
            blurTextColor = accountService.flatColor
            ProfitColorHelper.setColorByValue(this, todayIncome?.toDouble() ?: 0.0)
        }
        helper.getView<TextView>(R.id.tv_main_sub).apply {
            // Main accounts get the brand-coloured main badge and all others the sub badge; both
            // branches set background, text and colour, so a reused row never keeps the wrong
            // style.
            if (item.isMainAccount) {
                setBackgroundResource(R.drawable.common_box_main)
                setText(R.string.common_account_main)
                setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_new_brand))
            } else {
                setBackgroundResource(R.drawable.common_box_other)
                setText(R.string.common_account_sub)
                setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2))
            }
        }
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        super.onBindViewHolder(helper, position)
        // Subtracts the header count so that the first data row has index 0; with one header,
        // position 1 hides the divider and position 2 shows it.
        val index = position - headerLayoutCount
        // Rows whose layout lacks the divider view are left unchanged.
        val divider = helper.getView<View>(R.id.view_header_divider) ?: return
        divider.visibility = if (index > 0) View.VISIBLE else View.GONE
    }
}
