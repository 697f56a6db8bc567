/*
 * Binds option holdings into StockHoldItemView rows that share column widths and horizontal
 * scrolling, and it makes sure at most one row's menu is open. setSyncScrollHelper must be called
 * before rows bind, because convert dereferences both stored values with !!. menuShowCounter holds
 * the open row's counter key, and every rebind passes whether the row matches it.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.StockHold
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.widget.StockHoldItemView
import com.melritec.wealth.util.SyncScrollGroups

import app.stock.event.StockSettingChangeEvent

import app.events.EventBusHelper

class OptionHoldAdapter(data: List<StockHold>) : BaseQuickAdapter<StockHold, BaseViewHolder>(R.layout.wealth_item_fund_distribution_stock, data) {
    private var syncScrollHelper: SyncScrollGroups? = null
    private var scrollGroupName: String? = null
    private var nameColumnWidth = 0
    private var expandColumnWidth = 0
    /**
     * The counter key of the row whose menu is open, or null when none is open.
     */
    var menuShowCounter: String? = null

    /**
     * New widths reach only rows bound afterwards; rows already shown keep their widths until they
     * are rebound.
     */
    fun setColumnWidth(nameColumnWidth: Int, expandColumnWidth: Int) {
        this.nameColumnWidth = nameColumnWidth
        this.expandColumnWidth = expandColumnWidth
    }

    public fun setSyncScrollHelper(syncScrollHelper: SyncScrollGroups?,scrollGroupName: String?) {
        this.syncScrollHelper = syncScrollHelper
        this.scrollGroupName = scrollGroupName
    }

    override fun convert(helper: BaseViewHolder, item: StockHold) {
        val stockView: StockHoldItemView = helper.getView<View>(R.id.wealth_stock_hold_item_view) as StockHoldItemView
        stockView.isOptionItem = true
        stockView.setPadding(DensityUtils.dp2px(4f),0,DensityUtils.dp2px(16f),0)
        stockView.setColumnWidth(nameColumnWidth, expandColumnWidth)
        stockView.isWealth = true
        stockView.setData(item, menuShowCounter == item.counterKey)
        // Each bound row's horizontal scroll view joins the group named scrollGroupName, so all
        // rows scroll together.
        syncScrollHelper!!.attachScrollView(scrollGroupName!!, stockView.getHorizontalScrollView())
        // The returned flag tells the view whether to toggle itself. Closing clears the key.
        // Opening with none open records the key and lets the view toggle. Opening while another
        // row is open records the new key, rebinds every row so setData closes the old menu and
        // opens the new one, and returns false so the view does not toggle a second time.
        stockView.onToggleChangePreListener = { counterId: String, open: Boolean ->
            var toggle = true
            if (!open) {
                menuShowCounter = null
            } else {
                if (menuShowCounter == null) {
                    menuShowCounter = counterId
                } else {
                    menuShowCounter = counterId
                    notifyDataSetChanged()
                    toggle = false
                }
            }
            toggle
        }
        // A merge status change closes any open menu and posts
        // StockSettingChangeEvent("stock_style").
        stockView.onMergeStatusChangeListener =  {
            menuShowCounter = null
            EventBusHelper.post(StockSettingChangeEvent("stock_style"))
        }
    }
}
