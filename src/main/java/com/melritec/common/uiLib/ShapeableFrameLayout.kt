/*
 * Clips its children to a Material ShapeAppearanceModel by painting an erasing mask over them
 * after they draw. The shape comes from styled attributes or from setShapeAppearanceModel. It is
 * rebuilt as a path inside the padding whenever the size or the model changes, and one lazily
 * created path provider is shared by all instances.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapeAppearancePathProvider

class ShapeableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleRes) {

    companion object {
        private val pathProviderLazy: Lazy<ShapeAppearancePathProvider> =
            lazy { ShapeAppearancePathProvider() }
        val pathProvider: ShapeAppearancePathProvider
            get() = pathProviderLazy.value
    }

    private val contentBounds: RectF = RectF()
    private val outerBounds: RectF = RectF()
    private val clearPaint: Paint = Paint()
    private val maskPath: Path = Path()
    private val shapePath: Path = Path()
    private var shapeAppearanceModel: ShapeAppearanceModel =
        ShapeAppearanceModel.builder(context, attrs, defStyleRes, 0).build()

    init {
        clearPaint.isAntiAlias = true
        // The paint is fully opaque so that DST_OUT removes the covered pixels completely rather
        // than partly.
        clearPaint.color = 0xFFFFFFFF.toInt()
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    /**
     * contentBounds is the view minus its padding. The mask is the shape outline plus the full
     * view rectangle, and the rectangle is wound counter-clockwise so that, under the default
     * winding fill, it can cancel against the shape where the two overlap.
     */
    private fun updatePath(width: Int, height: Int) {
        contentBounds.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat(),
        )
        // An interpolation of 1f applies the shape's corner treatments in full.
        pathProvider.calculatePath(shapeAppearanceModel, 1f, contentBounds, shapePath)
        // rewind empties the path while keeping its storage, so each rebuild starts from nothing.
        maskPath.rewind()
        maskPath.addPath(shapePath)
        outerBounds.set(0f, 0f, width.toFloat(), height.toFloat())
        maskPath.addRect(outerBounds, Path.Direction.CCW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The mask is drawn after the children, so it erases them and the background drawn
        // earlier.
        super.dispatchDraw(canvas)
        canvas.drawPath(maskPath, clearPaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // DST_OUT needs an offscreen layer here; without one it would also erase what lies under
        // this view in the window. The layer is kept only while the view is attached.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onDetachedFromWindow() {
        setLayerType(View.LAYER_TYPE_NONE, null)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        updatePath(width, height)
    }

    fun setShapeAppearanceModel(shapeAppearanceModel: ShapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel
        // Before the first layout, width and height are 0; onSizeChanged rebuilds the path once
        // real sizes arrive.
        updatePath(width, height)
        invalidate()
    }
}
