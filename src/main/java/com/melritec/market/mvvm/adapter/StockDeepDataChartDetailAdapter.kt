/*
 * Shows deep-data chart rows, each a time label plus a horizontally scrolling nested list of
 * values, and keeps every row's horizontal scroll in step. Each bound holder is kept in holders.
 * Scrolling one row scrolls all the others to the same x, records it in scrollX and reports it
 * through OnContentScrollListener. A newly laid-out row jumps to scrollX once, so new or recycled
 * rows line up. Tapping the row, its time or any value sets selectedPosition and reports it
 * through OnChildClickListener; the adapter does not redraw itself, so the highlight appears only
 * on the next bind.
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
import com.melritec.market.R
import com.melritec.market.mvvm.entity.DeepChartDataItemEntity
import com.melritec.market.mvvm.entity.DeepChartDataItemValueSwitch
import global.longbridge.libpierui.widget.LBHorizontalScrollView
import kotlin.jvm.JvmField
import helper.ViewHelper
import unnamed.setVisibleOrGone

class StockDeepDataChartDetailAdapter(
    context: Context?,
    data: MutableList<DeepChartDataItemEntity>?,
    val switch: DeepChartDataItemValueSwitch
) :
    BaseQuickAdapter<DeepChartDataItemEntity, StockDeepDataChartDetailAdapter.ChartDataResultViewHolder>(
        R.layout.market_item_chart_data_result,
        data
    ) {
    /**
     * A value of -1 means no row is selected, so no row shows its background.
     */
    var selectedPosition = -1
    /**
     * Holders are added but never removed here, so the list grows to the number of view holders
     * created.
     */
    val holders: MutableList<ChartDataResultViewHolder> = ArrayList()
    /**
     * Last synced horizontal offset, applied to rows laid out later.
     */
    var scrollX: Int = 0
    private var onChildClickListener: OnChildClickListener? = null


    private var onContentScrollListener: OnContentScrollListener? = null

    fun setOnChildClickListener(onChildClickListener: OnChildClickListener?) {
        this.onChildClickListener = onChildClickListener
    }

    fun setOnContentScrollListener(onContentScrollListener: OnContentScrollListener?) {
        this.onContentScrollListener = onContentScrollListener
    }

    interface OnChildClickListener {
        fun onChildClick(pos: Int)
    }

    interface OnContentScrollListener {
        fun onScroll(offsetX: Int)
    }

    override fun convert(helper: ChartDataResultViewHolder, item: DeepChartDataItemEntity) {
        // The divider is hidden only on the last row.
        helper.vLine?.visibility =
            if (helper.adapterPosition == data.size - 1) View.GONE else View.VISIBLE
        ViewHelper.applyTextStyle(helper.tvTime)
        helper.tvTime?.text = item.time
        helper.rvItemRight?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        helper.viewBg?.setVisibleOrGone(selectedPosition == helper.layoutPosition)
        // layoutPosition is read at click time rather than captured at bind time, so a recycled
        // holder reports its current row.
        val function: () -> Unit = {
            selectedPosition = helper.layoutPosition
            onChildClickListener?.onChildClick(selectedPosition)
        }
        // Null entries in values are dropped before the nested adapter gets them.
        val adapter = StockDeepDataChartDetailItemAdapter(
            item.values?.filterNotNull()?.toMutableList(), switch
        )
        adapter.setOnItemClickListener { _, _, _ ->
            function.invoke()
        }
        helper.rlContainer?.setOnClickListener {
            function.invoke()
        }
        helper.tvTime?.setOnClickListener {
            function.invoke()
        }
        helper.rvItemRight?.adapter = adapter
        // The contains check keeps a rebound holder from being added twice.
        if (!holders.contains(helper))
            holders.add(helper)
        // keep every bound row scrolled to the same horizontal offset
        helper.horItemScrollview?.setOnMyScrollChangeListener { l, _, _, _ ->
            for (h in holders) {
                // The source row is skipped because it is already at l.
                if (h !== helper) {
                    h.horItemScrollview?.scrollTo(l, 0)
                }
            }
            onContentScrollListener?.onScroll(l)
            scrollX = l
        }

        // The listener removes itself after the first layout, so scrollX is applied once per bind,
        // after the row has a size.
        helper.horItemScrollview?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                helper.horItemScrollview?.scrollTo(scrollX, 0)
                helper.horItemScrollview?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    class ChartDataResultViewHolder(view: View) : BaseViewHolder(view) {

        @BindView(R.id.tv_item_name)
        @JvmField
        var tvTime: TextView? = null
        @BindView(R.id.rv_item_right)
        @JvmField
        var rvItemRight: RecyclerView? = null
        @BindView(R.id.hor_item_scrollview)
        @JvmField
        var horItemScrollview: LBHorizontalScrollView? = null
        @BindView(R.id.rl_container)
        @JvmField
        var rlContainer: RelativeLayout? = null
        @BindView(R.id.view_bg)
        @JvmField
        var viewBg: View? = null
        @BindView(R.id.v_line)
        @JvmField
        var vLine: View? = null

        init {
            ButterKnife.bind(this, view)
        }
    }
}
