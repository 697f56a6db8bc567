/*
 * Extension helpers that configure a RecyclerView or a SmartRefreshLayout in one call. The setup
 * functions install a new layout manager and, only when needDecoration is exactly true, add a
 * divider whose color is parsed from a string (or a fixed default) and whose thickness is
 * DensityUtils.dp2px(context, 1f); they return the same view for chaining. Every divider or
 * spacing helper appends a decoration, so repeated calls stack them until removeAllItemDecorations
 * clears the list. The refresh helpers enable gestures, attach listeners and end refresh or
 * load-more states once data arrives.
 */
package com.melritec.common.kotlin.recycler

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.R
import com.melritec.common.utils.CommItemDecoration
import com.melritec.common.utils.GridSpaceItemDecoration
import com.melritec.core.uitls.DensityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import skin.support.content.res.SkinCompatResources

/**
 * The color is resolved through SkinCompatResources once, at call time, and handed to the builder
 * as a plain int; height and paddings pass through unchanged.
 */
fun RecyclerView.addColorDivider(
    height: Float,
    @ColorRes colorRes: Int = R.color.transparent,
    firstShow: Boolean = false,
    lastShow: Boolean = false,
    paddingStart: Float = 0f,
    paddingEnd: Float = 0f
) {
    addItemDecoration(
        RecyclerViewItemDecoration.Builder(context).height(height)
            .color(SkinCompatResources.getColor(context, colorRes))
            .firstShow(firstShow).lastShow(lastShow)
            .paddingStart(paddingStart)
            .paddingEnd(paddingEnd)
            .build()
    )
}

/**
 * Index 0 holds the first and index 1 the last visible adapter position, partial items included;
 * both are RecyclerView.NO_POSITION (-1) when nothing is laid out, for example with an empty
 * adapter.
 */
fun RecyclerView.getGridVisibleItemRange(manager: GridLayoutManager): IntArray {
    val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
    val lastVisibleItemPosition = manager.findLastVisibleItemPosition()

    return intArrayOf(firstVisibleItemPosition, lastVisibleItemPosition)
}


/**
 * Returns the same pair as the grid variant; since GridLayoutManager extends LinearLayoutManager,
 * a grid manager is accepted here too.
 */
fun RecyclerView.getLinearVisibleItemRange(manager: LinearLayoutManager): IntArray {
    val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
    val lastVisibleItemPosition = manager.findLastVisibleItemPosition()

    return intArrayOf(firstVisibleItemPosition, lastVisibleItemPosition)
}

/**
 * Mode 0 finishes the refresh, mode 1 the load-more; any other mode leaves the layout untouched and still returns
 * it for chaining.
 */
fun SmartRefreshLayout.applyRefreshAction(mode: Int = 0): SmartRefreshLayout = apply {
    when (mode) {
        0 -> {
            this.finishRefresh()
        }
        1 -> {
            finishLoadMore()
        }
    }
}

/**
 * Finishes the load-more and then the refresh, in that order, on the same layout.
 */
fun SmartRefreshLayout.refreshAndFinish() {
    finishLoadMore()
    finishRefresh()
}

/**
 * Both spacings are truncated by toInt, so 7.9f becomes 7 and anything below 1f becomes 0.
 */
fun RecyclerView.addGridSpacing(count: Int, rowSpacing: Float, columnSpacing: Float) {
    addItemDecoration(GridSpaceItemDecoration(count, rowSpacing.toInt(), columnSpacing.toInt()))

}


/**
 * Both listeners are set on every call, even when null, and the same layout is returned for
 * chaining.
 */
fun SmartRefreshLayout.setupRefreshLayout(
    enableRefresh: Boolean = true,
    enableLoadmore: Boolean = false,
    listener: OnRefreshListener? = null,
    loadmoreListener: com.scwang.smart.refresh.layout.listener.OnLoadMoreListener? = null
): SmartRefreshLayout {
    setEnableRefresh(enableRefresh)
    this.setEnableLoadMore(enableLoadmore)
    this.setOnRefreshListener(listener)
    this.setOnLoadMoreListener(loadmoreListener)
    return this
}

/**
 * Replaces any existing layout manager with a grid of count columns; Color.parseColor throws
 * IllegalArgumentException for a string it cannot parse.
 */
fun RecyclerView.setupGridLayout(
    needDecoration: Boolean? = false,
    dividerColorStr: String? = null,
    count: Int = 4
): RecyclerView {
    layoutManager = GridLayoutManager(context, count)
    if (needDecoration == true) {
        addItemDecoration(
            CommItemDecoration.createVertical(
                Color.parseColor(dividerColorStr ?: "#E5E5E5"),
                DensityUtils.dp2px(context, 1f)
            )
        )
    }
    return this
}

fun RecyclerView.setupHorizontalLayout(
    needDecoration: Boolean? = false,
    dividerColorStr: String? = null
): RecyclerView {
    // Built with the default constructor and then switched to horizontal, so the layout is never
    // reversed here.
    layoutManager = LinearLayoutManager(context).apply {
        orientation = androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
    }
    if (needDecoration == true) {
        addItemDecoration(
            CommItemDecoration.createHorizontal(
                Color.parseColor(dividerColorStr ?: "#E5E5E5"),
                DensityUtils.dp2px(context, 1f)
            )
        )
    }

    return this
}

fun RecyclerView.setupLinearLayout(
    needDecoration: Boolean? = false,
    dividerColorStr: String? = null,
    orientation: Int = androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false
): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    // The divider follows the orientation: HORIZONTAL gets createHorizontal, and any other value
    // gets createVertical.
    if (needDecoration == true) {
        addItemDecoration(
            if (orientation == androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL) {
                CommItemDecoration.createHorizontal(Color.parseColor(dividerColorStr ?: "#E5E5E5"), DensityUtils.dp2px(context, 1f))
            } else {
                CommItemDecoration.createVertical(Color.parseColor(dividerColorStr ?: "#E5E5E5"), DensityUtils.dp2px(context, 1f))
            }
        )
    }
    return this
}


/**
 * Stores the height truncated to an Int as a view tag under R.id.recyclerview_custom_divider; a
 * null view is ignored.
 */
fun View?.setCustomDividerTag(height: Float = 0f) {
    this?.setTag(R.id.recyclerview_custom_divider, height.toInt())
}

/**
 * Removing index 0 until the count reaches zero avoids the index shifts a forward loop would
 * cause; on an empty list the loop does nothing.
 */
fun <T : RecyclerView> T.removeAllItemDecorations() {
    while (this.itemDecorationCount > 0) {
        this.removeItemDecorationAt(0)
    }
}

/** 结束刷新和加载更多
 * @param isRefresh 是否是刷新
 * @param success 是否成功
 * @param noMoreData 已经是最后一页
 */
fun SmartRefreshLayout.finishRefreshOrLoadMore(
    isRefresh: Boolean,
    success: Boolean,
    noMoreData: Boolean
) {
    // A refresh also ends load-more, so no pending load-more state stays open after the list is
    // reloaded.
    if (isRefresh) {
        finishRefresh(success)
        finishLoadMore(success)
    } else {
        finishLoadMore(success)
    }
    // The no-more-data flag is set only on success; with success=false and noMoreData=true it is
    // cleared, because setNoMoreData(false) is called.
    setNoMoreData(success && noMoreData)
}
