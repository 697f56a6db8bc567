/*
 * Extends the skinnable image view with two extra scale modes, FIT_TOP and FIT_BOTTOM, and an
 * optional rounded outline. Each extra mode is kept in fitMode while the real ImageView scale type
 * is MATRIX, so exScaleType maps between the two enums by reading both values together. The mode
 * comes from XML in init or later from the exScaleType setter, and setFrame applies the fit matrix
 * whenever fitMode is set. The inner outline provider reads cornerRadius each time the outline is
 * built.
 */
package com.melritec.common.uiLib

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.melritec.common.R
import skin.support.widget.SkinCompatImageView

open class ExImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Non-null only while FIT_TOP or FIT_BOTTOM is active; setFrame checks it to decide whether to
     * apply the fit matrix.
     */
    private var fitMode: FitMode? = null
    /**
     * Radius in pixels; a value of zero or less leaves the view unclipped.
     */
    private var cornerRadius = .0f

    /**
     * A new provider is installed on every call, and it reads the field only when the outline is
     * next computed.
     */
    fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        outlineProvider = RoundOutlineProvider()
    }

    /**
     * MATRIX with no fitMode reads back as MATRIX; in the setter, null falls back to CENTER_CROP.
     */
    var exScaleType: ExScaleType?
        get() = when (scaleType) {
            ImageView.ScaleType.MATRIX -> when (fitMode) {
                FitMode.FIT_TOP -> ExScaleType.FIT_TOP
                FitMode.FIT_BOTTOM -> ExScaleType.FIT_BOTTOM
                else -> ExScaleType.MATRIX
            }
            ImageView.ScaleType.CENTER -> ExScaleType.CENTER
            ImageView.ScaleType.CENTER_CROP -> ExScaleType.CENTER_CROP
            ImageView.ScaleType.CENTER_INSIDE -> ExScaleType.CENTER_INSIDE
            ImageView.ScaleType.FIT_CENTER -> ExScaleType.FIT_CENTER
            ImageView.ScaleType.FIT_END -> ExScaleType.FIT_END
            ImageView.ScaleType.FIT_START -> ExScaleType.FIT_START
            ImageView.ScaleType.FIT_XY -> ExScaleType.FIT_XY
            else -> ExScaleType.CENTER_CROP
        }
        set(value) {
            // The early return keeps fitMode and the layout untouched when the mode is unchanged.
            if (value == exScaleType) return
            // fitMode is set here for FIT_TOP and FIT_BOTTOM and cleared otherwise; the getter reads
            // it only while the scale type is MATRIX.
            fitMode = null
            val type = when (value) {
                ExScaleType.FIT_TOP -> {
                    fitMode = FitMode.FIT_TOP
                    ImageView.ScaleType.MATRIX
                }
                ExScaleType.FIT_BOTTOM -> {
                    fitMode = FitMode.FIT_BOTTOM
                    ImageView.ScaleType.MATRIX
                }
                ExScaleType.CENTER -> ImageView.ScaleType.CENTER
                ExScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
                ExScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
                ExScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
                ExScaleType.FIT_END -> ImageView.ScaleType.FIT_END
                ExScaleType.FIT_START -> ImageView.ScaleType.FIT_START
                ExScaleType.FIT_XY -> ImageView.ScaleType.FIT_XY
                ExScaleType.MATRIX -> ImageView.ScaleType.MATRIX
                else -> ImageView.ScaleType.CENTER_CROP
            }
            // Moving between FIT_TOP, FIT_BOTTOM and MATRIX leaves scaleType at MATRIX, so the
            // else branch forces a new layout pass, during which setFrame applies the new fitMode.
            if (scaleType != type) {
                super.setScaleType(type)
            } else {
                requestLayout()
                invalidate()
            }
        }

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ExImageView, defStyleAttr, 0)
        // fromId gives FIT_BOTTOM when the attribute is missing or unmatched, so that mode is the
        // XML default.
        val type = when (ExScaleType.fromId(ta.getString(R.styleable.ExImageView_exScaleType))) {
            ExScaleType.CENTER -> ImageView.ScaleType.CENTER
            ExScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
            ExScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
            ExScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
            ExScaleType.FIT_END -> ImageView.ScaleType.FIT_END
            ExScaleType.FIT_START -> ImageView.ScaleType.FIT_START
            ExScaleType.FIT_XY -> ImageView.ScaleType.FIT_XY
            ExScaleType.MATRIX -> ImageView.ScaleType.MATRIX
            ExScaleType.FIT_TOP -> {
                fitMode = FitMode.FIT_TOP
                ImageView.ScaleType.MATRIX
            }
            ExScaleType.FIT_BOTTOM -> {
                fitMode = FitMode.FIT_BOTTOM
                ImageView.ScaleType.MATRIX
            }
        }
        scaleType = type
        // A missing exRadius gives 0, which installs the provider but clips nothing.
        setCornerRadius(ta.getDimension(R.styleable.ExImageView_exRadius, 0f))
        // The styled attributes must be recycled after both values are read.
        ta.recycle()
    }

    enum class ExScaleType(val id: String) {
        CENTER("0"), CENTER_CROP("1"), CENTER_INSIDE("2"), FIT_CENTER("3"), FIT_END("4"), FIT_START("5"), FIT_XY("6"), FIT_TOP("7"), FIT_BOTTOM("8"), MATRIX("9");

        companion object {
            /**
             * The match is on the string id, so "7" gives FIT_TOP and "9" gives MATRIX; null or
             * any other string returns FIT_BOTTOM.
             */
            fun fromId(id: String?): ExScaleType = values().firstOrNull { it.id == id } ?: FIT_BOTTOM
        }
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // Top/bottom fitting is done through the image matrix before the frame changes
        fitMode?.let { applyFitMatrix(it) }
        return super.setFrame(l, t, r, b)
    }

    enum class FitMode {
        FIT_TOP, FIT_BOTTOM
    }

    companion object {
        const val HALF_RATIO = 0.5f
    }

    /**
     * ViewOutlineProvider and clipToOutline need API 21.
     */
    @TargetApi(21)
    internal inner class RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            if (cornerRadius > 0f) {
                // The rect is the area inside the padding, so a 200x100 view with 10px padding
                // gives Rect(10, 10, 190, 90), rounded by cornerRadius.
                outline.setRoundRect(Rect(paddingLeft, paddingTop, measuredWidth - paddingRight, measuredHeight - paddingBottom), cornerRadius)
                view.clipToOutline = true
            }
        }
    }

}
