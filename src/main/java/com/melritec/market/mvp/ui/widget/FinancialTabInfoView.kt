package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.StockFinancialReportListBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.content.res.SkinCompatResources

/**
 * The financial figures of an operating-statement card: one column per indicator of the report,
 * its name, its value and its year-on-year change coloured by rise or fall.
 */
class FinancialTabInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setFinancialInfo(info: StockFinancialReportListBean?) {
        // Columns are rebuilt on every call; a report without indicators hides the row.
        removeAllViews()
        val indicators = info?.indicators
        visibility = if (indicators.isNullOrEmpty()) GONE else VISIBLE
        indicators?.forEach { item ->
            val column = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.START
            }
            column.addView(createText(item.indicator_name ?: "", R.color.text_color_2, 12f))
            column.addView(createText(item.getValueStr(), R.color.text_color_1, 14f))
            val yoyText = createText("", R.color.text_color_2, 12f)
            if (StringHelper2.isEmpty(item.yoy)) {
                yoyText.text = "--"
            } else {
                StockDetailUtils.setChangePercentText(yoyText, item.yoy, true)
            }
            column.addView(yoyText)
            addView(column, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun createText(text: String, colorRes: Int, sizeSp: Float): TextView {
        return TextView(context).apply {
            setSingleLine()
            textSize = sizeSp
            setTextColor(SkinCompatResources.getColor(context, colorRes))
            this.text = text
        }
    }
}
