/*
 * Describes an overlay choice as a label string resource, an image resource and a numeric type id;
 * KlineOverlayType implements it.
 */
package com.melritec.market.mvp.ui.dialog

interface OverlayTypeInfo {
    val resId: Int
    val imgResId: Int
    val typeId: Int
}
