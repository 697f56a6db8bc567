/*
 * Shows order fees as grouped rows, one group per OrderFeesGroup with one child row per fee.
 * Assigning data refreshes the whole list. Group and child counts and the header and footer flags
 * all read from that list, so a null list or a group without fees produces no rows.
 */
package com.melritec.mdtrade.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.melritec.common.global.entity.OrderFeesGroup
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.trade.R

@SuppressLint("SetTextI18n")
class OrderFeeDetailAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {
    var data: List<OrderFeesGroup>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getGroupCount(): Int = data?.size ?: 0

    override fun getChildrenCount(groupPosition: Int): Int = data?.get(groupPosition)?.fees?.size ?: 0

    /**
     * Header and footer appear only for groups with at least one fee, so an empty group renders
     * nothing at all.
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        return !CollectionUtils.isEmpty(data?.get(groupPosition)?.fees)
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return !CollectionUtils.isEmpty(data?.get(groupPosition)?.fees)
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.order_fees_group_head
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.order_fees_group_foot
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.wealth_item_order_fees_detail
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        holder ?: return
        // Returns quietly if the header layout has no tv_title view.
        val title = holder.get<TextView>(R.id.tv_title) ?: return
        title.text = data?.get(groupPosition)?.name ?: ""
    }

    /**
     * The footer layout is shown as it is; nothing is bound into it.
     */
    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        val fee = data?.get(groupPosition)?.fees?.get(childPosition) ?: return
        holder?.setText(R.id.tv_title, fee.name)
        // The content reads as the currency, a space, then the formatted amount.
        holder?.setText(R.id.tv_content, fee.currency + " " + AmountFormatUtils.formatAmount(fee.amount))
    }
}
