/*
 * Card with a title, a description, two highlightable description lines, and either a right arrow
 * or a "not available" label, depending on whether the card is enabled. The layout is inflated
 * into the card in init. Each child view is then looked up on first use through a Lazy and cast to
 * its concrete type by a getter on each access.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melritec.common.kotlin.extends_.bindViewLazy
import com.melritec.common.kotlin.extends_.highlightText
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatRelativeLayout
import unnamed.setAllGone
import unnamed.setAllVisible

class SupplyCard @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatRelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Must come before any view getter is read, because the lazy lookups expect the inflated
     * children to be present.
     */
    init {
        View.inflate(context, R.layout.item_card_supply, this)
    }

    private val titleLazy = bindViewLazy<View>(R.id.tv_title)
    private val notAvailableExpectLazy = bindViewLazy<View>(R.id.tv_not_available_expect)
    private val iconArrowRightLazy = bindViewLazy<View>(R.id.iv_icon_arrow_right)
    private val descLazy = bindViewLazy<View>(R.id.tv_desc)
    private val decs1Lazy = bindViewLazy<View>(R.id.tv_decs1)
    private val decs2Lazy = bindViewLazy<View>(R.id.tv_decs2)

    private val titleView get() = titleLazy.value as TextView
    private val notAvailableExpectView get() = notAvailableExpectLazy.value as TextView
    private val iconArrowRightView get() = iconArrowRightLazy.value as ImageView
    private val decs1View get() = decs1Lazy.value as TextView
    private val decs2View get() = decs2Lazy.value as TextView
    private val descView get() = descLazy.value as TextView

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * Shows exactly one of the two indicators. It calls setAllGone on one and setAllVisible on the
     * other, and it ties clickability to the same flag, so a disabled card also ignores taps.
     */
    fun setExpectEnabled(enable: Boolean) {
        if (enable) {
            notAvailableExpectView.setAllGone()
            iconArrowRightView.setAllVisible()
        } else {
            iconArrowRightView.setAllGone()
            notAvailableExpectView.setAllVisible()
        }
        isClickable = enable
    }

    fun setDesc(desc: String) {
        descView.text = desc
    }

    /**
     * Passes the brand colour with the text and key to highlightText, so occurrences of key in
     * desc can be shown in that colour.
     */
    fun setDecs1Highlight(desc: String, key: String) {
        decs1View.highlightText(desc, key, brand)
    }

    fun setDecs2Highlight(desc: String, key: String) {
        decs2View.highlightText(desc, key, brand)
    }

    /**
     * A getter rather than a stored value, so each highlight call reads the brand colour from the
     * current skin.
     */
    private val brand get() = SkinCompatResources.getColor(context, R.color.common_color_brand)
}
