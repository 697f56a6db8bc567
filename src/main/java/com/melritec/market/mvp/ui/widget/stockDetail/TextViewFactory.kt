package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import skin.support.widget.SkinCompatTextView

/**
 * The text cells of the shareholder table (StockDetailShareholderHeaderView's column titles and
 * StockDetailShareholderItemView's values): one line of the given size in sp, the given width in px
 * (or a LayoutParams constant) and the row's full height, its text at the end and centred vertically,
 * as a column of figures reads.
 */
object TextViewFactory {

    fun createTextView(context: Context, textSizeSp: Float, width: Int): TextView {
        return SkinCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
            maxLines = 1
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
    }
}
