/*
 * Binds each row of the list as it is shown. Taps on the follow area and on the name go to the
 * listener set by setOnItemActionListener, and do nothing until one is set. The change percent is
 * not supplied but worked out here from the last price and the previous close.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.related

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melritec.market.R
import com.melritec.market.databinding.RelatedStockItemLayoutBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rows of the "people also watch" list (StockRelatedView): name, market and code, intro, labels,
 * price and change against the previous close, status tag, follower count and follow state. It
 * shows the view's own list, which the view refills in place and notifies.
 */
class RecommendItemAdapter(
    private val context: Context,
    private val stocks: MutableList<CombinedStock>
) : RecyclerView.Adapter<RecommendItemAdapter.Holder>() {

    interface OnItemActionListener {
        fun onFollowClick(item: CombinedStock)
        fun onStockNameClick(item: CombinedStock)
    }

    class Holder(val binding: RelatedStockItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnItemActionListener? = null

    fun setOnItemActionListener(listener: OnItemActionListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = stocks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RelatedStockItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * Holders are recycled, so every view is set on each bind, including empty and hidden states.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = stocks[position]
        val b = holder.binding
        b.relatedMainTitle.text = item.name
        StockTextStyler.setMarketPrefixedText(context, b.relatedSubTitle, item.market, item.code)
        b.relatedDescriptionText.text = item.intro
        // Clearing first keeps a recycled row from keeping the labels of the stock it showed
        // before.
        b.relatedFlexboxLayout.removeAllViews()
        item.labels.orEmpty().forEach { label ->
            b.relatedFlexboxLayout.addView(TextView(context).apply {
                text = label
                setBackgroundResource(R.drawable.related_labels_bg)
            })
        }
        b.relatedChangeTitle.text = item.last_done
        // A price that does not parse counts as zero. A zero on either side leaves the change
        // blank, which also avoids dividing by a zero close.
        val last = item.last_done.toFloatOrNull() ?: 0F
        val prev = item.prev_close.toFloatOrNull() ?: 0F
        if (last != 0F && prev != 0F) {
            // Percent change, rounded half up to two places. For example, a last price of 10.5 and
            // a previous close of 10 give 0.5 / 10 × 100 = 5.00.
            val rate = BigDecimal(((last - prev) / prev * 100).toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()
            StockTextStyler.setChangePercent(context, b.relatedChangeInfo, rate)
        } else {
            b.relatedChangeInfo.text = ""
        }
        b.relatedStatInfo.text = item.state_label
        b.relatedStatInfo.visibility = if (item.state_label.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The count is -1 until the follower counts arrive.
        b.relatedWatchCount.visibility = if (item.focusCount < 0) View.GONE else View.VISIBLE
        b.relatedWatchCount.text = item.focusCount.toString()
        b.likeIcon.isSelected = item.isMyFocus
        // The lambdas capture this row's item, so they are set again on each bind.
        b.relatedRightView.setOnClickListener { listener?.onFollowClick(item) }
        b.relatedMainTitle.setOnClickListener { listener?.onStockNameClick(item) }
    }
}
