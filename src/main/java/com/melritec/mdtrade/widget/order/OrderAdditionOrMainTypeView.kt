/*
 * Shows one of two layouts for an order: a list of its attached orders, or the main order's type
 * label and status. bindOrderCompose first stores the id of the order the page came from, then
 * picks one layout. The view starts hidden and only becomes visible when the chosen layout has
 * data. Taps on a type cell open that order's detail page, throttled to one per second. Tapping
 * the order the page was opened from finishes the current activity instead, so the user goes back
 * rather than stacking a duplicate page.
 */
package com.melritec.mdtrade.widget.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import appcontext.AppContextHolder
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding4.view.clicks
import com.melritec.android.mdtrade.export.entity.AttachedOrder
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.trade.R
import com.melritec.trade.databinding.ItemOrderAdditionViewBinding
import com.melritec.trade.databinding.ViewOrderAdditionMainTypeBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import app.ordertype.OrderTypeRegistry
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setAllGone
import unnamed.setAllVisible
import java.util.concurrent.TimeUnit

class OrderAdditionOrMainTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Id of the order whose detail page hosts this view; it is set on each bind and compared on
     * every tap.
     */
    private var fromOrderId: String? = null
    var mBinding: ViewOrderAdditionMainTypeBinding

    init {
        mBinding = ViewOrderAdditionMainTypeBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        visibility = GONE
    }

    // Opening the order this page was opened from just closes the page instead.
    private fun isOrderIdAllowed(id: String?): Boolean {
        // Plain equality, so if both ids are null they count as the same order and the page also
        // closes. The cast assumes the view sits in an Activity context.
        return if (fromOrderId == id) {
            (context as Activity).finish()
            false
        } else {
            true
        }
    }

    @SuppressLint("CheckResult")
    private fun setAdditionStyleViews(orderCompose: OrderCompose) {
        val order = orderCompose.order
        val attachedOrders = order?.attached_orders
        // With no attached orders the whole view stays hidden and no adapter is set.
        if (CollectionUtils.isEmpty(attachedOrders)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // Hides the main-order row and shows the recycler, so this view never shows both layouts
        // at once.
        mBinding.llMain.setAllGone()
        mBinding.rvAddition.setAllVisible()
        val layoutManager = LinearLayoutManager(context)
        mBinding.rvAddition.layoutManager = layoutManager
        val orderAdditionAdapter = object : BaseBindingAdapter<ItemOrderAdditionViewBinding, AttachedOrder>(attachedOrders) {

            override fun getLayoutResId(position: Int): Int {
                return R.layout.item_order_addition_view
            }

            override fun onBindItem(mBinding: ItemOrderAdditionViewBinding, it: AttachedOrder, position: Int, holder: BaseViewHolder?) {
                mBinding.oivProfitType.setContent(this@OrderAdditionOrMainTypeView.context.getString(it.typeDisplay))
                mBinding.oivTriggerPrice.setContent(AmountFormatUtils.format(it.trigger_price))
                // Shown as executed over total, for example 3 filled of 10 gives "3/10".
                mBinding.oivQuantity.setContent("${it.executed_qty}/${it.quantity}")
                val color = OrderUtils.getStatusColor(AppContextHolder.get(), it.status)
                val status = OrderUtils.getStatusText(AppContextHolder.get(), it.status)
                mBinding.oivStatus.setContent(status)
                mBinding.oivStatus.setContentColor(color)
                // throttleFirst passes the first click and drops any others within the next
                // second, which stops double taps from opening two pages.
                mBinding.oivProfitType.clicks().throttleFirst(1, TimeUnit.SECONDS)?.subscribe { _ ->
                    if (isOrderIdAllowed(it.order_id)){
                        // The true flag and the composite id go with each attached order. The
                        // account fields come from the parent order, not from the attached one.
                        RouterTable.openOrderDetailFromOrder(
                            it.order_id,
                            order?.account_channel, order?.org_id, order?.aaid, true, orderCompose.getId()
                        ).navigate()
                    }
                }
            }
        }
        mBinding.rvAddition.adapter = orderAdditionAdapter
    }

    @SuppressLint("WrongConstant", "CheckResult")
    private fun setMainStyleViews(orderCompose: OrderCompose) {
        val order = orderCompose.order
        // A null order hides the view and returns before any field is read, so the later code can
        // use order without null checks.
        if (order != null) {
            visibility = VISIBLE
            mBinding.llMain.setAllVisible()
            mBinding.llAddition.setAllGone()
        } else {
            visibility = GONE
            return
        }
        // Conditional deal types get a label that depends on order type and action. All other
        // types use a label chosen by order type alone.
        if (OrderUtils.isConditionalDealType(order.order_type)) {
            val directionLabelRes = OrderTypeRegistry.getDirectionLabelRes(order.order_type, order.action.toString())
            mBinding.oivMainType.setContent(context.getString(directionLabelRes))
        } else {
            mBinding.oivMainType.setContent(context.getString(OrderUtils.getOrderTypeLabelRes(order.order_type)))
        }
        // Opens the main order itself and passes false where the attached-order path passes true.
        mBinding.oivMainType.clicks().throttleFirst(1, TimeUnit.SECONDS)?.subscribe { _ ->
            if (isOrderIdAllowed(order.id)){
                RouterTable.openOrderDetailFromOrder(
                    order.id,
                    order.account_channel, order.org_id, order.aaid, false, orderCompose.getId()
                ).navigate()
            }
        }
        val color = OrderUtils.getStatusColor(AppContextHolder.get(), order.status)
        val status = OrderUtils.getStatusText(AppContextHolder.get(), order.status)
        mBinding.oivMainStatus.setContent(status)
        mBinding.oivMainStatus.setContentColor(color)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bindOrderCompose(isAddition: Boolean, orderCompose: OrderCompose, orderId: String?) {
        fromOrderId = orderId
        // When isAddition is true the main-order layout is shown, and when it is false the
        // attached-order list is shown.
        if (isAddition) {
            setMainStyleViews(orderCompose)
        } else {
            setAdditionStyleViews(orderCompose)
        }
    }

}
