/*
 * Pre-fills an order-entry form for changing an existing order, reusing the DealStockFragment
 * flow. One of the two factories stores either an OrderCompose or a GridOrder in the arguments.
 * initParams then reads that argument back and binds the activity-scoped ModifyOrderViewModel. It
 * copies the order's fields into dealInfo, or for a grid order only its counter id and the "GT"
 * type. Later hooks reuse the stored order to repaint the trigger, condition and addition views
 * and to feed price, type and quantity into the fill data.
 */
package com.melritec.mdtrade.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.viewmodel.ModifyOrderViewModel

/**
 * 修改订单
 */
class ModifyDealStockFragment : DealStockFragment() {

    /**
     * Set only in initParams from the arguments. It is null when the fragment was built from a
     * grid order, and then the order-based hooks below do nothing.
     */
    private var orderCompose: OrderCompose? = null

    companion object {
        @JvmStatic
        fun newInstance(orderCompose: OrderCompose?): ModifyDealStockFragment {
            val arg = Bundle()
            arg.putParcelable(BaseDealStockFragment.orderKey, orderCompose)
            val fragment = ModifyDealStockFragment()
            fragment.arguments = arg
            return fragment
        }

        fun newInstanceFromGrid(gridOrder: GridOrder?): ModifyDealStockFragment {
            val arg = Bundle()
            arg.putParcelable(BaseDealStockFragment.gridOrderKey, gridOrder)
            val fragment = ModifyDealStockFragment()
            fragment.arguments = arg
            return fragment

        }
    }

    /**
     * Grid order read from the arguments only when no OrderCompose was passed; exposed through the
     * gridOrder override.
     */
    private var grid: GridOrder? = null


    /**
     * 初始化一下参数
     */
    override fun initParams() {
        super.initParams()
        orderCompose = arguments?.getParcelable(orderKey)
        // The view model is scoped to the hosting activity, so the context must be a
        // FragmentActivity, and other fragments of that activity get the same instance and
        // compose.
        stockDealViewModel = ViewModelProvider(context as FragmentActivity).get(ModifyOrderViewModel::class.java)
        mDealInfoBean = stockDealViewModel.dealInfo

        if (orderCompose != null) {
            (stockDealViewModel as ModifyOrderViewModel).compose = orderCompose
            val order = orderCompose!!.order
            // A non-null compose must carry an order, since the !! here throws when it is null.
            dealInfo.counterId = order!!.counter_id
            dealInfo.orderAction = order.action
            dealInfo.stockName = order.name
            dealInfo.dealType = order.order_type
            dealInfo.time_in_force = order.time_in_force
            dealInfo.expire_time = order.gtd
            dealInfo.force_only_rth = order.force_only_rth.toString()
            dealInfo.tailingPercent = order.tailing_percent
            dealInfo.tailingAmount = order.tailing_amount
            dealInfo.limitOffset = order.limit_offset
            dealInfo.isTriggered = order.isTriggered
            // isFormValid reads orderCompose, which is already set above, so this is true only
            // when the compose reports isAttach().
            dealInfo.isModifyAddition = isFormValid
            dealInfo.tradeCurrency = order.trade_currency
            dealInfo.trigger_count = order.trigger_count

            //修改附加单
            dealInfo.additionType = orderCompose!!.getModifyAdditionType()
            dealInfo.profit_trigger_price = orderCompose!!.getAdditionProfitTriggerPrice()
            dealInfo.loss_trigger_price = orderCompose!!.getAdditionLossTriggerPrice()
            dealInfo.profit_taker_submit_price = orderCompose!!.getAttachedProfitTakerSubmitPrice()
            dealInfo.stop_loss_submit_price = orderCompose!!.getAttachedStopLossSubmitPrice()
            dealInfo.activate_order_type = orderCompose!!.getActivateOrderType()
            dealInfo.activate_rth = orderCompose!!.getActivateRth()
            dealInfo.addition_expire_time = orderCompose!!.getAttachExpireTime()
            dealInfo.addition_time_in_force = orderCompose!!.getTimeInForce()
            // A missing depth level becomes 0.
            dealInfo.limit_depth_level = orderCompose!!.limitDepthLevel?.toInt() ?: 0
            // Returning here keeps a compose-based fragment from also reading the grid argument.
            return
        }
        val dealinfo = arguments?.getParcelable<GridOrder>(gridOrderKey)
        grid = dealinfo
        // gridOrder is the overridden getter below, so this checks the grid that was just
        // assigned.
        if (gridOrder != null) {
            dealInfo.counterId = gridOrder!!.counter_id
            dealInfo.dealType = "GT"
        }
    }

    override val gridOrder: GridOrder?
        get() = grid

    override val isWarningShown: Boolean get() = true

    override fun onRefreshFlagChanged(value: Boolean?) {
        super.onRefreshFlagChanged(value)
        // Repaints from the order whenever the flag is false or null; a true value leaves the
        // views as the base class set them.
        if (value == null || !value) {
            refreshOrderViews()
        }
    }

    private fun refreshOrderViews() {
        // Grid-based fragments have no compose, so nothing is repainted for them.
        val order = orderCompose?.order ?: return
        triggerPriceView?.setValue(order.trigger_price)
        conditionView?.setPrices(order.trigger_price, order.monitor_price)
        additionalView?.showAdditionType()
    }

    override fun initViewListeners() {
        // Fills the views from the order before the base class attaches its listeners.
        refreshOrderViews()
        super.initViewListeners()
    }

    override val isFormValid: Boolean get() = orderCompose?.isAttach() == true

    override val isAdvancedOrder: Boolean
        get() = true

    /**
     * 将订单的价格、类型和数量填入 data
     */
    override fun onFillDataChanged(data: DealFillOriginData?) {
        // Local copy lets the null check smart-cast the overridden property.
        val gridOrder = gridOrder
        // A grid order supplies its current_base_price; otherwise the compose order's price is
        // used, or null when neither exists.
        data?.price = if (gridOrder != null) {
            gridOrder.current_base_price
        } else {
            orderCompose?.order?.price
        }
        data?.dealType = dealInfo.dealType
        // Quantity comes only from a compose order; for a grid order data.qty keeps whatever value
        // it already had.
        orderCompose?.order?.let {
            data?.qty = it.quantity
        }
        super.onFillDataChanged(data)
    }
}
