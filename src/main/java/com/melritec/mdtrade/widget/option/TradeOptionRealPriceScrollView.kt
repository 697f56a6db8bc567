/*
 * A horizontal RecyclerView of strike prices built the same way as the expiry date strip: taps
 * mark the scroll as manual and scroll to the tapped position, and the idle index becomes the
 * adapter's selection and is notified. A TextView bubble laid over the top centre shows the text
 * given to setBubbleLastDonePrice. It is visible only while the target price lies within the
 * listed strikes.
 */
package com.melritec.mdtrade.widget.option

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.core.uitls.DensityUtils
import com.melritec.mdtrade.adapter.TradeOptionPriceAdapter
import com.melritec.mdtrade.dialogs.ExpireDateConverter

/**
 * 期权行权价横向选择条：居中的行权价即选中项；气泡标出正股现价所在的行权价
 */
class TradeOptionRealPriceScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : TradeOptionBaseScrollView(context, attrs, defStyleAttr) {

    val convertDateLine = ExpireDateConverter()

    private val dataSource = mutableListOf<StrikePriceInfo>()
    private var initialIndex = 0
    /**
     * Read only inside setDataSource, so setBubbleTargetStrikePrice must be called before it. A
     * later change leaves the bubble's visibility as it was until the next list arrives.
     */
    private var bubbleTargetStrikePrice = 0.0

    private val adapter = TradeOptionPriceAdapter(mutableListOf(), object : TradeOptionPriceAdapter.OnPriceClickListener {
        override fun onPriceClick(position: Int, priceInfo: StrikePriceInfo) {
            // Set before the scroll so that the resulting idle index is treated as the user's
            // choice.
            manualScroll = true
            scrollToItem(recyclerView, position, true)
        }
    })

    private val recyclerView: RecyclerView = configureRecyclerViewCommon(
        RecyclerView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) },
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), adapter,
        onScrolled = {},
        onIdle = { index ->
            adapter.setSelectedPosition(index)
            notifyCenterIndexChanged(index)
        })

    private val bubble = TextView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
    }

    fun getDataSource(): List<StrikePriceInfo> = dataSource

    fun setInitialScrollToIndex(index: Int) {
        initialIndex = index
    }

    fun setBubbleTargetStrikePrice(price: Double) {
        bubbleTargetStrikePrice = price
    }

    fun setBubbleLastDonePrice(lastDone: String?) {
        bubble.text = lastDone
    }

    fun setDataSource(list: List<StrikePriceInfo>) {
        dataSource.clear()
        dataSource.addAll(list)
        adapter.replaceData(list)
        lastNotifiedCenterIndex = initialIndex
        adapter.setSelectedPosition(initialIndex)
        // The bubble is shown while the last price falls within the strikes listed.
        val prices = list.map { it.price.toSafeDouble() }
        // The isNotEmpty check comes first because min() and max() throw on an empty list. For
        // example, with strikes 10, 12.5 and 15, a target of 13 shows the bubble, a target of 16
        // hides it, and an empty list hides it.
        bubble.visibility = if (prices.isNotEmpty() && bubbleTargetStrikePrice in prices.min()..prices.max()) VISIBLE else GONE
        // Queued after the selection and visibility are set, so the scroll to initialIndex starts
        // from an adapter that already marks that index.
        post {
            applyCenterPadding(recyclerView, DensityUtils.dp2px(80f), 0)
            scrollToItem(recyclerView, initialIndex)
        }
    }
}
