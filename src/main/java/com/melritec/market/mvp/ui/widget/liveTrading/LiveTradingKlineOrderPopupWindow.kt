/*
 * Shows a list of orders in a full-width popup and dims the host activity while the popup is open.
 * Each row is drawn by OrderAdapter as "quantity @ price", tinted with the chart's rise or fall
 * color according to the order's action. The constructor lowers the activity window's alpha right
 * away, and the dismiss listener restores it. Tapping a row dismisses the popup and then hands
 * that order to the order service, which opens its order control.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import chart.style.ChartStyle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.market.R
import com.melritec.market.databinding.MarketPopupwindowLiveTradingKlineOrderBinding

class LiveTradingKlineOrderPopupWindow(var activity: FragmentActivity, var orders: List<OrderCompose>, var baseAttribute: ChartStyle?) : PopupWindow() {

    private val binding: MarketPopupwindowLiveTradingKlineOrderBinding = MarketPopupwindowLiveTradingKlineOrderBinding.inflate(LayoutInflater.from(activity), null, false)
    /**
     * Resolved once in init from OrderServiceRouter and reused for every row click.
     */
    private val orderService: OrderService

    init {
        orderService = OrderServiceRouter.api.getOrderService().get()
        contentView = binding.root
        // Dimming happens at construction, not when the popup is shown, so the activity stays at
        // 0.4 alpha from here until dismiss fires resetWindowAlpha.
        setWindowAlpha(0.4f)
        // Gives the popup a non-null background, which PopupWindow needs for outside touches to
        // dismiss it together with isOutsideTouchable.
        setBackgroundDrawable(BitmapDrawable())
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Undoes the constructor's dimming: alpha goes back to 1 and FLAG_DIM_BEHIND is cleared.
        setOnDismissListener { resetWindowAlpha() }
        val mAdapter = OrderAdapter(orders)
        mAdapter.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> this.onOrderItemClick(adapter, view, position) })
        binding.recyclerView.adapter = mAdapter
    }

    private fun resetWindowAlpha() {
        setWindowAlpha(1f)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private fun onOrderItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position outside the list returns early with getOrNull, so the popup stays open and
        // nothing is opened.
        val order = orders.getOrNull(position) ?: return
        // Dismissing first runs the dismiss listener, so the activity's alpha is restored before
        // the order control opens.
        dismiss()
        orderService.openOrderControl(activity, order, null)
    }

    /**
     * 设置窗口的透明度
     *
     * @param alpha：透明度
     */
    fun setWindowAlpha(alpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = alpha
        // Each call adds FLAG_DIM_BEHIND, including the alpha 1 call in resetWindowAlpha, which
        // therefore clears the flag right after.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = lp
    }

    inner class OrderAdapter(orders: List<OrderCompose>) : BaseQuickAdapter<OrderCompose, BaseViewHolder>(R.layout.market_popupwindow_live_trading_kline_order_item, orders) {
        override fun convert(helper: BaseViewHolder, order: OrderCompose?) {
            val orderTextView = helper.getView<View>(R.id.market_tv_order)
            val triangleImageView = helper.getView<ImageView>(R.id.market_iv_order_triangle)
            val action = order?.getAction()
            val text = order?.getShowExecutedAllQty() + " @ " + order?.price

            val textView = orderTextView as TextView
            textView.text = text

            // Action 1 takes the rise color; any other action, or a null order, takes the fall
            // color. With no ChartStyle both are null and fall back to 0, a fully transparent
            // color.
            val actionForeColor = when (action) {
                1 -> baseAttribute?.riseColor
                else -> baseAttribute?.fallColor
            }
            textView.setBackgroundColor(actionForeColor ?: 0)

            val originDrawable: Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.common_red_right_triangle)
            var drawable = originDrawable
            if (originDrawable != null) {
                // mutate gives this row its own drawable state, so the color filter does not tint
                // other users of the same mipmap resource.
                drawable = originDrawable.mutate()
            }
            if (drawable != null) {
                drawable.setColorFilter(actionForeColor
                        ?: 0, PorterDuff.Mode.SRC_ATOP)
            }
            triangleImageView.setImageDrawable(drawable)
        }

    }
}
