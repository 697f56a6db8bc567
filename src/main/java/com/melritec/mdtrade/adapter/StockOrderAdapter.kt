/*
 * Renders each OrderCompose as a CommonStockTodayOrder row and acts as a drawer host. Every row
 * gets the same keyboard helper, shortcut manager, price map and state map, so anything kept in
 * them is shared across rows and survives rebinding. The drawer callbacks hide that keyboard and
 * switch whether rows show the counter name. The name switch takes effect when rows are next
 * bound.
 */
package com.melritec.mdtrade.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.inter.DrawerHost
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.mdtrade.keyboard.QuickPriceKeyBoardUtils
import com.melritec.mdtrade.manager.OrderShortcutManager
import com.melritec.mdtrade.widget.order.CommonStockTodayOrder
import com.melritec.trade.R

open class StockOrderAdapter(mContext: Context?, orders: MutableList<OrderCompose>) : BaseQuickAdapter<OrderCompose, BaseViewHolder>(R.layout.item_stock_order, orders), DrawerHost {

    var context: Context? = null
    private var shortCutManager: OrderShortcutManager = OrderShortcutManager()
    private var prices: HashMap<String, Double> = HashMap()
    private var stateMap = HashMap<String, Boolean>()
    private var keyBoardUtils: QuickPriceKeyBoardUtils
    private var showCounterName = true

    init {
        context = mContext
        keyBoardUtils = QuickPriceKeyBoardUtils(mContext, false)
    }

    override fun onDrawerClosed() {
        keyBoardUtils?.hideKeyboard()
    }

    override fun setDrawerVisible(visible: Boolean) {
        showCounterName = visible
    }

    override fun convert(holder: BaseViewHolder, order: OrderCompose?) {
        val item = order ?: return
        val orderView = holder.getView<CommonStockTodayOrder>(R.id.common_today_order)
        orderView.keyBoardUtils = keyBoardUtils
        orderView.quickPriceMinusPlusView.keyboardUtil = keyBoardUtils
        // The listener is set again on every bind; any shortcut change refreshes the whole list.
        shortCutManager.setListener(object : OrderShortcutManager.OnShortcutChangeListener {
            override fun onChanged() {
                notifyDataSetChanged()
            }
        })
        orderView.setShortCutStatus(shortCutManager)
        orderView.setShowCounterName(showCounterName)
        // Multi-leg orders always use line style 0; other orders use their own line style.
        if (item.order?.isMuliLeg == true) {
            orderView.setLineStyle(0)
        } else {
            orderView.setLineStyle(item.additionOrderLineStyle)
        }
        // The first row is flagged, and the full order list is passed along with the shared maps.
        orderView.bind(item, holder.layoutPosition == 0, mData, prices, stateMap)
        // Only the last row gets a 16dp bottom padding; the others reset it to 0 because recycled
        // views could carry it over.
        if (holder.layoutPosition == itemCount - 1) {
            orderView.setPaddingRelative(0, 0, 0, 16.intDpToPx().toInt())
        } else {
            orderView.setPaddingRelative(0, 0, 0, 0)
        }
    }
}
