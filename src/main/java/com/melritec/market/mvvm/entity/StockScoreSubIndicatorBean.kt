/*
 * Pairs a parent indicator with its sub-indicator rows as one two-level tree group.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import com.melritec.market.mvp.ui.adapter.StockScoreParentItem
import com.melritec.market.mvp.ui.widget.treeRecyleview.annotation.TreeDataType
import kotlinx.parcelize.Parcelize

/**
 * Both parts may be null, so readers must check them.
 */
@TreeDataType(iClass = StockScoreParentItem::class)
@Parcelize
data class StockScoreSubIndicatorBean(
        var indicator: StockScoreIndicatorBean? = null,
        var sub_indicators: List<StockScoreIndicatorBean>? = null,
        var type: Int = 0
) : Parcelable
