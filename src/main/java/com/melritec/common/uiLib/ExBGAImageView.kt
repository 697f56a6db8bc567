/*
 * Extends a photo-picker image view with two matrix-based scale modes, FIT_TOP and FIT_BOTTOM, and
 * with rounded outline clipping. The platform ScaleType holds MATRIX for both modes, and
 * fitDirection records which one, so exScaleType rebuilds the extended type from the pair.
 * setFrame applies the fit matrix on each frame change while fitDirection is set. The init block
 * reads the scale type and corner radius from ExImageView attributes.
 */
package com.melritec.common.uiLib

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import cn.bingoogolapple.photopicker.widget.BGAImageView
import com.melritec.common.R

open class ExBGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : BGAImageView(context, attrs, defStyleAttr) {
    private var cornerRadius =0
    private var fitDirection: ExImageView.FitMode? = null
    val exScaleType: ExImageView.ExScaleType
        get() {
            return when (scaleType) {
                ScaleType.CENTER_CROP ->ExImageView.ExScaleType.CENTER_CROP
                ScaleType.FIT_CENTER ->ExImageView.ExScaleType.FIT_CENTER
                ScaleType.FIT_END ->ExImageView.ExScaleType.FIT_END
                ScaleType.FIT_START ->ExImageView.ExScaleType.FIT_START
                ScaleType.FIT_XY ->ExImageView.ExScaleType.FIT_XY
                ScaleType.CENTER ->ExImageView.ExScaleType.CENTER
                ScaleType.CENTER_INSIDE ->ExImageView.ExScaleType.CENTER_INSIDE
                // MATRIX maps back to FIT_TOP or FIT_BOTTOM when fitDirection is set, and to plain
                // MATRIX otherwise.
                ScaleType.MATRIX ->if (fitDirection == ExImageView.FitMode.FIT_TOP) ExImageView.ExScaleType.FIT_TOP else if (fitDirection == ExImageView.FitMode.FIT_BOTTOM) ExImageView.ExScaleType.FIT_BOTTOM else ExImageView.ExScaleType.MATRIX
                else ->ExImageView.ExScaleType.CENTER_CROP
            }
        }

    fun setExScaleType(exScaleType: ExImageView.ExScaleType?) {
        // The requested type is compared with the combined scaleType and fitDirection, so asking
        // for the current mode does nothing.
        if (exScaleType == this.exScaleType) {
            return
        }
        val type: ScaleType
        // The direction is reset first so that any mode other than FIT_TOP or FIT_BOTTOM leaves no
        // matrix fitting in setFrame.
        fitDirection = null
        when (exScaleType) {
            ExImageView.ExScaleType.CENTER_CROP ->type = ScaleType.CENTER_CROP
            ExImageView.ExScaleType.FIT_CENTER ->type = ScaleType.FIT_CENTER
            ExImageView.ExScaleType.FIT_END ->type = ScaleType.FIT_END
            ExImageView.ExScaleType.FIT_START ->type = ScaleType.FIT_START
            ExImageView.ExScaleType.FIT_XY ->type = ScaleType.FIT_XY
            ExImageView.ExScaleType.CENTER ->type = ScaleType.CENTER
            ExImageView.ExScaleType.CENTER_INSIDE ->type = ScaleType.CENTER_INSIDE
            ExImageView.ExScaleType.MATRIX ->type = ScaleType.MATRIX
            // top/bottom fitting is done with a matrix applied in setFrame
            ExImageView.ExScaleType.FIT_TOP -> {
                type = ScaleType.MATRIX
                fitDirection = ExImageView.FitMode.FIT_TOP
            }
            ExImageView.ExScaleType.FIT_BOTTOM -> {
                type = ScaleType.MATRIX
                fitDirection = ExImageView.FitMode.FIT_BOTTOM
            }
            else ->type = ScaleType.CENTER_CROP
        }
        // Switching from FIT_TOP to FIT_BOTTOM keeps ScaleType MATRIX, so super.setScaleType is
        // skipped; requestLayout and invalidate are then used to lay the view out and draw it
        // again with the new direction.
        if (scaleType !== type) {
            super.setScaleType(type)
        } else {
            requestLayout()
            invalidate()
        }
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        if (fitDirection != null) {
            // The matrix is applied before the superclass stores the new frame.
            applyFitMatrix(fitDirection!!)
        }
        return super.setFrame(l, t, r, b)
    }

    override fun setCornerRadius(cornerRadius: Int) {
        super.setCornerRadius(cornerRadius)
        this.cornerRadius = cornerRadius
        // A new provider is installed on every call, and it reads the cornerRadius field when the
        // outline is built.
        outlineProvider = RoundOutlineProvider()
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    inner class RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            if (cornerRadius > 0) {
                // The rect is the measured size minus padding; for example, a 200 by 100 view with
                // padding 10 gives (10, 10, 190, 90), rounded by the radius.
                val rect = Rect(paddingLeft, paddingTop,
                        measuredWidth - paddingRight, measuredHeight - paddingBottom)
                outline.setRoundRect(rect, cornerRadius.toFloat())
                // Clipping is switched on only when the radius is above zero.
                view.clipToOutline = true
            }
        }
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ExImageView, defStyleAttr, 0)
        val scaleType = ExImageView.ExScaleType.fromId(typedArray.getString(R.styleable.ExImageView_exScaleType))
        val type: ScaleType
        when (scaleType) {
            ExImageView.ExScaleType.CENTER_CROP ->type = ScaleType.CENTER_CROP
            ExImageView.ExScaleType.FIT_CENTER ->type = ScaleType.FIT_CENTER
            ExImageView.ExScaleType.FIT_END ->type = ScaleType.FIT_END
            ExImageView.ExScaleType.FIT_START ->type = ScaleType.FIT_START
            ExImageView.ExScaleType.FIT_XY ->type = ScaleType.FIT_XY
            ExImageView.ExScaleType.CENTER ->type = ScaleType.CENTER
            ExImageView.ExScaleType.CENTER_INSIDE ->type = ScaleType.CENTER_INSIDE
            ExImageView.ExScaleType.FIT_TOP -> {
                type = ScaleType.MATRIX
                fitDirection = ExImageView.FitMode.FIT_TOP
            }
            ExImageView.ExScaleType.FIT_BOTTOM -> {
                type = ScaleType.MATRIX
                fitDirection = ExImageView.FitMode.FIT_BOTTOM
            }
            ExImageView.ExScaleType.MATRIX ->type = ScaleType.MATRIX
        }
        // Unlike setExScaleType, this sets the platform ScaleType directly and keeps the
        // fitDirection chosen above.
        setScaleType(type)
        // The dimension is truncated to whole pixels, and a missing attribute gives radius 0,
        // which leaves the outline unclipped.
        setCornerRadius(typedArray.getDimension(R.styleable.ExImageView_exRadius, 0f).toInt())
        typedArray.recycle()
    }
}
