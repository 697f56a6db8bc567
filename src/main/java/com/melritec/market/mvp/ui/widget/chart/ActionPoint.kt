/*
 * Pairs an x, y coordinate with an optional array of activity drawables.
 */
package com.melritec.market.mvp.ui.widget.chart

import com.ll.chart.drawing.util.MilestoneIcons

data class ActionPoint(val x: Float, val y: Float, val dot : Array<out MilestoneIcons.ActivityDrawable>? = null)
