/*
 * A skinnable row with a title, content, an optional tip and a tag, whose displayed values are
 * mirrored in a private BottomTip. Each setter writes the model and the matching TextView
 * together, so applySkin can re-resolve the stored color resource ids against the new skin. Color
 * setters map 0 to a default color resource. Values come from XML attributes at construction and
 * can later be replaced through setBottomTip.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.melritec.common.kotlin.extends_.findViewLazy
import com.melritec.mdtrade.data.entity.BottomTip
import com.melritec.trade.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

class BottomTipTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val tv_title: TextView by findViewLazy(R.id.tv_title)
    private val tv_content: TextView by findViewLazy(R.id.tv_content)
    private val tv_tip: TextView by findViewLazy(R.id.tv_tip)
    private val market_iv_tag: TextView by findViewLazy(R.id.market_iv_tag)
    /**
     * Owned by this view alone; setBottomTip copies fields into it rather than keeping the
     * caller's object.
     */
    private val bottomTip: BottomTip = BottomTip()

    override fun applySkin() {
        super.applySkin()
        // Colors are kept as resource ids rather than resolved ints, so they can be re-read here
        // for the current skin.
        setTitleColor(bottomTip.titleColor)
        setContentColor(bottomTip.contentColor)
        setTipColor(bottomTip.tipColor)
    }

    fun getContentTextView(): TextView {
        return tv_content
    }

    fun getTagView(): TextView {
        return market_iv_tag
    }

    fun setBottomTip(bottomTip: BottomTip?) {
        // A null tip changes nothing. For a non-null tip, every field overwrites the current
        // state, including null texts.
        if (bottomTip == null) {
            return
        }
        setTipColor(bottomTip.tipColor)
        setContentColor(bottomTip.contentColor)
        setTitleColor(bottomTip.titleColor)
        setTip(bottomTip.tipText)
        setTitle(bottomTip.titleText)
        setContent(bottomTip.contentText)

        setTagVisible(bottomTip.tagVisible)
    }

    fun setContent(content: String?) {
        bottomTip.contentText = content
        tv_content.text = content
    }

    fun setContentColor(@ColorRes color: Int) {
        // 0 means no color was given, as when the XML attribute is absent, and falls back to
        // text_color_1.
        if (color == 0) {
            bottomTip.contentColor = R.color.text_color_1
        } else {
            bottomTip.contentColor = color
        }
        tv_content.setTextColor(SkinCompatResources.getColor(context, bottomTip.contentColor))
    }

    fun setTagVisible(visible: Int) {
        bottomTip.tagVisible = visible
        market_iv_tag.visibility = visible
    }

    fun setTip(tip: String?) {
        bottomTip.tipText = tip
        tv_tip.text = tip
        // The tip view is shown only for non-null, non-empty text.
        tv_tip.setVisibleOrGone(!TextUtils.isEmpty(tip))
    }

    fun setTipColor(@ColorRes color: Int) {
        if (color == 0) {
            bottomTip.tipColor = R.color.color_tip_50
        } else {
            bottomTip.tipColor = color
        }
        tv_tip.setTextColor(SkinCompatResources.getColor(context, bottomTip.tipColor))
    }

    fun setTitle(title: String?) {
        bottomTip.titleText = title
        tv_title.text = title
    }

    fun setTitleColor(@ColorRes color: Int) {
        if (color == 0) {
            bottomTip.titleColor = R.color.text_color_1_supplement
        } else {
            bottomTip.titleColor = color
        }
        tv_title.setTextColor(SkinCompatResources.getColor(context, bottomTip.titleColor))
    }

    fun setTitle(title: Int) {
        // 0 is treated as no resource and clears the title instead of calling getString.
        if (title == 0) {
            setTitle("")
        } else {
            setTitle(context.getString(title))
        }
    }

    /**
     * This block runs after the property initializers above it, so bottomTip already exists when
     * the setters write to it. Inflating first gives the lazy view lookups something to find.
     */
    init {
        View.inflate(context, R.layout.bottom_tip_textview, this)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomTipTextView)
        setTitle(typedArray.getString(R.styleable.BottomTipTextView_title_text))
        setContent(typedArray.getString(R.styleable.BottomTipTextView_content_text))
        setTip(typedArray.getString(R.styleable.BottomTipTextView_tip_text))
        setTitleColor(typedArray.getResourceId(R.styleable.BottomTipTextView_title_color, 0))
        setContentColor(typedArray.getResourceId(R.styleable.BottomTipTextView_content_color, 0))
        setTipColor(typedArray.getResourceId(R.styleable.BottomTipTextView_tip_text_color, 0))
        typedArray.recycle()
    }
}
