/*
 * Shows one market shortcut tool as a title over an icon, for use as an Epoxy item. Epoxy sets
 * marketShortCutItem, nightMode and languageType, then calls refreshViews, which redraws both
 * views from those three values together; the click listener is forwarded to the whole view.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem
import com.melritec.common.kotlin.extends_.dp
import com.melritec.core.image.ImageLoader2
import com.melritec.market.R
import skin.support.constraint.SkinCompatConstraintLayout

/**
 * WRAP_WIDTH_WRAP_HEIGHT lets Epoxy build this view itself with wrap_content width and height.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class MarketToolsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var marketShortCutItem: MarketShortCutItem? = null

    @set:ModelProp
    var nightMode: Boolean = false

    private val tvTitle by lazy { findViewById<TextView>(R.id.market_feature_bottom_title) }

    private val ivIcon by lazy { findViewById<ImageView>(R.id.market_feature_top_icon) }

    @set:ModelProp
    var languageType: String = "zh-CN"

    init {
        LayoutInflater.from(context).inflate(R.layout.market_item_market_features, this)
        // Adds 12dp of padding above and below; left and right padding stay zero.
        setPadding(0, 12.dp.toInt(), 0, 12.dp.toInt())
    }

    /**
     * Runs after every prop has been bound, so the title, the icon and the theme are read as one
     * consistent set.
     */
    @AfterPropsSet
    fun refreshViews() {
        refreshStatus()
    }

    private fun refreshStatus() {
        // When the item is null nothing is changed, so the previous title and icon stay on screen.
        marketShortCutItem?.let {
            tvTitle.text = it.getDisplayTitle(languageType)
            if (it.isMoreActionItem) {
                ivIcon.setImageResource(R.mipmap.more_light)
            } else {
                // For example, nightMode true with a normal item loads iconUrlDark, and false
                // loads iconUrlLight.
                val imgUrl = if (nightMode) {
                    it.iconUrlDark
                } else {
                    it.iconUrlLight
                }
                ImageLoader2.loadImage(ivIcon, imgUrl)
            }
        }
    }

    /**
     * A null listener passed here clears the click handler.
     */
    @CallbackProp
    fun setToolsClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }
}
