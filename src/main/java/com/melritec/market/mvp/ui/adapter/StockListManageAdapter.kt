/*
 * Binds StockGroup rows in a management list, where each row shows show_name and a group size
 * formatted through market_div_s. The delete and edit icons only pass the item to the optional
 * OnStockListActionListener, so this adapter never changes the list itself. Tapping the row body
 * opens StockGroupEditActivity directly.
 */
package com.melritec.market.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.market.R
import com.melritec.market.mvp.ui.activity.StockGroupEditActivity

/**
 * 自选列表管理适配器
 */
class StockListManageAdapter(data: List<StockGroup>, val listener: OnStockListActionListener? = null)
    : BaseQuickAdapter<StockGroup, BaseViewHolder>(R.layout.market_item_stock_list_manage, data) {

    override fun convert(helper: BaseViewHolder, item: StockGroup?) {
        // 删除
        helper.getView<View>(R.id.iv_stock_list_delete).setOnClickListener {
            // The tracker report runs after the listener call. When no listener is set, only the
            // report happens.
            listener?.onDeleteGroup(item)
            LbTrackerManager.reportBehaviorDefault("10003", 15)
        }
        // A null item or a null size is shown as "0".
        helper.setText(R.id.tv_stock_list_count, mContext.getString(R.string.market_div_s, (item?.getSize()?.toString()
                ?: "0")))
        helper.setText(R.id.tv_stock_list_name, item?.show_name)
        // 编辑
        helper.getView<View>(R.id.iv_stock_list_edit).setOnClickListener {
            listener?.onEditGroup(item)
        }
        // 编辑分组
        helper.itemView.setOnClickListener {
            // Passes false as the third argument to start.
            StockGroupEditActivity.start(it.context, item, false)
        }
    }

    /**
     * Both callbacks can receive null, because convert's item parameter is nullable.
     */
    interface OnStockListActionListener {
        fun onDeleteGroup(item: StockGroup?)
        fun onEditGroup(item: StockGroup?)
    }
}
