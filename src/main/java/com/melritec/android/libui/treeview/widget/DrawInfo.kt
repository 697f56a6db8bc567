package com.melritec.android.libui.treeview.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * What a connector line between a parent node's view and a child node's view is drawn with.
 */
class DrawInfo(val canvas: Canvas, val paint: Paint, val fromView: View, val toView: View)
