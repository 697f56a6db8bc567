/*
 * Fills the view's padded area with the drawable at its own aspect ratio, cropping the overflow
 * from one side instead of centering. FIT_TOP keeps the top edge and FIT_BOTTOM keeps the bottom
 * edge. The matrix only takes effect under ImageView's matrix scale type, and the view must
 * already be measured. A missing drawable returns null.
 */
package com.melritec.common.uiLib

import android.graphics.Matrix
import android.graphics.RectF
import android.widget.ImageView

fun ImageView.applyFitMatrix(matrixType: ExImageView.FitMode): Unit? {
    val map = drawable ?: return null
    val matrix = imageMatrix
    val targetWidth = (measuredWidth - (paddingLeft + paddingRight)).toFloat()
    val targetHeight = (measuredHeight - (paddingTop + paddingBottom)).toFloat()
    val drawableHeight = map.intrinsicHeight.toFloat()
    val drawableWidth = map.intrinsicWidth.toFloat()
    val scale: Float
    scale = if (map.intrinsicWidth * targetHeight > map.intrinsicHeight * targetWidth) {
        targetHeight / drawableHeight
    } else {
        targetWidth / drawableWidth
    }
    // dx and dy are the overflow per side in drawable pixels. For example, a 100x200 drawable in a
    // 100x100 view gives scale 1, dx 0 and dy 50, so FIT_TOP shows rows 0 to 100.
    val dx = (drawableWidth - targetWidth / scale) * 0.5f
    val dy = (drawableHeight - targetHeight / scale) * 0.5f

    val realRect = when (matrixType) {
        ExImageView.FitMode.FIT_TOP ->{
            RectF(dx, 0f, drawableWidth - dx, drawableHeight - 2 * dy)
        }
        ExImageView.FitMode.FIT_BOTTOM -> {
            RectF(dx, 2 * dy, drawableWidth - dx, drawableHeight)
        }
    }
    val targetRectF = RectF(0f, 0f, targetWidth, targetHeight)
    matrix.setRectToRect(realRect, targetRectF, Matrix.ScaleToFit.FILL)
    imageMatrix = matrix
    return Unit
}
