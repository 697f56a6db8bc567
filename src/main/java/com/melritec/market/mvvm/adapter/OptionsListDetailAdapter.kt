/*
 * Binds option list rows that show a fixed name/code block next to a variable number of indicator
 * columns. The optional formatIndicators list supplies, by position, the indicator definition that
 * RankIndicatorFormatter uses to turn each raw value into text and a colour. Each row's
 * groupIndicatorScroll is given to the caller's ScrollSyncManager when its binding is created. A
 * bind fills the counter labels first, then rebuilds the indicator columns from scratch, then
 * wires taps to the stock detail page.
 */
package com.melritec.market.mvvm.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemOptionsListDetailBinding
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListDetailItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator
import com.melritec.market.mvp.ui.utils.RankIndicatorFormatter
import helper.ViewHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setVisibleOrGone

internal class OptionsListDetailAdapter(
    val context: Context,
    val datas: MutableList<MarketOptionsListDetailItem>?,
    val formatIndicators: MutableList<MarketRankIndicator>? = null,
    val manager: ScrollSyncManager
) : BaseBindingAdapter<MarketItemOptionsListDetailBinding, MarketOptionsListDetailItem>(datas) {

    /**
     * Created once from the adapter's context and shared by all rows.
     */
    private val indicatorFormatter: RankIndicatorFormatter =
        RankIndicatorFormatter(context)

    override fun getLayoutResId(viewType: Int): Int = R.layout.market_item_options_list_detail

    override fun onCreateBindItem(binding: MarketItemOptionsListDetailBinding?) {
        super.onCreateBindItem(binding)
        binding?.groupIndicatorScroll?.let {
            manager.addScroll(it)
        }
    }

    private fun openCounterDetail(data: MarketOptionsListDetailItem) {
        // A null counter_id is passed as an empty string.
        RouterTable.openStockDetailPlain(0, arrayListOf(data.counter_id ?: ""))
            .navigate()
    }

    private fun bindCounterInfo(binding: MarketItemOptionsListDetailBinding?, data: MarketOptionsListDetailItem) {
        if (binding == null) return
        // Market and code labels are hidden only when the code is present but empty
        binding.tvMarket.setVisibleOrGone(data.code?.isEmpty() != true)
        binding.tvCode.setVisibleOrGone(data.code?.isEmpty() != true)
        ViewHelper.applyStyle(binding.tvName)
        binding.tvName.text = data.name
        binding.tvCode.text = data.code
        // The market label comes from counter_id, not from code, so it can still show a value when
        // code is null.
        binding.tvMarket.text = StockMarketUtils.getMarketCode(data.counter_id)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.tvName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        // After autosizing is first turned off, the name is set to shrink to fit between 10 and 14
        // sp, in 1 sp steps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            binding.tvName,
            10,
            14,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
        binding.tvName.textSize = 15F
    }

    override fun onBindItem(
        binding: MarketItemOptionsListDetailBinding?,
        data: MarketOptionsListDetailItem?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        if (data == null || binding == null) return
        bindCounterInfo(binding, data)
        // A recycled row still holds the previous item's columns. Without this clear, columns
        // would pile up on each rebind.
        binding.groupIndicator.removeAllViews()
        // The value at index i is paired with formatIndicators entry i, so three values produce
        // three columns.
        data.indicators?.forEachIndexed { index, s ->
            val inflate =
                LayoutInflater.from(binding.tvName.context)
                    .inflate(R.layout.market_discover_options_list_detail_indicator_view_item, null)
            val tvIndicator = inflate.findViewById<TextView>(R.id.tv_indicator)
            val indicator = formatIndicators.getOrDefault(index)
            tvIndicator.text = indicatorFormatter.formatValue(s, indicator)
            tvIndicator.setTextColor(indicatorFormatter.resolveColor(s, indicator))
            // Every column is 100 dp wide and fills the row's height, so n values take n × 100 dp,
            // for example 300 dp for three values.
            val params: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(100.intDpToPx().toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            binding.groupIndicator.addView(inflate, params)
        }
        binding.root.setOnClickListener { v ->
            openCounterDetail(data)
        }
        // The indicator area also opens the detail page, so a tap there acts like a tap on the
        // row.
        binding.groupIndicator.setOnClickListener { v ->
            openCounterDetail(data)
        }
    }
}
