/*
 * Quick-order version of the quantity field. It keeps all input logic and only swaps the layout
 * and sets title visibility from titleVisibility.
 */
package com.melritec.mdtrade.widget.normal

/**
 * 快速下单的 数量输入框
 */
class DealQuickQtyInputView(context: android.content.Context,
                            attributeSet: android.util.AttributeSet?) : com.melritec.mdtrade.widget.normal.DealQuantityInputView2(context, attributeSet) {

    override fun initViews() {
        super.initViews()
        //"0"：显示; "1": 隐藏但占位; 其他：隐藏不占位
        findViewById<android.widget.FrameLayout>(com.melritec.trade.R.id.fl_title).visibility = if ("0".equals(titleVisibility, true)) android.view.View.VISIBLE
        else if ("1".equals(titleVisibility, true)) android.view.View.INVISIBLE
        else android.view.View.GONE
    }

    override fun inflateLayout(context: android.content.Context?): android.view.View {
        // The quick layout must still provide fl_title, because initViews looks it up after
        // super.initViews().
        return android.view.LayoutInflater.from(context).inflate(com.melritec.trade.R.layout.market_view_deal_quick_input_qty, this, true)
    }
}
