/*
 * A horizontal RecyclerView of expiry dates, set up through the base class's common configuration.
 * Selection always travels through scrolling: a tap marks the scroll as manual and scrolls to the
 * tapped position. When scrolling goes idle, the index reached becomes the adapter's selection and
 * is passed to notifyCenterIndexChanged. Callers set the initial index before handing in the list.
 */
package com.melritec.mdtrade.widget.option

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.core.uitls.DensityUtils
import com.melritec.mdtrade.adapter.TradeOptionDateLineAdapter
import com.melritec.mdtrade.dialogs.ExpireDateConverter

/**
 * 期权到期日横向选择条：居中的日期即选中项，手动滑动或点击选中后回调 didSelectItemAtIndex
 */
class TradeOptionDateScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : TradeOptionBaseScrollView(context, attrs, defStyleAttr) {

    /**
     * Holds a copy of the dates handed in; getDataSource exposes this same list read-only, so it
     * follows every later setDataSource.
     */
    private val dataSource = mutableListOf<ExpireDateConverter.ExpireDateItem>()
    private var initialIndex = 0

    private val adapter = TradeOptionDateLineAdapter(mutableListOf(), object : TradeOptionDateLineAdapter.OnDateClickListener {
        override fun onDateClick(position: Int, expireDate: OptionChainDataListV4.ExpireDate) {
            // Marked before scrolling, so the idle index this tap produces counts as a user
            // selection in isSelectable.
            manualScroll = true
            scrollToItem(recyclerView, position, true)
        }
    })

    private val recyclerView: RecyclerView = configureRecyclerViewCommon(
        RecyclerView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) },
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), adapter,
        onScrolled = {},
        onIdle = { index ->
            adapter.setSelectedPosition(index)
            notifyCenterIndexChanged(index)
        })

    /** Only a date the user moved to is a selection; the page's own scroll to its date is not. */
    fun isSelectable(): Boolean = isManualScroll()

    fun getDataSource(): List<ExpireDateConverter.ExpireDateItem> = dataSource

    fun setInitialScrollToIndex(index: Int) {
        initialIndex = index
    }

    /**
     * Reads initialIndex, so setInitialScrollToIndex must come first. The padding and the first
     * scroll are queued with post and run after this call returns. By then lastNotifiedCenterIndex
     * already holds the initial index.
     */
    fun setDataSource(list: List<ExpireDateConverter.ExpireDateItem>) {
        dataSource.clear()
        dataSource.addAll(list)
        adapter.replaceData(list)
        lastNotifiedCenterIndex = initialIndex
        adapter.setSelectedPosition(initialIndex)
        post {
            applyCenterPadding(recyclerView, DensityUtils.dp2px(80f), 0)
            scrollToItem(recyclerView, initialIndex)
        }
    }
}
