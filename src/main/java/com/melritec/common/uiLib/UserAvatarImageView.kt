/*
 * A circular avatar that can erase a circle from its bottom-right corner. When drawClip is on,
 * onDraw draws the image and then paints a circle with DST_OUT, which clears the pixels under it.
 * The software layer gives the view its own bitmap, so those pixels become transparent. The
 * setters do not invalidate, so changes appear on the next draw.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

import de.hdodenhof.circleimageview.CircleImageView

class UserAvatarImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CircleImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val clipPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }
    private var drawClipSize = 0F
    private var drawClipOffset = 0F
    private var drawClip = false

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    private fun updateClipPath() {
        clipPath.rewind()
        // With a 100x100 view, a size of 30 and an offset of 0, the center is at (85, 85) with a
        // radius of 15, so the circle touches the right and bottom edges; a positive offset moves
        // it outward.
        clipPath.addCircle(
                (width - drawClipSize / 2) + drawClipOffset,
                (height - drawClipSize / 2) + drawClipOffset,
                drawClipSize / 2, Path.Direction.CCW
        )
        clipPath.close()
    }

    fun setDrawClipParams(drawClipSize: Float, drawClipOffset: Float = 0F) {
        this.drawClipSize = drawClipSize
        this.drawClipOffset = drawClipOffset
    }

    fun setDrawClip(drawClip: Boolean) {
        this.drawClip = drawClip
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawClip) {
            updateClipPath()
            canvas.drawPath(clipPath, clipPaint)
        }
    }
}
