/*
 * Builds a tooltip background as a Material shape with rounded corners and an outward triangle
 * pointing at the target. createBackground sets tipSize first, then picks the edge by gravity;
 * both helpers read tipSize, so it must be set before they run. Side placements centre the
 * triangle on the left or right edge. Top and bottom placements slide it toward the target's
 * centre.
 */
package com.melritec.android.libui.tiptext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity

import androidx.core.math.MathUtils

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment

import global.longbridge.libpierui.utils.ppToPx

class TriangleTipDrawable(private val fillColor: Int) : TipTool.BackgroundFactory {
    var tipSize = 0f


    @SuppressLint("RtlHardcoded")
    override fun createBackground(context: Context, tipLocation: Int, tipRect: Rect, targetRect: Rect): Drawable {
        val shapeBuilder = ShapeAppearanceModel.builder()
        // One size, converted with ppToPx, serves as every corner radius and as the triangle size.
        tipSize = context.ppToPx(4f)
        shapeBuilder.setAllCornerSizes(tipSize)

        when (tipLocation) {
            Gravity.TOP -> applyVerticalEdge(shapeBuilder, tipRect, targetRect)
            Gravity.LEFT -> applyHorizontalEdge(shapeBuilder, tipRect, targetRect)
            Gravity.END -> applyHorizontalEdge(shapeBuilder, tipRect, targetRect)
            Gravity.RIGHT -> applyHorizontalEdge(shapeBuilder, tipRect, targetRect)
            Gravity.START -> applyHorizontalEdge(shapeBuilder, tipRect, targetRect)
            else -> {
                // Gravity.BOTTOM and any unmatched value land here and still get a top or bottom
                // triangle.
                applyVerticalEdge(shapeBuilder, tipRect, targetRect)
            }
        }
        return MaterialShapeDrawable(shapeBuilder.build()).also {
            it.fillColor = ColorStateList.valueOf(fillColor)
        }
    }

    private fun applyHorizontalEdge(shapeBuilder: ShapeAppearanceModel.Builder, tipRect: Rect, targetRect: Rect) {
        // A tooltip whose left edge lies right of the target's left edge gets its triangle on its
        // left edge; otherwise on its right edge.
        if (tipRect.left > targetRect.left) {
            shapeBuilder.setLeftEdge(TriangleEdgeTreatment(tipSize, false))
        } else {
            shapeBuilder.setRightEdge(TriangleEdgeTreatment(tipSize, false))
        }
    }

    private fun applyVerticalEdge(shapeBuilder: ShapeAppearanceModel.Builder, tipRect: Rect, targetRect: Rect) {
        val targetCenterX = targetRect.centerX()
        val tipCenterX = tipRect.centerX()
        val maxDx = tipRect.right - tipCenterX
        val minDx = tipRect.left - tipCenterX
        val treatmentCenterDx = targetCenterX - tipCenterX
        // Keeps the triangle's centre at least tipSize from either end of the edge. Example: tip
        // 0..200 (centre 100), tipSize 8, target centre 250 gives 150, clamped to 92.
        val dx = MathUtils.clamp(treatmentCenterDx, minDx + tipSize.toInt(), maxDx - tipSize.toInt())
        // A target starting above the tooltip puts the triangle on the top edge; otherwise on the
        // bottom edge.
        if (targetRect.top < tipRect.top) {
            shapeBuilder.setTopEdge(OffsetEdgeTreatment(TriangleEdgeTreatment(tipSize, false), -dx.toFloat()))
        } else {
            shapeBuilder.setBottomEdge(OffsetEdgeTreatment(TriangleEdgeTreatment(tipSize, false), dx.toFloat()))
        }
    }
}
