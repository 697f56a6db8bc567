/*
 * Shows stock holdings in a vertical list, with a sort header view added as the adapter's first
 * header. The adapter and the header share one SyncScrollController, so the column offset of the
 * rows follows the header's horizontal scroll. Clicks on a sort direction and merge status changes
 * from the adapter both end in onSortOrMergeChange. Callers size the columns through
 * setColumnWidth and load rows through setStockHoldList, which also binds the header's scroll view
 * to the controller.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.refresh.MergeStatusListener
import com.melritec.common.global.entity.StockHold
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.mvp.ui.adapter.StockHoldAdapter
import com.melritec.wealth.util.HoldingColumnLayout
import com.melritec.wealth.util.SyncScrollController
import skin.support.recycle.SkinCompatRecyclerView
import unnamed.setVisibleOrGone

class StockHoldListView : SkinCompatRecyclerView {
    /**
     * Read on each use, so later changes to the column settings are picked up.
     */
    private val columnCount
        get() = HoldingColumnLayout.getColumnCount(isOption = false)
    val stockAdapter :StockHoldAdapter
    var listSortHeaderView: StockHoldListSortHeaderView? = null

    var market: String? = null
    // 表头与列表之间的横向同步滚动管理
    var syncScrollManager = SyncScrollController()
    var onSortOrMergeChange: () -> Unit = {}

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Property initializers run before this body, so syncScrollManager already exists here and
        // the adapter receives the same instance the header is later bound to.
        stockAdapter = StockHoldAdapter(syncScrollManager, null)
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
        // 减少过度滑动
        overScrollMode = View.OVER_SCROLL_NEVER
        // Keeps up to 15 detached rows and 15 pooled views of type 0, which trades memory for
        // fewer rebinds during vertical scrolling.
        setItemViewCacheSize(15)
        recycledViewPool.setMaxRecycledViews(0, 15)

        listSortHeaderView = StockHoldListSortHeaderView(context).apply {
            setOnDirectionClickListener {
                onSortOrMergeChange.invoke()
            }
        }

        // On each vertical scroll step, the controller's current horizontal offset is applied
        // again to its views, so the rows keep the header's column position.
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                syncScrollManager.syncScrollViews(syncScrollManager.getScrollX())
            }
        })

        stockAdapter.addHeaderView(listSortHeaderView)
        stockAdapter.setMergeStatusChangeListener(object : MergeStatusListener {
            override fun onMergeStatusChanged() {
                onSortOrMergeChange.invoke()
            }
        })
        adapter = stockAdapter
    }

    /**
     * True only when no touch sync is active (SyncHorizontalScrollView resets the state to 0 after
     * 100 ms without touch) and the list itself is not scrolling.
     */
    val isIdle: Boolean
        get() {
            return SyncScrollController.getSyncState() == 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE
        }

    /**
     * The first and second values of the computed pair are truncated to Int and given unchanged to
     * both the header and the adapter, so the header and the rows lay out matching columns.
     */
    fun setColumnWidth(totalWidth: Int) {
        val layoutParams = HoldingColumnLayout.computeColumnLayout(
            totalWidth,
            HoldingColumnLayout.getItemWidth(),
            columnCount
        )
        listSortHeaderView?.setColumnWidth(
            layoutParams.first.toInt(),
            layoutParams.second.toInt()
        )
        stockAdapter.setTotalWidth(layoutParams.first.toInt(), layoutParams.second.toInt())
    }

    /**
     * The header is hidden when holdList is null or empty. The header's scroll view is bound again
     * on every call.
     */
    fun setStockHoldList(holdList: List<StockHold>?, market: String?) {
        this.market = market
        stockAdapter.setNewData(holdList)
        syncScrollManager.bindScrollView(listSortHeaderView?.scrollView)
        listSortHeaderView?.setVisibleOrGone(!CollectionUtils.isEmpty(holdList))

        listSortHeaderView?.setDirectionWithModule("stock_hold")
    }
}
