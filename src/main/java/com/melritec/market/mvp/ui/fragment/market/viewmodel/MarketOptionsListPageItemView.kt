/*
 * Renders one row of an options list page as an Epoxy model view. The row shows name, code and
 * market, and then two indicator values. Each value is formatted and coloured against the matching
 * indicator of the tab. Tapping the row opens the stock detail page for the item's counter id.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.market.databinding.MarketDiscoverOptionsListPageItemViewBinding
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListDetailItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem
import com.melritec.market.mvp.ui.utils.RankIndicatorFormatter
import helper.ViewHelper
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketOptionsListPageItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var itemData: MarketOptionsListDetailItem? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var tab: MarketOptionsListIndexItem? = null

    private val binding =
        MarketDiscoverOptionsListPageItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built once per view and reused for every bind. It both formats each value and picks its text
     * colour.
     */
    private val valueFormatter = RankIndicatorFormatter(context)

    init {
        // Runs once when the view is created, not on each bind.
        ViewHelper.applyTextStyle(binding.nameText)
    }

    private fun openCounterDetail() {
        itemData?.apply {
            counter_id?.let {
                // The detail page gets a one-element list with start index 0. A null counter_id
                // makes the tap do nothing.
                RouterTable.openStockDetailPlain(0, arrayListOf(it)).navigate()
            }
        }
    }

    private fun onItemClick(view: View) {
        openCounterDetail()
    }

    @AfterPropsSet
    fun bindItem() {
        val values = itemData?.indicators
        val indicators = tab?.indicators
        binding.nameText.text = itemData?.name
        binding.volumeText.text = itemData?.code
        // Only an empty code hides the market and code labels. A null code gives false here, so
        // both labels stay visible.
        if (itemData?.code?.isEmpty() == true) {
            binding.marketText.setVisibleOrGone(visible = false)
            binding.volumeText.setVisibleOrGone(visible = false)
        } else {
            binding.marketText.setVisibleOrGone(visible = true)
            binding.volumeText.setVisibleOrGone(visible = true)
        }
        // The market label is derived from counter_id, not from code.
        binding.marketText.text = StockMarketUtils.getMarketCode(itemData?.counter_id)

        // Values are matched to indicators by position: value 0 goes with indicator 0 into
        // codeText, and value 1 with indicator 1 into newPriceText. A missing entry passes null to
        // the formatter.
        val indicator1 = indicators.getOrNull(0)
        binding.codeText.text = valueFormatter.formatValue(values.getOrNull(0), indicator1)
        binding.codeText.setTextColor(valueFormatter.resolveColor(values.getOrNull(0), indicator1))

        val indicator2 = indicators.getOrNull(1)
        binding.newPriceText.text = valueFormatter.formatValue(values.getOrNull(1), indicator2)
        binding.newPriceText.setTextColor(valueFormatter.resolveColor(values.getOrNull(1), indicator2))
        // The listener is set again on every bind, so it always refers to this view's current
        // itemData.
        setOnClickListener(::onItemClick)
    }
}
