/*
 * Holds one scored stock indicator row, linked by its annotation to StockScoreItem, and parcelable
 * so it can travel in Bundles and Intents.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import com.melritec.market.mvp.ui.adapter.StockScoreItem
import com.melritec.market.mvp.ui.widget.treeRecyleview.annotation.TreeDataType
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a no-argument constructor exists.
 */
@Parcelize
@TreeDataType(iClass = StockScoreItem::class)
data class StockScoreIndicatorBean(
        var field_name: String? = null,
        var name: String? = null,
        var value: String? = null,
        var score: String? = null,
        var letter: String? = null,
        var value_type: String? = null,
        var type: Int = 0,
        var value_color: Boolean = false,
        var change: Int? = 0,
        var change_v2: Int? = 0,
        var chosePosition: Int = 0
) : Parcelable
