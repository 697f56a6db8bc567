/*
 * Shows one operating-statement entry as a clickable card with collapsible text, and can build a
 * separate, unattached view of the same entry for sharing. bind records the entry in bean, sets
 * the card's background and line limit, and wires clicks to openWebUrl. getShareView later reads
 * bean, so it only has content after bind has received a non-null entry.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemStockOperatingStatementBinding
import com.melritec.market.databinding.MarketItemStockOperatingStatementShareBinding
import com.melritec.market.mvvm.entity.StockOperatingStatementBean

class StockDetailOperatingStatementItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    private val binding = DataBindingUtil.inflate<MarketItemStockOperatingStatementBinding>(
        LayoutInflater.from(context),
        R.layout.market_item_stock_operating_statement, this, true
    )
    /**
     * Lines shown while collapsed: 6 for the latest entry and 3 for others, reset on every
     * non-null bind.
     */
    private var maxLines = 3
    /**
     * Holds the last value passed to bind, including null, in which case getShareView falls back
     * to an empty View.
     */
    private var bean: StockOperatingStatementBean? = null

    /**
     * Consumes every touch so children never handle taps and the whole card goes to the click
     * listener set in bind.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        data: StockOperatingStatementBean?,
        counterId: String? = "",
        isFromDetail: Boolean = false
    ) {
        bean = data
        data?.let {
            binding.root.background = ShapeDrawables.createSolidDrawable(0, 0f, R.color.color_pink_100, 1f)
            maxLines = if (it.latest) 6 else 3
            binding.contentView.setMaxLinesOnShrink(maxLines)
            // Posted so the expand state is reset only after bind has assigned binding.item and
            // the new text.
            binding.contentView.post { binding.contentView.setExpandState(0) }
            binding.item = it
            setOnClickListener {
                openWebUrl(data, counterId, isFromDetail)
            }
        }
    }

    private fun openWebUrl(data: StockOperatingStatementBean?, counterId: String? = "", isFromDetail: Boolean = false) {
        // Same guard as the other card: fast repeat taps and a missing web_url do nothing, and
        // tracking is sent only when opened from the detail page.
        if (!ClickThrottle.isFastClick() && !StringHelper2.isEmpty(data?.web_url)) {
            if (isFromDetail) {
                StockTrackEvents.trackStockRankClick("overview-operation", "detail", counterId, data?.id, "")
            }
            RouterTable
                .openWebviewTitle(data?.web_url, "", LBJsApi::class.java, null).navigate()
        }
    }

    /**
     * Inflates a new share layout on each call, with no parent. Its title is the section heading,
     * a newline and then the entry title, followed by the entry text.
     */
    fun getShareView(): View {
        return bean?.let {
            val shareBinding: MarketItemStockOperatingStatementShareBinding = MarketItemStockOperatingStatementShareBinding.inflate(LayoutInflater.from(context))
            var title = context?.getString(R.string.market_stock_operating_statement) + "\n" + it.title
            shareBinding.titleView.text = title
            shareBinding.contentView.text = it.txt
            shareBinding.getRoot()
        } ?: View(context)
    }
}
