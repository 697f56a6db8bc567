/*
 * Binds each option leg into a row showing the leg description, the held quantity with its unit,
 * and a buy or sell label. convert formats the description through formatLegInfo. It colours the
 * action label with the account service's rise or fall colour, or with a neutral skin colour,
 * depending on colorByAction. When arrowVisible is set, it wires the description and the arrow to
 * open the stock detail page through onClickOptionLeg. Both flags are read at bind time, so
 * changing them only affects rows bound afterwards.
 */
package com.melritec.mdtrade.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.entity.OptionLeg
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.trade.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.trade.deal.DealInputRulesFactory
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder
import unnamed.setVisibleOrGone

class OptionLegTopInfoAdapter(layoutResId: Int, data: MutableList<OptionLeg>?) : BaseQuickAdapter<OptionLeg, BaseViewHolder>(layoutResId, data) {

    /**
     * Resolved once when the adapter is built; the as cast throws if the router returns an object
     * of another type.
     */
    val accountService = RouterTable.openAccountService().navigation().getTarget() as AccountService
    var colorByAction = true // 为 true 时买卖文字按方向着色，否则使用文本颜色1
    var arrowVisible = true

    companion object {
        @JvmStatic
        @SensorsDataInstrumented
        private fun onClickOptionLeg(leg: OptionLeg?, view: View) {
            // A null leg or counter id skips navigation, but the click is still reported to the
            // tracker below. The detail page receives a one-element list opened at index 0.
            leg?.counter_id?.let {
                RouterTable.openStockDetail(0, arrayListOf<String>().apply {
                    add(it)
                }).navigation()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun convert(holder: BaseViewHolder, item: OptionLeg?) {
        val tvQty = holder.getView<TextView>(R.id.tv_deal_option_info)
        val tvHolding = holder.getView<TextView>(R.id.tv_deal_option_info_qty)
        val tvAction = holder.getView<TextView>(R.id.tv_deal_option_info_action)
        val rightImg = holder.getView<ImageView>(R.id.iv_deal_option_info_right)

        TradeDisplayUtils.highlightStockName(formatLegInfo(item), tvQty)
        val inputRules = DealInputRulesFactory.forCounter(item?.counter_id)
        // The unit format string comes from the input rules for the leg's counter, and the
        // formatted quantity is filled into it.
        val holdingText = AppContextHolder.getContext().getString(inputRules.unitRes, AmountFormatUtils.formatQuantity(item?.quantity))
        tvHolding.text = holdingText
        // An action of 1 means buy; any other value, and a null item, fall through to sell.
        if (item?.action == 1) {
            tvAction.setText(R.string.common_buy)
            tvAction.setTextColor(accountService.getRiseColor())
        } else {
            tvAction.setText(R.string.common_sell)
            tvAction.setTextColor(accountService.getFallColor())
        }
        // This block overrides the colour just set: when colorByAction is true it repeats the
        // rise/fall choice, with a null item getting the fall colour, otherwise the label uses
        // text_color_1.
        if (colorByAction) {
            item?.let {
                if (it.action == 1) tvAction.setTextColor(accountService.getRiseColor())
                else tvAction.setTextColor(accountService.getFallColor())
            } ?: tvAction.setTextColor(accountService.getFallColor())
        } else {
            tvAction.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        }

        if (arrowVisible) {
            // One listener, capturing this row's item, is shared by the description text and the
            // arrow.
            val click: View.OnClickListener = View.OnClickListener { v -> onClickOptionLeg(item, v) }
            tvQty.setOnClickListener(click)
            rightImg.setOnClickListener(click)
            rightImg.setVisibleOrGone(true)
        } else {
            rightImg.setVisibleOrGone(false)
        }


    }

    private fun formatLegInfo(item: OptionLeg?): String? {
        // A null item gives an empty string. For an option counter the text is code, expiry date,
        // strike price and the direction's display name, separated by spaces; any other counter
        // shows only its code.
        item ?: return ""
        return if (StockMarketUtils.isOp(item.counter_id)) {
            "${item.code} ${item.expire_date} ${item.strike_price} ${CommonConst.OPTION_CONTRACT_DIRECTION.getDisplayName(item.contract_direction)}"
        } else {
            item.code
        }
    }

}
