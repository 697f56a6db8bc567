/*
 * Builds an Epoxy divider row whose single line view is found lazily in the inflated layout and
 * then shaped by the props. The margin, width and height setters edit the line's
 * FrameLayout.LayoutParams and reassign them so the line is laid out again. Visibility and
 * background colour are set on the line view directly. Colours come through SkinCompatResources,
 * and line_color is the fallback whenever a zero colour or zero resource id is passed.
 */
package com.melritec.common.uiLib.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout

/**
 *
 * 通用的分割线, 更新主题色用
 *
 */
@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.common_view_split_line)
class CommonSplitLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Found on first access and cached. Every layout setter casts the line's layoutParams to
     * FrameLayout.LayoutParams, so the line's parent must be a FrameLayout.
     */
    private val viewSplitLineLazy = lazy {
        findViewById<View>(R.id.view_common_split_line)
    }

    private val viewSplitLine by viewSplitLineLazy

    @ModelProp(defaultValue = "DEFAULT_SHOW_LINE")
    fun setShowLine(showLine: Boolean) {
        // INVISIBLE is used instead of GONE, so a hidden line still takes up its space and the row
        // height stays the same.
        viewSplitLine.visibility = if (showLine) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Epoxy treats props in the splitColor group as alternatives, so a model sets either this
     * resource or setSplitColor.
     */
    @ModelProp(group = "splitColor")
    @JvmOverloads
    fun setSplitColorRes(@ColorRes colorRes: Int = R.color.line_color) {
        // A colorRes of 0 falls back to line_color, and SkinCompatResources.getColor resolves the color for the current
        // skin.
        viewSplitLine.setBackgroundColor(
            SkinCompatResources.getColor(
                context,
                if (colorRes == 0) R.color.line_color else colorRes
            )
        )
    }

    @ModelProp
    fun setLayoutMarginTop(@Dimension(unit = Dimension.DP) topMargin: Int) {
        (viewSplitLine.layoutParams as FrameLayout.LayoutParams).apply {
            // The value is written as given; this method does no dp conversion.
            this.topMargin = topMargin
            viewSplitLine.layoutParams = this
        }
    }

    @ModelProp
    fun setLayoutMarginBottom(@Dimension(unit = Dimension.DP) bottomMargin: Int) {
        (viewSplitLine.layoutParams as FrameLayout.LayoutParams).apply {
            this.bottomMargin = bottomMargin
            viewSplitLine.layoutParams = this
        }
    }

    /**
     * 线的宽度 width 便利的填写 业务层需要注意此处使用的是 px 值，不能直接填写
     *
     */
    @ModelProp(defaultValue = "DEFAULT_WIDTH")
    @JvmOverloads
    fun setLayoutWidth(
        @Dimension(unit = Dimension.DP) width: Int = DEFAULT_WIDTH
    ) {
        (viewSplitLine.layoutParams as FrameLayout.LayoutParams).apply {
            // A width of -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the default
            // DEFAULT_WIDTH stretches the line across the row. Any other value is stored
            // unchanged.
            this.width = width
            viewSplitLine.layoutParams = this
        }
    }

    /**
     * 线的高度
     *
     */
    @ModelProp
    @JvmOverloads
    fun setLayoutHeight(
        height: Int? = null
    ) {
        // A null height leaves the current height untouched, so calling with the default changes
        // nothing.
        if (height != null) {
            (viewSplitLine.layoutParams as FrameLayout.LayoutParams).apply {
                this.height = height
                viewSplitLine.layoutParams = this
            }
        }
    }

    @ModelProp
    fun setLayoutMarginStart(@Dimension(unit = Dimension.DP) startMargin: Int) {
        (viewSplitLine.layoutParams as FrameLayout.LayoutParams).apply {
            // marginStart and marginEnd follow layout direction, so in a right-to-left layout they
            // end up on the right and left sides.
            this.marginStart = startMargin
            viewSplitLine.layoutParams = this
        }
    }

    @ModelProp
    fun setLayoutMarginEnd(@Dimension(unit = Dimension.DP) endMargin: Int) {
        (viewSplitLine.layoutParams as FrameLayout.LayoutParams).apply {
            this.marginEnd = endMargin
            viewSplitLine.layoutParams = this
        }
    }

    @ModelProp(group = "splitColor")
    fun setSplitColor(@ColorInt color: Int) {
        // Zero, which is fully transparent, falls back to the skin's line_color. Any other ARGB
        // int is applied directly and does not follow skin changes.
        if (color == 0) {
            viewSplitLine.setBackgroundColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.line_color
                )
            )
        } else {
            viewSplitLine.setBackgroundColor(color)
        }
    }

    companion object {

        /**
         * Defaults for Epoxy's generated model: the line is shown, and a width of -1 means
         * MATCH_PARENT.
         */
        const val DEFAULT_SHOW_LINE = true
        const val DEFAULT_WIDTH = -1
    }
}
