/*
 * Inflates the empty-list layout into itself and exposes its image, message and create-list text
 * views, so callers can set their content and click handlers.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.melritec.watchlist.R
import skin.support.constraint.SkinCompatConstraintLayout

class StockListDataEmptyView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_stock_list_data_empty, this, true)
    }

    /**
     * The lookups run on first access, after init has inflated the layout, and !! throws if the
     * layout lacks the id.
     */
    val ivDataEmpty: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_data_empty)!!
    }
    val tvDataEmpty: TextView by lazy {
        findViewById<TextView>(R.id.tv_data_empty)!!
    }
    val tvCreateStockList: TextView by lazy {
        findViewById<TextView>(R.id.tv_create_stock_list)!!
    }
}
