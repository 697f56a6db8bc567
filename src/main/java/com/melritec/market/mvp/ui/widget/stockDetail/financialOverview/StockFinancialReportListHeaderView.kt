/*
 * Builds the header row of column titles for the financial report list. setData clears
 * groupContainer and adds one single-line text cell per indicator, showing indicator_name,
 * right-aligned and ellipsized. Cell widths and the 4dp right padding mirror the value cells in
 * StockFinancialReportItemScrollView, so the two rows line up column by column.
 * getHeaderScrollView exposes the header's scroll view so the list can register it with its scroll
 * syncer.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.financialOverview

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.R
import com.melritec.market.mvvm.entity.FinancialReportIndicatorsModel
import skin.support.content.res.SkinCompatResources

class StockFinancialReportListHeaderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val scrollParamsView: SyncHorizontalScrollView? by bindView(R.id.scroll_params_view)
    private val groupContainer:LinearLayout by bindView(R.id.group_container)

    init {
        // Attached directly to this layout, which is where scrollParamsView and groupContainer are
        // found.
        LayoutInflater.from(context).inflate(R.layout.stock_view_financial_report_header, this, true)
    }

    @SuppressLint("RestrictedApi")
    private fun createHeaderItem(item:FinancialReportIndicatorsModel?):View{
        val textView = AppCompatTextView(context)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        textView.setLines(1)
        textView.text = item?.indicator_name
        // Text shrinks uniformly from 12 down to 9 in steps of 1, and the last argument selects sp
        // as the unit.
        textView.setAutoSizeTextTypeUniformWithConfiguration(9,12,1,2)
        textView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        textView.textSize = 12f
        layoutParams.width = resources.getDimension(R.dimen.stock_financial_scroll_item_width).toInt()
        // The "currency" column uses a fixed 48dp width instead of the shared item width, and a
        // null item keeps the default width.
        if(item?.field_name== "currency"){
            layoutParams.width = intDpToPx(48).toInt()
        }
        textView.setPadding(0,0,intDpToPx(4).toInt(),0)
        textView.layoutParams = layoutParams
        return textView
    }

    fun getHeaderScrollView():SyncHorizontalScrollView?{
        // May be null, in which case the list view skips registering the header with its scroll
        // syncer.
        return scrollParamsView
    }

    fun setData(list: List<FinancialReportIndicatorsModel>?){
        // Previous titles are removed first, and a null list leaves the header empty.
        groupContainer.removeAllViews()
        list?.forEach {
            groupContainer.addView(createHeaderItem(it))
        }
    }
}
