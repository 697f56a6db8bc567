/*
 * Lists market modules in a drag-sortable adapter: each row shows a title, a pin-to-top icon
 * hidden on the first row, and a drag handle that starts a drag when pressed. Pinning moves the
 * row to index 0, refreshes the shifted rows, scrolls to the top and calls topCall; dragCall is
 * handed to every view holder and runs when a drag ends.
 */
package com.melritec.market.mvp.ui.fragment.market.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.melritec.android.mdmarket.export.market.MarketModuleType
import com.melritec.market.R
import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter
import unnamed.visibleOrGone

@SuppressLint("ClickableViewAccessibility")
class MarketModuleSettingAdapter(
    val datas: List<MarketModuleType>,
    val topCall: (()->Unit),
    val dragCall: (()->Unit)
) : BaseTouchDragAdapter<MarketModuleType, MarketModuleSettingViewHolder>(R.layout.item_market_module_data_setting, datas) {

    override fun convert(helper: MarketModuleSettingViewHolder, data: MarketModuleType?) {
        // A nonzero res is used as a string resource; zero or a null item falls back to cnName.
        val str = if (data?.res?:0 != 0) mContext.getString(data?.res?:0)
        else data?.cnName
        helper.titleView.text = str
        helper.topIcon.visibleOrGone(helper.layoutPosition > 0)
        // 按下可见的拖动图标时开始拖拽
        helper.dragIcon.setOnTouchListener{ view: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN){
                // Drags are not started while the list is computing its layout.
                if (view.visibility == View.VISIBLE && !recyclerView.isComputingLayout){
                    onDragFlagClickListener?.onDragFlagClick(helper)
                }
            }
            // Returning false leaves the touch unconsumed.
            false
        }
        helper.topIcon.setOnClickListener {
            val position = helper.layoutPosition
            onItemMove(position, 0)
            // Rows 0 through the old position all shift by one, so position+1 rows are refreshed;
            // pinning from 3 refreshes rows 0 to 3.
            notifyItemRangeChanged(0, position+1)
            recyclerView?.scrollToPosition(0)
            topCall.invoke()
        }
    }

    override fun createBaseViewHolder(view: View): MarketModuleSettingViewHolder {
        return MarketModuleSettingViewHolder(view, dragCall)
    }

}
