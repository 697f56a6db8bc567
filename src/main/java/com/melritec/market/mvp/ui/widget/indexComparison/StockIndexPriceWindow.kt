/*
 * Shows a popup table comparing the price change rates of a stock, its industry and an index over
 * eight periods, from today back to listing. configure attaches a header and a binding adapter to
 * the shared rows list, then calls buildRows. buildRows recomputes every row from the Stock
 * entries' last_done prices and notifies the adapter. updatePrices writes new last prices into
 * those entries and rebuilds the rows. Tapping a row passes its position to the callback from
 * setOnIndexClickCallback and closes the window.
 */
package com.melritec.market.mvp.ui.widget.indexComparison

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.floatDpToPx
import com.melritec.common.kotlin.extends_.formatStringNumber
import com.melritec.common.kotlin.extends_.getPositiveSign
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.uiLib.dialog.XBasePop
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemContrastDateBinding
import com.melritec.market.databinding.StockContrastKLineTitleCoreBinding
import com.melritec.market.databinding.WindowIndexPopBinding
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import unnamed.setVisibleOrGone
import kotlin.math.abs

/**
 * Entries of list map to columns: entry 0 is the stock, entry 1 is the industry unless
 * emptyIndustry is set, and every other entry is the index. mPeriod picks the highlighted row.
 */
