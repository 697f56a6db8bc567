/*
 * Draws a horizontal arrow through the vertical middle of the view. A stroked line runs from the
 * left edge, and a filled triangle has its tip on the right edge. The triangle size, line colour
 * and stroke width are read once from styled attributes at construction. onDraw computes the
 * triangle height, and both helpers use it as the gap between the line end and the right edge. The
 * helpers share one Paint and one Path, each setting its own paint style and resetting the path.
 * Each stroke or fill therefore depends only on the helper that draws it.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.market.R
import kotlin.math.pow
import kotlin.math.sqrt
import skin.support.content.res.SkinCompatResources

class ChangeAnalysisArrowView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private val paint = Paint()
    /**
     * The path is reset before each part is built, so each draw starts from an empty path.
     */
    val path = Path()
    //三角形的斜边长度
    private val triangleSideLength: Float
    init {
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChangeAnalysisArrowView)
        triangleSideLength = typedArray.getDimension(R.styleable.ChangeAnalysisArrowView_triangle_side_length, 2.toPx().toFloat())
        // The attribute stores a colour resource id rather than a colour. SkinCompatResources
        // resolves it, so the value follows the active skin.
        val lineColor = typedArray.getResourceId(R.styleable.ChangeAnalysisArrowView_line_color, R.color.text_color_1)
        val lineWidth = typedArray.getDimension(R.styleable.ChangeAnalysisArrowView_line_width, 1.toPx().toFloat())
        paint.color = SkinCompatResources.getColor(context, lineColor)
        paint.strokeWidth = lineWidth
        typedArray.recycle()
    }


    private fun drawLine(canvas: Canvas, lineEndX: Float) {
        // STROKE must be set here because drawArrowHead leaves the shared paint in FILL from the
        // previous frame.
        paint.style = Paint.Style.STROKE
        val width = width.toFloat()
        val height = height.toFloat()
        path.reset()
        path.moveTo(0f, height / 2)
        path.lineTo(width - lineEndX, height / 2)
        canvas.drawPath(path, paint)
    }

    private fun drawArrowHead(canvas: Canvas, lineEndX: Float) {
        paint.style = Paint.Style.FILL
        val width = width.toFloat()
        val height = height.toFloat()
        path.reset()
        // The triangle's base is vertical at x = width - lineEndX and spans triangleSideLength,
        // centred on the midline. Its apex sits at (width, height/2).
        path.moveTo(width - lineEndX, height / 2 - triangleSideLength / 2)
        path.lineTo(width - lineEndX, height / 2 + triangleSideLength / 2)
        path.lineTo(width, height / 2)
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Height of the equilateral arrow head, i.e. how far the line stops before the right edge
        val lineEndX = sqrt(triangleSideLength.toDouble().pow(2) - (triangleSideLength / 2).toDouble().pow(2)).toFloat()
        drawLine(canvas, lineEndX)
        drawArrowHead(canvas, lineEndX)

        canvas.restore()
    }
}
