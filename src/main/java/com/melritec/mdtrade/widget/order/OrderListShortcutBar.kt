/*
 * Action bar for an order-list item with cancel, modify and detail buttons. setData stores the
 * order and derives each button's visibility, colours and enabled state from it. The click
 * listeners, set once in init, read the stored order at click time and do nothing while it is
 * null. applySkin re-runs setData because the text colours and drawable tints are resolved from
 * the active skin only when setData runs.
 */
package com.melritec.mdtrade.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.mdtrade.utils.ViewUtils
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.trade.R
import global.melritec.libpierui.card.CardLinearLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setAllGone

class OrderListShortcutBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyles: Int = -1
) : CardLinearLayout(context, attrs, defaultStyles) {
    private val tvCancel by bindView<TextView>(R.id.tvCancel)
    private val tvModify by bindView<TextView>(R.id.tvModify)
    private val tvDetail by bindView<TextView>(R.id.tvDetail)
    private var order: OrderCompose? = null

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.wealth_layout_order_shortcut_bar, this, true)
        // The card gets 8dp corners with no shadow, and each button's drawable is sized to 16dp
        // square.
        cardLayoutHelper.setRadius(8.intDpToPx().toInt())
        cardLayoutHelper.setShadowAlpha(0f)
        cardLayoutHelper.setShadowElevation(0)
        setBackgroundResource(R.color.color_neutral_colour_50)
        ViewUtils.setDrawableSize(tvCancel, 16.intDpToPx().toInt(), 16.intDpToPx().toInt())
        ViewUtils.setDrawableSize(tvModify, 16.intDpToPx().toInt(), 16.intDpToPx().toInt())
        ViewUtils.setDrawableSize(tvDetail, 16.intDpToPx().toInt(), 16.intDpToPx().toInt())
        tvDetail.setOnClickListener {
            // The local copy shadows the mutable field so the nullable order can be used as
            // non-null for the whole call.
            val order = order ?: return@setOnClickListener
            RouterTable.openOrderDetail(
                order.getAccount_channel(),
                order.getOrg_id(),
                order.getAaid(),
                order.getId(),
                order.isAttach()
            ).navigate()
        }
        tvModify.setOnClickListener {
            val order = order ?: return@setOnClickListener
            TradeOrderRouter.api.modifyOrder(
                order
            ).navigate()
        }
        tvCancel.setOnClickListener {
            val order = order ?: return@setOnClickListener
            // The confirmation dialog needs a FragmentActivity; with any other context the tap
            // does nothing.
            if (context is FragmentActivity)
                OrderUtils.showCancelConfirmDialog(context, order, null)
        }
    }

    /**
     * After a skin switch the background and every skin-resolved colour are reapplied from the
     * stored order.
     */
    override fun applySkin() {
        super.applySkin()
        setBackgroundResource(R.color.color_neutral_colour_50)
        setData(order)
    }

    fun setData(order: OrderCompose?) {
        this.order = order
        // A null order is stored, which turns the click actions into no-ops, but the buttons keep
        // their last visibility and colours.
        if (order == null) return
        // Visibility and enabled state of cancel come from separate checks. hasVisibleActions
        // decides whether it shows, and canWithdraw whether it is active, so it can appear greyed
        // out and disabled.
        if (
            OrderUtils.hasVisibleActions(
                order.getButton_control(),
                order.order_type,
                order.isTriggered()
            )
        ) {
            tvCancel.isVisible = true
        } else {
            tvCancel.isVisible = false
        }

        if (OrderUtils.canWithdraw(order.getButton_control())) {
            tvCancel.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            TextViewCompat.setCompoundDrawableTintList(
                tvCancel,
                SkinCompatResources.getColorStateList(context, R.color.text_color_1)
            )
            tvCancel.isEnabled = true
        } else {
            tvCancel.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
            TextViewCompat.setCompoundDrawableTintList(
                tvCancel,
                SkinCompatResources.getColorStateList(context, R.color.text_color_3)
            )
            tvCancel.isEnabled = false
        }
        // Modify uses the same split: canModifyComposeOrder sets visibility, while canShowModify
        // chooses between text_color_2 and enabled, or text_color_3 and disabled.
        tvModify.isVisible = OrderUtils.canModifyComposeOrder(order)
        if (OrderUtils.canShowModify(order)) {
            tvModify.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            TextViewCompat.setCompoundDrawableTintList(
                tvModify,
                SkinCompatResources.getColorStateList(context, R.color.text_color_1)
            )
            tvModify.isEnabled = true
        } else {
            tvModify.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
            TextViewCompat.setCompoundDrawableTintList(
                tvModify,
                SkinCompatResources.getColorStateList(context, R.color.text_color_3)
            )
            tvModify.isEnabled = false
        }
        // This runs last so that for constraint orders it overrides both earlier visibility
        // results, hiding cancel and modify while detail stays untouched.
        if (order.isConstraint()) {
            setAllGone(tvCancel, tvModify)
        }

    }
}
