/*
 * Hosts an empty-state layout that it inflates into itself, and lets callers toggle the "create
 * stock list" text and a hot-stock group. The view lookups are lazy, so they resolve against the
 * children inflated in `init`. Showing the group also starts its data load.
 */
package com.melritec.market.mvp.ui.widget.follow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.market.MarketAllStockGroupView
import skin.support.constraint.SkinCompatConstraintLayout

class StockListDataEmptyView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The delegate runs on first access, which can only come after `init` has attached the
     * inflated children, so `findViewById` finds them.
     */
    val ivDataEmpty: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_data_empty)
    }
    val tvDataEmpty: TextView by lazy {
        findViewById<TextView>(R.id.tv_data_empty)
    }
    val tvCreateStockList: TextView by lazy {
        findViewById<TextView>(R.id.tv_create_stock_list)
    }
    private val hotStockGroupView: MarketAllStockGroupView by lazy {
        findViewById<MarketAllStockGroupView>(R.id.hot_stock_group)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_stock_list_data_empty, this, true)
    }

    fun setShowCreateStockList(show: Boolean) {
        tvCreateStockList.isVisible = show
    }

    /**
     * Each call with true calls `loadData()` again, so repeated calls reload the group. Hiding
     * uses gone, so the hidden group takes no layout space.
     */
    fun setShowHotStockGroupView(show: Boolean) {
        if (show) {
            hotStockGroupView.isVisible = true
            hotStockGroupView.loadData()
        } else {
            hotStockGroupView.isGone = true
        }
    }
}
