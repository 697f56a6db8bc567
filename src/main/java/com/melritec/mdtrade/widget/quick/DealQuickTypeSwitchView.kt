/*
 * Compact order-type selector for the quick deal page. refreshSwitchState reads the driver's deal
 * info and shows a label, choosing the label source by capital-account channel. It then enables
 * the dropdown only when more than one popup item exists. When enabled, a tap first notifies the
 * watcher and then opens the order-type dialog. When disabled, the arrow and click handler are
 * both removed.
 */
package com.melritec.mdtrade.widget.quick

import unnamed.setAllVisible
import unnamed.setAllGone
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import app.ordertype.OrderTypeRegistry
import helper.ViewHelper
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.core.uitls.CollectionUtils
import com.melritec.mdtrade.widget.normal.DealTypeBaseView
import com.melritec.trade.R

import skin.support.content.res.SkinCompatResources

class DealQuickTypeSwitchView(context: Context, attrs: AttributeSet?) :
    DealTypeBaseView(context,attrs){

    /**
     * Read on every refreshSwitchState, so a change takes effect at the next refresh.
     */
    var typeTitleCanVisible = true;
    private val tv_quick_type_title by lazyView<TextView>(R.id.tv_quick_type_title)
    private val tv_quick_type_content by lazyView<TextView>(R.id.tv_quick_type_content)
    override fun getLayoutId(): Int {
        return R.layout.market_deal_quick_type_switch2;
    }

    override fun initViews() {
        super.initViews()
        ViewHelper.applyStyle(tv_quick_type_content)
    }

    override fun isCustomDealType(): Boolean {
        return true;
    }

    /**
     * If the driver or its deal info is null, the label, switch and title are all left unchanged.
     */
    override fun refreshSwitchState() {
        val oldTypeBean = dealInterface.driver?.dealInfo
        oldTypeBean?.let {
            // On the target channel only the type label is shown; otherwise the label combines the
            // deal type with the order action's string form.
            if (CapitalAccountHelper.getInstance().isTargetChannel){
                tv_quick_type_content.setText(OrderTypeRegistry.getTypeLabelRes(it.dealType))
            }else{
                tv_quick_type_content.setText(
                    OrderTypeRegistry.getDirectionLabelRes(
                        it.dealType,
                        it.orderAction.toString()
                    )
                )
            }
            // Example: one popup item disables the switch with no arrow; two or more enable it.
            setSwitchEnable(CollectionUtils.size(getOrderOrderTypePopupListItems()) > 1)
            if (typeTitleCanVisible){
                tv_quick_type_title.setAllVisible()
            }else{
                tv_quick_type_title.setAllGone()
            }
        }
    }

    /**
     * Enabling resolves the arrow through the skin system, so the active skin's drawable is used.
     * Disabling clears every compound drawable and the click listener.
     */
    override fun setSwitchEnable(enable: Boolean) {
        if (enable){
            tv_quick_type_content.setCompoundDrawablesWithIntrinsicBounds(0, 0, SkinCompatResources.getTargetResId(context,R.mipmap.trade_down_small), 0)
            tv_quick_type_content.setOnClickListener { onTypeClick(it) }
        }else{
            tv_quick_type_content.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0)
            tv_quick_type_content.setOnClickListener(null)
        }
    }

    private fun onTypeClick(view: View){
        // The watcher is told before the dialog opens.
        watcher.onShowPopupList();
        showOrderTypeDialog();
    }

}
