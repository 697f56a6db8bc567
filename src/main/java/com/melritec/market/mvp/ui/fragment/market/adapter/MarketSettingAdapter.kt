/*
 * Shows market codes as reorderable rows in the market settings, each with a name and icon from
 * StockMarketUtils, a drag handle and a move-to-top button. Touching the handle passes the holder
 * to the drag-flag listener, while the top button moves the row to index 0 and then calls topCall.
 * Holders receive dragCall so that finished drags are reported back.
 */
package com.melritec.market.mvp.ui.fragment.market.adapter

import android.view.MotionEvent
import android.view.View
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.R
import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter
import unnamed.setVisibleOrGone

/**
 * @description : 市场模块设置
 */
class MarketSettingAdapter(val datas: MutableList<String?>, val topCall: () -> Unit,
                           val dragCall: () -> Unit) :
    BaseTouchDragAdapter<String, MarketSettingViewHolder>(R.layout.item_market_module_sort_setting,
        datas) {
    override fun convert(helper: MarketSettingViewHolder, item: String?) {
        // A name resource of 0 or less leaves the name empty.
        helper.nameView.text = StockMarketUtils.getMarketNameRes(item).let {
            if (it > 0)
                mContext.getString(StockMarketUtils.getMarketNameRes(item))
            else ""
        }
        helper.logoView.setImageResource(StockMarketUtils.getMarketIconRes(item))
        helper.topView.setVisibleOrGone(helper.layoutPosition > 0)
        // Only an ACTION_DOWN on a visible handle reaches the listener, and not while the
        // RecyclerView is computing layout; returning false leaves the touch unconsumed.
        helper.dragView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN && view.visibility == View.VISIBLE) {
                if (!this.recyclerView.isComputingLayout) {
                    onDragFlagClickListener?.onDragFlagClick(helper)
                }
            }
            false
        }
        helper.topView.setOnClickListener {
            val position = helper.layoutPosition
            onItemMove(position, 0)
            // Moving row 3 to 0 shifts rows 0 to 2 down by one, so position + 1 = 4 rows from 0
            // rebind, which also moves the hidden top button to the new first row.
            notifyItemRangeChanged(0, (position + 1))
            recyclerView?.scrollToPosition(0)
            topCall()
        }
    }

    override fun createBaseViewHolder(view: View): MarketSettingViewHolder {

        return MarketSettingViewHolder(view, dragCall)
    }
}
