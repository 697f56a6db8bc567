/*
 * Shows a floor strip under the live trading view, sliding it by animating its bottom margin when
 * the column changes. The strip is recolored through the grid floor child and hidden or shown as
 * the chart tab switches. The layout is inflated in the constructor, and the grid floor child is
 * found lazily on first use, so the child exists before any callback reaches it.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melritec.android.mdmarket.export.entity.LiveTradingShowType
import com.melritec.android.mdtrade.export.inter.TradeDrawerState
import com.melritec.android.mdtrade.export.view.LiveTradingBaseView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.market.R

class LiveTradingLiveFloorView : LiveTradingBaseView {

    private val gridFloorLazy = this.lazyFindView<GridFloorView>(R.id.grid_floor_view)
    private val gridFloorView by gridFloorLazy
    private val animDuration = 300L

    override fun onColumnChanged(visibleStatus: Int, direction: Int, needAnim: Boolean) {
        // The cast assumes the parent is a ConstraintLayout; any other parent throws a
        // ClassCastException here.
        val params = (layoutParams as ConstraintLayout.LayoutParams)
        // Slide the view by animating its bottom margin
        if (visibleStatus == 0) {
            // Status 0 grows the margin from 0 to TradeDrawerState.defaultWidth over 300 ms; every
            // other status shrinks it from 30 dp to 0.
            val valueAnim = ValueAnimator.ofInt(0, TradeDrawerState.defaultWidth)
            valueAnim.duration = animDuration
            valueAnim.addUpdateListener {
                params.bottomMargin = it.animatedValue as Int
                // Assigning layoutParams again requests a layout, so each animated margin value is
                // drawn; changing the params object alone would not move the view.
                layoutParams = params
            }
            valueAnim.start()
        } else {
            val valueAnim = ValueAnimator.ofInt(intDpToPx(30).toInt(), 0)
            valueAnim.duration = animDuration
            valueAnim.addUpdateListener {
                params.bottomMargin = it.animatedValue as Int
                layoutParams = params
            }
            valueAnim.start()
        }
    }

    override fun onColorChanged(color: Int, isUp: Boolean) {
        gridFloorView.setColor(color)
    }

    override fun onTabSelected(type: Int) {
        super.onTabSelected(type)
        // Tab types other than SHOW_KLINE and SHOW_LINE leave the visibility as it is.
        if (type == LiveTradingShowType.SHOW_KLINE) {
            this.visibility = View.GONE
        } else if (type == LiveTradingShowType.SHOW_LINE) {
            this.visibility = View.VISIBLE
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.market_view_live_trading_floor_view, this, true)
    }
}
