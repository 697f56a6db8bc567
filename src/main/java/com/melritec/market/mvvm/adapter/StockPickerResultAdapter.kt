/*
 * Displays stock screener results as rows with a name and market column and a horizontally
 * scrolling values area. Every bound holder is recorded in holders. A scroll in any row moves
 * every other recorded row to the same x, stores it in scrollX and reports it to the content
 * scroll listener. After a row's scroll view lays out, it restores scrollX once. Taps on the row
 * or its values report the row's layout position.
 */
package com.melritec.market.mvvm.adapter

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.R
import com.melritec.market.mvvm.entity.ScreenerSearchResultItem
import global.longbridge.libpierui.widget.LBHorizontalScrollView

class StockPickerResultAdapter(context: Context?, data: List<ScreenerSearchResultItem>?) :
        BaseQuickAdapter<ScreenerSearchResultItem,
                StockPickerResultAdapter.StockPickerResultViewHolder>(R.layout.market_item_simple_stock_pick_result, data) {

    private var childClickListener: StockPickerResultAdapter.OnChildClickListener? = null

    private var contentScrollListener: StockPickerResultAdapter.OnContentScrollListener? = null

    /**
     * This is the last horizontal offset reported by any row. Rows apply it after layout so that
     * new or recycled rows line up with the rest.
     */
    var scrollX = 0

    /**
     * Holders are added once and never removed, so this grows to the number of holders the list
     * creates.
     */
    val holders = mutableListOf<StockPickerResultViewHolder>()

    override fun convert(helper: StockPickerResultViewHolder, item: ScreenerSearchResultItem) {
        // The separator is hidden only for the row bound at the last data index.
        helper.vLine?.visibility = if (helper.adapterPosition == this.data.size - 1) View.GONE else View.VISIBLE
        // A null counter id becomes an empty string before it is passed to the market helpers.
        val counterId = item.counter_id ?: ""
        helper.tvMarketItemName?.text = item.name
        val marketCode = StockMarketUtils.getMarketCode(counterId)
        val marketPrefix = StockMarketUtils.getMarketPrefix(counterId)
        helper.tvMarketItemCounterId?.text = marketPrefix
        StockMarketUtils.setTextWithDefaultSize(helper.ivMarketItemType, marketCode)
        // Each bind creates a fresh layout manager and content adapter for the values list.
        helper.rvItemRight?.layoutManager = LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL,
                false)
        val adapter = StockPickerResultContentAdapter(item.values) {
            // The row's layoutPosition is read when the click happens, not when the row is bound,
            // so it stays current if items move.
            this.childClickListener?.onChildClick(helper.layoutPosition)
        }

        helper.rlContainer?.setOnClickListener {
            this.childClickListener?.onChildClick(helper.layoutPosition)
        }

        helper.rvItemRight?.adapter = adapter
        // The identity check keeps a rebound holder from being listed twice.
        if (!holders.contains(helper)) {
            holders.add(helper)
        }
        // Each bind replaces the row's scroll listener, so only the latest closure is active for
        // that holder.
        helper.horItemScrollview?.setOnMyScrollChangeListener { x, y, oldX, oldY ->
            // keep all other rows scrolled to the same offset
            holders.forEach {
                // The row that is scrolling is skipped, so it is not moved again to its own
                // offset.
                if (it !== helper) {
                    it.horItemScrollview?.scrollTo(x, 0)
                }
            }
            this.contentScrollListener?.onScroll(x)
            this.scrollX = x
        }
        // 注册监听器
        helper.horItemScrollview?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 在视图布局完成后设置滚动的位置
                helper.horItemScrollview?.scrollTo(scrollX, 0)
                helper.horItemScrollview?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun setOnChildClickListener(onChildClickListener: OnChildClickListener?) {
        childClickListener = onChildClickListener
    }

    fun setOnContentScrollListener(onContentScrollListener: OnContentScrollListener?) {
        contentScrollListener = onContentScrollListener
    }


    /**
     * ButterKnife.bind in init fills these fields. They are nullable, and every use in convert
     * goes through a safe call.
     */
    class StockPickerResultViewHolder(view: View) : BaseViewHolder(view) {

        @BindView(R.id.tv_market_item_name)
        @JvmField
        var tvMarketItemName: TextView? = null

        @BindView(R.id.iv_market_item_type)
        @JvmField
        var ivMarketItemType: TextView? = null

        @BindView(R.id.tv_market_item_counter_id)
        @JvmField
        var tvMarketItemCounterId: TextView? = null

        @BindView(R.id.view_stock_content)
        @JvmField
        var viewStockContent: RelativeLayout? = null

        @BindView(R.id.rv_item_right)
        @JvmField
        var rvItemRight: RecyclerView? = null

        @BindView(R.id.hor_item_scrollview)
        @JvmField
        var horItemScrollview: LBHorizontalScrollView? = null

        @BindView(R.id.rl_container)
        @JvmField
        var rlContainer: RelativeLayout? = null

        @BindView(R.id.v_line)
        @JvmField
        var vLine: View? = null

        init {
            ButterKnife.bind(this, view)
        }
    }

    fun interface OnChildClickListener {
        /**
         * This receives the layout position of the tapped row.
         */
        fun onChildClick(pos: Int)
    }

    fun interface OnContentScrollListener {
        /**
         * This receives the horizontal offset shared by all rows.
         */
        fun onScroll(offsetX: Int)

    }
}
