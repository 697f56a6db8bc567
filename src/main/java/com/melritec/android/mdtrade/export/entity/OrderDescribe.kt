/*
 * Mutable holder for describing an order on screen: plain and styled type text, timing, tip,
 * animation name or drawable, and a table flag.
 */
package com.melritec.android.mdtrade.export.entity

import android.graphics.drawable.Drawable
import android.text.SpannableString

data class OrderDescribe(
    var title: String? = null,
    var typeDescribe: String? = null,
    var typeDescribeSpan: SpannableString? = null,
    var used: String? = null,
    var duringTime: String? = null,
    var tip: String? = null,
    var anim: String? = null,
    var animDrawable: Drawable? = null,
    var showPreAfterTable: Boolean = false
)
