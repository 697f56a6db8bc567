/*
 * Shows the header row of the screener result table and tracks which column is sorted and in which
 * direction. Tapping a title runs onSortClick, which updates the column and direction, redraws
 * every title, and then passes the column and direction to the registered OnSortClickListener.
 * convert styles each title: grey with the neutral icon when it is not selected, brand colour with
 * the fall icon for direction 0, or brand colour with the rise icon for direction 1. Columns that
 * do not support ordering lose the icon and the click handler.
 */
package com.melritec.market.mvvm.adapter

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.mvvm.entity.ScreenerTableTitle
import skin.support.content.res.SkinCompatResources

class StockPickerResultTitleAdapter(data: MutableList<ScreenerTableTitle>?)
    : BaseQuickAdapter<ScreenerTableTitle, StockPickerResultTitleAdapter.StockFilterArgViewHolder>(R.layout.market_item_stock_picker_result_title, data) {

    /**
     * 当前全局  位置
     */
    private var selectedPosition = 0
    /**
     * 升降序
     */
    private var sortType = 0

    /**
     * Passing null removes the listener, so later taps only change the highlight.
     */
    fun setOnSortClickListener(onSortClickListener: OnSortClickListener?) {
        this.sortListener = onSortClickListener
    }

    /**
     * 点击事件
     */
    private fun onSortClick(clickPos: Int) {
        // Tapping a new column selects it with direction 1, and tapping the selected column flips
        // between 0 and 1. Starting from column 0 and direction 0: tap column 2 gives (2, 1), tap
        // 2 again gives (2, 0), then tap 0 gives (0, 1).
        if (clickPos != selectedPosition) {
            selectedPosition = clickPos
            sortType = 1
        } else {
            sortType = if (sortType == 0) 1 else 0
        }
        notifyDataSetChanged()
    }

    private var sortListener: OnSortClickListener? = null

    override fun convert(helper: StockFilterArgViewHolder, item: ScreenerTableTitle) {
        helper.title?.text = item.name
        // The state is updated before the listener is called, so the listener receives the
        // direction that was just chosen.
        helper.title?.setOnClickListener {
            onSortClick(helper.layoutPosition)
            notifyDataSetChanged()
            sortListener?.onSortClick(helper.layoutPosition, sortType)
        }


        helper.title?.let {
            // The highlight is chosen by the item's index in mData, compared with
            // selectedPosition.
            if (mData.indexOf(item) != selectedPosition) {
                it.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2))
                it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)
            } else if (sortType == 0) {
                it.setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_new_brand))
                it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0)
            } else {
                it.setTextColor(SkinCompatResources.getColor(mContext, R.color.common_color_new_brand))
                it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_rise, 0)
            }
            // This runs after the click handler and colours are set, so it overrides them. An
            // unsupported column stays grey and ignores taps even when it is the selected column.
            if (!item.supportOrder) {
                it.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2))
                it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                it.setOnClickListener(null)
            }
        }
    }

    fun interface OnSortClickListener {
        /**
         *  返回 位置  顺序
         */
        fun onSortClick(sortPosition: Int, sortType: Int)
    }

    class StockFilterArgViewHolder(view: View) : BaseViewHolder(view) {
        @JvmField
        @BindView(R.id.tv_title)
        var title: TextView? = null

        init {
            ButterKnife.bind(this, view)
        }
    }
}
