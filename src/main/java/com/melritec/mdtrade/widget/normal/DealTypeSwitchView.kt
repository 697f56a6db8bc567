/*
 * Turns the base class's order-type switching into a button with a title. Clicking the title
 * rebuilds the shared list and opens the describe dialog. refreshSwitchState writes the current
 * type's label, which for the target channel is the type alone and otherwise the type with its
 * direction. It then disables the button for advanced orders and otherwise enables it only when
 * more than one type can be chosen. setSwitchEnable attaches or removes the click listener that
 * opens the base's type dialog.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.core.uitls.CollectionUtils
import com.melritec.trade.R
import app.ordertype.OrderTypeRegistry
import unnamed.setThrottledClickListenerWithDefaults

class DealTypeSwitchView constructor(context: Context, attrs: AttributeSet?) :
    DealTypeBaseView(context, attrs) {
    val cl_switch_type: MarketSelectRoundButton by bindView(R.id.cl_switch_type)
    val tv_type_title: TextView by bindView(R.id.tv_type_title)
    override fun getLayoutId(): Int = R.layout.market_deal_type_switch2

    override fun initViews() {
        super.initViews()
        tv_type_title.setThrottledClickListenerWithDefaults {
            // Does nothing when there is no deal info.
            dealInfoBean?.let {
                mDealTypeList.clear()
                mDealTypeList.addAll(getOrderOrderTypePopupListItems())
                showDescribeDialog(dealInterface.fragmentManager2, mDealTypeList, dealInterface.counterId)
            }

        }
    }


    override fun refreshSwitchState() {
        val dealViewModel = dealInterface.driver
        // Needs a driver with deal info; the !! throws a NullPointerException if either is
        // missing.
        val dealType = dealViewModel?.dealInfo!!
        if (CapitalAccountHelper.getInstance().isTargetChannel) {
            cl_switch_type.setContent(OrderTypeRegistry.getTypeLabelRes(dealType.dealType))
        } else {
            cl_switch_type.setContent(
                OrderTypeRegistry.getDirectionLabelRes(
                    dealType.dealType,
                    dealType.orderAction.toString()
                )
            )
        }

        val advancedOrder = dealInterface.isAdvancedOrder
        // Advanced orders keep the switch locked whatever types are available.
        if (advancedOrder) {
            setSwitchEnable(false)
            cl_switch_type.setSelectEnable(false)
            return
        }
        val list = getOrderOrderTypePopupListItems()
        // A single available type leaves nothing to switch to, so one item disables the button and
        // two enable it.
        setSwitchEnable(CollectionUtils.size(list) > 1)
    }

    override fun setSwitchEnable(enable: Boolean) {
        cl_switch_type.setSelectEnable(enable)
        if (enable) {
            // orderStockInfo is checked when the button is clicked, not when the listener is
            // attached.
            val clickListener = OnClickListener { view: View? ->
                if (dealInterface.orderStockInfo != null) {
                    watcher.onUserAction()
                    showOrderTypeDialog()
                }
            }
            cl_switch_type.setOnClickListener(clickListener)
        } else {
            // Removing the listener stops a disabled button from opening the dialog.
            cl_switch_type.setOnClickListener(null)
        }
    }


}
