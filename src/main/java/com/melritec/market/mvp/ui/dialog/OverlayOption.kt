/*
 * Holds one overlay choice's display text, image resource, type id and mutable selection flag.
 */
package com.melritec.market.mvp.ui.dialog

class OverlayOption(val text: String, val imageResId: Int, val type: Int, var selected: Boolean)
