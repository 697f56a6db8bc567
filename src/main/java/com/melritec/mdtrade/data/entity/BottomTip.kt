/*
 * Mutable holder of colour resource IDs, texts and a tag visibility value.
 */
package com.melritec.mdtrade.data.entity

import android.view.View
import androidx.annotation.ColorRes

class BottomTip {
    @ColorRes
    var tipColor = 0

    var tipText: String? = null
    /**
     * Starts as View.GONE until assigned.
     */
    var tagVisible = View.GONE

    @ColorRes
    var titleColor = 0

    var titleText: String? = null

    @ColorRes
    var contentColor = 0

    var contentText: String? = null
}
