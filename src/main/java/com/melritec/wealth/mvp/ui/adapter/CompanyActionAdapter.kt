/*
 * Shows each company action (a rights issue or a tender offer) as a list row with holding, price,
 * end date and distribute date, plus a button that opens the detail screen. convert fills the text
 * fields and calls checkStatus, which sets the button's label and colours from the item's state
 * and attaches its click handler. On a tap, the detail activity receives a Gson round-trip copy of
 * the item, and a REVOKED state is reset to UNSELECT in that copy. The activity is started with
 * the context passed to the constructor.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.CompanyAction
import com.melritec.wealth.mvp.ui.activity.CompanyActionDetailActivity
import global.longbridge.libpierui.button.RoundButton
import appcontext.AppContextHolder
import unnamed.setOnSingleClickListener

class CompanyActionAdapter(val context: Context?, data: MutableList<CompanyAction>?) : BaseQuickAdapter<CompanyAction, BaseViewHolder>(R.layout.wealth_item_company_action_adapter, data) {


    /**
     * Runs on every bind. Both the button's look and its listener are set again each time, so a
     * recycled row shows the current item and not the last one.
     */
    private fun checkStatus(helper: BaseViewHolder, item: CompanyAction) {
        val btnAction = helper.getView<RoundButton>(R.id.btn_action)
        // The cancel view is visible only when the state is "REVOKED" and is set to GONE for every
        // other state, so a recycled row does not keep it.
        helper.getView<View>(R.id.tv_apply_cancel).visibility = if (item.state == "REVOKED") View.VISIBLE else View.GONE


        when {
            // "UNSELECT" and "REVOKED" get the filled button, labelled apply for rights issues and
            // accept otherwise. Every other state, including null, gets the view button.
            item.state == "UNSELECT" || item.state == "REVOKED" -> {
                btnAction.setText(if (item.isRights()) R.string.wealth_company_action_rights_apply else R.string.wealth_company_action_offer_accept)
                btnAction.setBgColorRes(R.color.text_color_1)
                btnAction.setTextColorResId(R.color.front_bg_color_1)
            }
            else -> {
                btnAction.setText(R.string.common_view)
                btnAction.setBgColorRes(R.color.bg_color)
                btnAction.setTextColorResId(R.color.text_color_1)
            }
        }
        btnAction.setOnSingleClickListener(1000) {
            // Work on a deep copy so the list item itself is not modified
            val action: CompanyAction = try {
                Gson().run {
                    fromJson<CompanyAction>(toJson(item), CompanyAction::class.java)
                }
            } catch (e: Exception) {
                // If Gson throws, the list item itself is used, so the state change below then
                // modifies the bound data.
                item
            }
            // Only the copy is reopened as "UNSELECT": the detail screen gets that state while
            // this row still shows REVOKED.
            if (item.state == "REVOKED") {
                action.state = "UNSELECT"
            }
            // context is force-unwrapped, so an adapter built with a null context throws a
            // NullPointerException when the button is tapped.
            CompanyActionDetailActivity.start(context!!, action)
        }
    }

    override fun convert(helper: BaseViewHolder, item: CompanyAction?) {
        if (item == null) return
        val tvStockName = helper.getView<TextView>(R.id.tv_stock_name)
        val tvHold = helper.getView<TextView>(R.id.tv_hold)
        val tvEnd = helper.getView<TextView>(R.id.tv_end)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvPriceTitle = helper.getView<TextView>(R.id.tv_price_title)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvEndTitle = helper.getView<TextView>(R.id.tv_end_title)
        val tvDisTitle = helper.getView<TextView>(R.id.tv_distribute_title)
        val tvDistribute = helper.getView<TextView>(R.id.tv_distribute)
        checkStatus(helper, item)

        // Name and code are shown as "name(code)". For example, counter_name "ABC" and
        // counter_code "123" give "ABC(123)".
        tvStockName.text = String.format("%s(%s)", item.counter_name, item.counter_code)
        tvHold.text = item.equity_holding + " " + AppContextHolder.getContext().getString(R.string.common_stock_unit2)
        // A null or blank price shows "--". Otherwise the price and currency are joined by one
        // space, for example "1.50" and "HKD" give "1.50 HKD".
        tvPrice.text = if (item.price.isNullOrBlank()) "--" else (item.price + " " + item.currency)
        tvEnd.text = DateUtils.formatDateTime(item.end_time)
        // distribute_date is stored as a string, so it is converted with NumberUtils.parseLong
        // before DateUtils.formatDate.
        tvDistribute.text = DateUtils.formatDate(NumberUtils.parseLong(item.distribute_date))
        // Only "RIGHTSISSUE" gets the rights titles and tags; any other type, null included, is
        // titled and tagged as a tender offer.
        when (item.type) {
            "RIGHTSISSUE" -> {
                tvPriceTitle.setText(R.string.wealth_company_action_rights_price)
                tvEndTitle.setText(R.string.wealth_rights_end_time)
                tvDisTitle.setText(R.string.wealth_company_action_distribute_date)
                // Excess rights get a different label, text colour and background box from plain
                // rights.
                if (item.isExcessRights()) {
                    tvType.setText(R.string.wealth_company_action_excess_rights)
                    tvType.setTextColor(AppContextHolder.getContext().getColor(R.color.color_tip_50))
                    tvType.setBackgroundResource(R.drawable.wealth_box_50)
                } else {
                    tvType.setText(R.string.wealth_company_action_rights)
                    tvType.setTextColor(AppContextHolder.getContext().getColor(R.color.common_color_new_brand))
                    tvType.setBackgroundResource(R.drawable.wealth_box_brand)
                }
            }
            else -> {
                tvPriceTitle.setText(R.string.wealth_company_action_offer_price)
                tvEndTitle.setText(R.string.wealth_end_time)
                tvDisTitle.setText(R.string.wealth_maybe_payable_date)

                tvType.setText(R.string.wealth_company_action_tender_offer)
                tvType.setTextColor(AppContextHolder.getContext().getColor(R.color.color_tip_40))
                tvType.setBackgroundResource(R.drawable.wealth_box_40)
            }
        }

    }

}
