/*
 * Binds one company action application record: stock name, fee, type tag, applied and distributed
 * quantities, update time, and a status whose text colour depends on the state. The type tag
 * follows the same RIGHTSISSUE, excess-rights and tender-offer split as CompanyActionAdapter.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.core.uitls.DateUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.CompanyAction
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

class CompanyActionRecordAdapter(data: MutableList<CompanyAction>?) : BaseQuickAdapter<CompanyAction, BaseViewHolder>(R.layout.wealth_item_comany_action_record_adapter, data) {

    /**
     * Colours are resolved through SkinCompatResources with the app-wide context, so they come
     * from the active skin rather than from the row's own resources.
     */
    fun getColor(color: Int): Int = SkinCompatResources.getColor(AppContextHolder.getContext(), color)
    /**
     * Strings come from the app-wide context because this adapter does not keep a constructor
     * context.
     */
    fun getString(resId: Int): String = AppContextHolder.getContext().getString(resId)
    override fun convert(helper: BaseViewHolder, item: CompanyAction?) {
        if (item == null) return
        val tvStockName = helper.getView<TextView>(R.id.tv_stock_name)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvCost = helper.getView<TextView>(R.id.tv_cost)
        val tvApplyAmount = helper.getView<TextView>(R.id.tv_apply_amount)
        val tvPayloadAmount = helper.getView<TextView>(R.id.tv_payload_amount)
        val tvApplyTime = helper.getView<TextView>(R.id.tv_apply_time)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        tvStockName.text = String.format("%s(%s)", item.counter_name, item.counter_code)
        // The fee shows only when both fee_amount and currency are non-empty, for example "2.00
        // USD". Otherwise the text is cleared so a recycled row loses the old fee.
        if (TextUtils.isEmpty(item.fee_amount) || TextUtils.isEmpty(item.currency)) {
            tvCost.text = ""
        } else {
            tvCost.text = item.fee_amount + " " + item.currency
        }
        when (item.type) {
            "RIGHTSISSUE" -> {
                if (item.isExcessRights()) {
                    tvType.setText(R.string.wealth_company_action_excess_rights)
                    tvType.setTextColor(getColor(R.color.color_tip_50))
                    tvType.setBackgroundResource(R.drawable.wealth_box_50)
                } else {
                    tvType.setText(R.string.wealth_company_action_rights)
                    tvType.setTextColor(getColor(R.color.common_color_new_brand))
                    tvType.setBackgroundResource(R.drawable.wealth_box_brand)
                }
            }
            else -> {
                tvType.setText(R.string.wealth_company_action_tender_offer)
                tvType.setTextColor(getColor(R.color.color_tip_40))
                tvType.setBackgroundResource(R.drawable.wealth_box_40)
            }
        }
        // choices_quantity is inserted through a string template, so a null value prints as the
        // word "null".
        tvApplyAmount.text = "${getString(R.string.common_label_apply_amount)}: ${item.choices_quantity} ${getString(R.string.common_stock_unit2)}" //申请数量
        // The distributed-quantity view is hidden when the value is null or blank, and is made
        // VISIBLE again in the other case because a recycled row may still be GONE.
        if (item.distribute_quantity.isNullOrBlank()) {
            tvPayloadAmount.visibility = View.GONE
        } else {
            tvPayloadAmount.text = "${getString(R.string.common_label_payload_amount)}: ${item.distribute_quantity} ${getString(R.string.common_stock_unit2)}" //派发数量
            tvPayloadAmount.visibility = View.VISIBLE
        }
        tvApplyTime.text = DateUtils.formatDateTime(item.updated_at) + " | "
        tvStatus.text = item.getStatusString()
        // "DISTRIBUTED" and "REVOKED" use text_color_2, "UNDISTRIBUT" uses the brand colour, and
        // any other or null state uses text_color_1. The status wording itself comes from
        // getStatusString.
        tvStatus.setTextColor(getColor(when (item.state) {
            "DISTRIBUTED", "REVOKED" -> {
                R.color.text_color_2
            }
            "UNDISTRIBUT" -> {
                R.color.common_color_new_brand
            }
            else -> {
                R.color.text_color_1
            }
        }))
    }

}
