/*
 * Renders one operating-statement entry as a tappable card. bind fills the data-bound layout with
 * the entry, a currency and year-on-year label, financial figures and an optional keyword strip,
 * and registers a click that goes through openWebUrl. Because the view intercepts every touch,
 * taps anywhere on the card, including on the keyword list, reach this view's own click listener
 * instead of its children.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import helper.ViewHelper
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemStockOperatingStatementNewBinding
import com.melritec.market.mvp.ui.adapter.SimpleKeyWordListAdapter
import com.melritec.market.mvp.ui.utils.FlowLayoutManager
import com.melritec.market.mvvm.entity.StockOperatingStatementBean

class StockDetailOperatingStatementItemNewView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
        ConstraintLayout(context, attributeSet) {
    private val binding = DataBindingUtil.inflate<MarketItemStockOperatingStatementNewBinding>(
            LayoutInflater.from(context),
            R.layout.market_item_stock_operating_statement_new, this, true
    )

    init {
        ViewHelper.applyStyle(binding.titleView)
    }

    /**
     * Returning true keeps every touch event at this level, so child views such as the keyword
     * list and the expandable text never receive taps and the card acts as one click target.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    fun bind(
            data: StockOperatingStatementBean?,
            counterId: String? = "",
            isFromDetail: Boolean = false
    ) {
        // A null entry leaves the card exactly as it was last bound.
        data?.let {
            binding.latestView.background = ShapeDrawables.createSolidDrawable(0, 0f, R.color.common_color_new_brand, 1f)
            binding.contentView.setMaxLinesOnShrink(2)
            // Queued with post so the reset runs after this bind finishes, once the text assigned
            // through binding.item below is in place.
            binding.contentView.post { binding.contentView.setExpandState(0) }
            binding.item = it
            setOnClickListener {
                openWebUrl(data, counterId, isFromDetail)
            }
            // With currency "USD" this gives the currency label, "：USD", two spaces and the
            // year-on-year label; with no currency only the two spaces and that label remain.
            binding.labelTextView.text = String.format("%s%s", it.financial?.currency?.let { currency ->
                "${resources.getString(R.string.market_currency)}：$currency"
            } ?: "", "  ${resources.getString(R.string.market_stock_increase_yoy)}")
            binding.infoView.setFinancialInfo(it.financial)
            // Empty or missing keywords hide the keyword group; otherwise the group is shown and
            // refilled on every bind.
            if (CollectionUtils.isEmpty(it.keywords)) {
                binding.group.visibility = View.GONE
            } else {
                binding.group.visibility = View.VISIBLE
                setKeyWordData(it.keywords.orEmpty())
            }
        }
    }

    private fun openWebUrl(data: StockOperatingStatementBean?, counterId: String? = "", isFromDetail: Boolean = false) {
        // Rapid repeat taps and entries without a web_url do nothing; the click is tracked only
        // when the card is shown from the stock detail page, and then the URL opens in a web view
        // with an empty title.
        if (!ClickThrottle.isFastClick() && !StringHelper2.isEmpty(data?.web_url)) {
            if (isFromDetail) {
                StockTrackEvents.trackStockRankClick("overview-operation", "detail", counterId, data?.id, "")
            }
            RouterTable
                    .openWebviewTitle(data?.web_url, "", LBJsApi::class.java, null).navigate()
        }
    }

    /**
     * Builds a fresh adapter over a mutable copy of the keywords and a fresh flow layout manager
     * on every bind, replacing whatever the list held before.
     */
    private fun setKeyWordData(data: List<String>) {
        val adapter = SimpleKeyWordListAdapter(data.toMutableList())
        binding.listView.layoutManager = FlowLayoutManager().apply {
            setLimitRows(true, 1)
        }
        binding.listView.adapter = adapter
    }
}
