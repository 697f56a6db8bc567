/*
 * Renders one row of financial indicator values as a horizontally scrolling strip of cells. The
 * constructor inflates the row layout as this view's child, and setData rebuilds the cells inside
 * groupContainer, one cell per FinancialReportIndicatorsModel. Each cell's width follows the same
 * rule as the header cells in StockFinancialReportListHeaderView: a dimen width, or 48dp for the
 * "currency" field. Both also use a 4dp right padding, so values line up under their titles.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.financialOverview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.ItemFinancialScrollValueItemBinding
import com.melritec.market.mvvm.entity.FinancialReportIndicatorsModel
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

class StockFinancialReportItemScrollView(context: Context, attrs: AttributeSet?) : SyncHorizontalScrollView(context, attrs) {

    private val groupContainer: LinearLayout by bindView(R.id.group_container)

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // this view's child; groupContainer is looked up inside it.
        addView(LayoutInflater.from(context).inflate(R.layout.stock_view_financial_report_item_scroll_view, this, false))
    }

    private fun buildItemView(item: FinancialReportIndicatorsModel?): View {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the LayoutParams built below are set on the root by hand.
        val binding: ItemFinancialScrollValueItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_financial_scroll_value_item, null, false)
        binding.item = item
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layoutParams.width = resources.getDimension(R.dimen.stock_financial_scroll_item_width).toInt()
        val s = item?.field_name
        // A null item or a null field_name leaves the year-over-year text blank.
        if(item == null || s == null){
            binding.yoyText.text = ""
        }else when (s) {
            "net_profit", "eps", "operating_revenue" -> {
                if (StringHelper2.isEmpty(item.yoy)) {
                    binding.yoyText.text = "--"
                } else {
                    StockDetailUtils.setChangePercentText(binding.yoyText, item.yoy, false)
                }
            }
            "currency" -> {
                binding.yoyText.text = ""
                // The currency column is narrower than the others, matching the header's 48dp
                // cell.
                layoutParams.width = intDpToPx(48).toInt()
            }
            else -> {
                binding.yoyText.text = ""
            }
        }
        binding.root.setPadding(0, 0, intDpToPx(4).toInt(), 0)
        binding.root.layoutParams = layoutParams
        return binding.root
    }

    fun setData(list: List<FinancialReportIndicatorsModel>?) {
        // Old cells are removed first, so a null or empty list leaves the row empty rather than
        // stale.
        groupContainer.removeAllViews()
        list?.forEach {
            groupContainer.addView(buildItemView(it))
        }
    }
}
