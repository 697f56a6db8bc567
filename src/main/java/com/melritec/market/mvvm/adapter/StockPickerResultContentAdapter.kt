/*
 * Renders one screener result cell per entry of data, choosing a chart cell when the entry carries
 * multi_values and a text cell otherwise. getItemViewType decides the cell kind.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the entry to that
 * holder's bind. Text cells choose their colour from the neutral flag or the sign of the parsed
 * value, and format the value by its type, unit and sign flag. Chart cells pass the values to
 * ScreenerBarChartHelper. One AccountService, looked up once per adapter, is shared by every text
 * cell for its rise, fall and flat colours.
 */
package com.melritec.market.mvvm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemStockFilterResultChartBinding
import com.melritec.market.databinding.MarketItemStockFilterResultContentBinding
import com.melritec.market.mvvm.entity.ScreenerSearchResultItemValue
import skin.support.content.res.SkinCompatResources

class StockPickerResultContentAdapter(
    val data: List<ScreenerSearchResultItemValue>?,
    val onItemClickListener: (position: Int) -> Unit
) : RecyclerView.Adapter<StockPickerResultContentAdapter.BaseViewHolder>() {

    /**
     * Looked up once through the router when the adapter is built, then passed into each
     * TextViewHolder, so all text cells take their colours from the same service.
     */
    private val accountService = RouterTable.openAccountService().build().get() as AccountService

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * A null list, a null entry, or a null or empty multi_values all fall through to the text
     * cell; only a non-empty multi_values selects the chart.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data?.get(position)?.multi_values?.isNotEmpty() == true) {
            VIEW_TYPE_CHART
        } else {
            VIEW_TYPE_TEXT
        }
    }

    /**
     * The click listener is replaced on every bind and reports the position that was bound, not a
     * position looked up at click time.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(data?.get(position))

        holder.itemView.setOnClickListener {
            onItemClickListener(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than VIEW_TYPE_TEXT builds a chart holder.
        return if (viewType == VIEW_TYPE_TEXT) {
            TextViewHolder(
                MarketItemStockFilterResultContentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                accountService
            )
        } else {
            ChartViewHolder(
                MarketItemStockFilterResultChartBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        }
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: ScreenerSearchResultItemValue?)
    }

    class TextViewHolder(
        val binding: MarketItemStockFilterResultContentBinding,
        val accountService: AccountService
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: ScreenerSearchResultItemValue?) {
            val context = binding.root.resources
            val tvContent = binding.contentText
            // A null entry, or a null or empty value, skips all parsing and shows the placeholder
            // text in the flat colour.
            if (!item?.value.isNullOrEmpty()) {
                // Neutral is checked first, so a neutral "5" still gets text_color_1. Otherwise
                // "-2" gets the fall colour, "3" the rise colour, and a value that is neither
                // above nor below zero gets the flat colour.
                tvContent.setTextColor(
                    when {
                        item?.neutral == true -> SkinCompatResources.getColor(
                            binding.root.context,
                            R.color.text_color_1
                        )

                        item?.value?.toDoubleOrDefault()?.let { it > 0.0 } == true -> accountService.getRiseColor()
                        item?.value?.toDoubleOrDefault()?.let { it < 0.0 } == true -> accountService.getFallColor()
                        else -> accountService.getFlatColor()
                    }
                )

                // String-typed values are shown exactly as received. Every other value is parsed
                // as a number before it is formatted.
                val text = if (item?.isTypeString() == true) {
                    item.value
                } else {
                    val v = item?.value?.toDoubleOrDefault() ?: 0.0
                    // Only the exact unit "%" uses percent formatting with the string resource;
                    // any other unit, including null, is formatted to 2 decimals. For example,
                    // value "1.5" with sign set gets a leading plus, while "-1.5" keeps its own
                    // minus.
                    val formatted = if ("%" == item?.unit) {
                        NumberUtils.formatPercent(
                            v,
                            R.string.market_simple_stocke_picker_percent_time
                        )
                    } else {
                        NumberUtils.formatDecimal(v.toString(), 2)
                    }
                    // Positive numbers get an explicit sign when the item asks for it
                    if (v > 0.0 && item?.sign == true) "+$formatted" else formatted
                }

                tvContent.text = text

            } else {
                tvContent.setTextColor(accountService.getFlatColor())
                tvContent.text = context.getString(R.string.market_text_placeholder)
            }
        }
    }

    class ChartViewHolder(
        val binding: MarketItemStockFilterResultChartBinding
    ) : BaseViewHolder(binding.root) {
        override fun bind(item: ScreenerSearchResultItemValue?) {
            // The chart is fed only a non-empty multi_values; otherwise the whole cell is hidden
            // but keeps its space.
            if (!item?.multi_values.isNullOrEmpty()) {
                ScreenerBarChartHelper(binding.combinedChart).updateChart(item?.multi_values.orEmpty())
            } else {
                binding.root.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        const val VIEW_TYPE_TEXT = 0
        const val VIEW_TYPE_CHART = 1
    }
}