class StockIndexPriceWindow(
    context: Context,
    val list: ArrayList<Stock?>,
    val names: Array<String>,
    var mPeriod: Int,
    val emptyIndustry: Boolean
) : XBasePop<WindowIndexPopBinding>(context, -1) {
    /**
     * This list is shared with the adapter, so buildRows clears and refills it in place instead of
     * replacing it.
     */
    private val rows: ArrayList<ContrastData> = ArrayList()
    private var indexClickCallback: ((position: Int) -> Unit)? = null

    /**
     * Builds small dots with 5dp bounds and a 10dp radius. Entries 0 to 2 are placed beside the
     * stock, industry and index titles.
     */
    val headerBackgrounds: Array<Drawable> = Array(4) { index ->
        val colorId = when (index) {
            0 -> R.color.color_blue_100
            1 -> R.color.color_blue_black_40
            2 -> R.color.color_blue_35
            else -> R.color.text_color_3
        }
        val drawable = ShapeDrawables.createSolidDrawable(colorId, 10f.floatDpToPx())
        drawable.setSizeBounds(5f.floatDpToPx(), 5f.floatDpToPx())
    }

    init {
        // Outside dismissal is switched off; in the shown code the window closes after a row tap
        // in onRowClicked.
        setOutSideDismiss(false)
    }

    /**
     * Titles 0 to 7 must keep the same order as the reference-price fields chosen in buildRows.
     * For example, index 2 pairs the one-month title with one_month_preclose.
     */
    private val periodTitles = arrayOf(
        getFormattedString(R.string.market_order_today_without_num),
        getFormattedString(R.string.market_order_week),
        getFormattedString(R.string.market_short_month_s, "1"),
        getFormattedString(R.string.market_short_month_s, "6"),
        getFormattedString(R.string.market_this_year),
        getFormattedString(R.string.market_short_year_s, "1"),
        getFormattedString(R.string.market_short_year_s, "3"),
        getFormattedString(R.string.common_all)
    )

    /**
     * A null or empty format picks the plain getString overload; otherwise the value fills the
     * string's placeholder.
     */
    private fun getFormattedString(id: Int, format: String? = null): String {
        return if (TextUtils.isEmpty(format))
            context.getString(id)
        else context.getString(id, format)
    }

    /**
     * Passes the clicked position to the registered callback, if one is set, and then closes the
     * window.
     */
    private fun onRowClicked(
        stockIndexPriceWindow: StockIndexPriceWindow,
        item: Any,
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        indexClickCallback?.invoke(position)
        stockIndexPriceWindow.dismiss()
    }

    private fun buildRows() {
        rows.clear()
        val rowsData = Array(8) { index ->
            val periodTitle = periodTitles[index]
            var stockRate = ""
            var industryRate = ""
            var indexRate = ""

            for (i in list.indices) {
                val stock = list[i]
                // reference close price of the selected period; 0 when unavailable
                val close = if (stock == null) {
                    // A null entry gets close 0, which prints as "--" and keeps the later !! from
                    // running.
                    0f
                } else {
                    when (index) {
                        // A missing field falls back to an empty string before the imported
                        // toFloat extension converts it.
                        0 -> stock.prev_close ?: ""
                        1 -> stock.one_week_preclose ?: ""
                        2 -> stock.one_month_preclose ?: ""
                        3 -> stock.six_month_preclose ?: ""
                        4 -> stock.prev_year_close ?: ""
                        5 -> stock.one_year_preclose ?: ""
                        6 -> stock.three_year_preclose ?: ""
                        7 -> stock.ipo_price ?: ""
                        else -> ""
                    }.toFloat()
                }
                var rate = 0f
                if (close != 0f) {
                    // The rate is the percentage change against the absolute reference price. With
                    // last 110 and close 100: (110 - 100) * 100 / 100 = 10. Using abs keeps the
                    // sign tied to the price movement when close is negative.
                    rate = (stock!!.last_done.toFloat() - close) * 100 / abs(close)
                }
                val rateString = if (close == 0f) {
                    "--"
                } else {
                    // Formats the rate to two decimals, puts the sign from getPositiveSign in
                    // front and adds a percent suffix.
                    rate.getPositiveSign() + rate.toString().formatStringNumber(
                        2
                    ) + "%"
                }
                // When emptyIndustry is set, entry 1 falls through to the index column and
                // industryRate stays empty.
                if (i == 0) {
                    stockRate = rateString
                } else if (i == 1 && !emptyIndustry) {
                    industryRate = rateString
                } else {
                    indexRate = rateString
                }
            }
            ContrastData(periodTitle, stockRate, industryRate, indexRate)
        }
        rows.addAll(rowsData)
        // Until configure assigns an adapter there is nothing to notify, so only rows changes.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }


    /**
     * Returns two 8dp values as the margins for XBasePop.
     */
    override fun getMargins(): FloatArray {
        return floatArrayOf(8f.floatDpToPx(), 8f.floatDpToPx())
    }

    override fun getLayoutId(): Int {
        return R.layout.window_index_pop
    }

    override fun configure() {
        binding.recyclerView.setBackground(
            ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8f.floatDpToPx())
        )
        val adapter =
            object : BaseBindingAdapter<ItemContrastDateBinding, ContrastData>(rows) {
                private val tagBackground = ShapeDrawables.createSolidDrawable(
                    R.color.tag_bg_color, 50f.floatDpToPx()
                )

                override fun getLayoutResId(viewType: Int): Int {
                    return R.layout.item_contrast_date
                }

                override fun onBindItem(
                    binding: ItemContrastDateBinding?,
                    item: ContrastData?,
                    position: Int,
                    holder: BaseViewHolder?
                ) {
                    binding?.data = item
                    binding?.showIndustry = !emptyIndustry
                    // Bound positions sit one above the period index. With mPeriod 2 (one month),
                    // the row bound at position 3 gets the tag background.
                    if (position - 1 == mPeriod) {
                        binding?.dateView?.background = tagBackground
                    } else {
                        binding?.dateView?.background = null
                    }
                }
            }
        val titleBinding: StockContrastKLineTitleCoreBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.stock_contrast_k_line_title_core, binding.recyclerView, false
        )
        titleBinding.tvStockName.setCompoundDrawableCompat(headerBackgrounds[0], direction = 1)
        titleBinding.tvIndustryName.setCompoundDrawableCompat(headerBackgrounds[1], direction = 1)
        titleBinding.tvIndexName.setCompoundDrawableCompat(headerBackgrounds[2], direction = 1)
        // The divider and the industry title are hidden when there is no industry column.
        titleBinding.line2.setVisibleOrGone(!emptyIndustry)
        titleBinding.tvIndustryName.setVisibleOrGone(!emptyIndustry)

        // Names are assigned by index to the three titles. Names past the third are ignored, and a
        // shorter array leaves the remaining titles unchanged.
        for (i in names.indices) {
            when (i) {
                0 -> titleBinding.tvStockName.text = names[i]
                1 -> titleBinding.tvIndustryName.text = names[i]
                2 -> titleBinding.tvIndexName.text = names[i]
            }
        }
        adapter.setHeaderView(titleBinding.root)

        adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<ContrastData> { view, holder, position ->
            onRowClicked(
                this@StockIndexPriceWindow,
                view,
                holder,
                position
            )
        })
        binding.recyclerView.adapter = adapter
        // Rows are built after the adapter is attached, so the notify in buildRows reaches it.
        buildRows()
    }

    /**
     * Returns this so that registration can be chained.
     */
    fun setOnIndexClickCallback(call: (position: Int) -> Unit): StockIndexPriceWindow {
        this.indexClickCallback = call
        return this
    }

    /**
     * A blank argument leaves the matching last_done unchanged. The index price goes to entry 2,
     * or to entry 1 when emptyIndustry is set, matching buildRows. For example, with emptyIndustry
     * set, updatePrices(null, "x", "3200") ignores "x" and sets entry 1 to "3200".
     */
    fun updatePrices(stockPrice: String?, industryPrice: String?, indexPrice: String?) {
        for (i in list.indices) {
            if (i == 0 && !TextUtils.isEmpty(stockPrice)) {
                list[0]?.last_done = stockPrice
            } else if (i == 1 && !emptyIndustry && !TextUtils.isEmpty(industryPrice)) {
                list[i]?.last_done = industryPrice
            } else if ((i == 2 && !emptyIndustry) || (i == 1 && emptyIndustry)) {
                if (!TextUtils.isEmpty(indexPrice)) {
                    list[i]?.last_done = indexPrice
                }
            }
        }
        buildRows()
    }

    /**
     * Holds one table row: the period title and three formatted rates, with "--" where no
     * reference price exists.
     */
    data class ContrastData(
        val periodTitle: String,
        val stockRate: String,
        val industryRate: String,
        val indexRate: String
    )
}
