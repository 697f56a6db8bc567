/*
 * A two-tab header ("market changes" and "optional") with a "more" icon. It inflates its own
 * layout in init, because the model uses autoLayout. Tab switches and more clicks report the tab
 * index through mCall and mMoreCall. Props only move the selection and toggle the icon.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.R
import skin.support.widget.SkinCompatRelativeLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketQuoteChangeHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SkinCompatRelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Props are set after construction, so the lazy view lookup finds inflated views.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setCurrentIndex(index: Int) {
        tabIndicator.setCurrentItem(index)
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setShowMorePage(showMorePage: Boolean) {
        ivMore.setVisibleOrGone(showMorePage)
    }

    private val tabIndicator by lazy { findViewById<TabPageIndicator>(R.id.tpi_stock_change) }

    private val ivMore by lazy { findViewById<ImageView>(R.id.iv_more) }

    @set:CallbackProp
    var mCall: ((Int) -> Unit)? = null

    @set:CallbackProp
    var mMoreCall: ((Int) -> Unit)? = null

    /**
     * Declared before init, so the list exists when initTabs fills it.
     */
    private val tabs: MutableList<String> = mutableListOf()

    init {
        // Must come before initTabs, which triggers the lazy findViewById lookups.
        inflate(context, R.layout.layout_quote_change_header, this)
        // Deferred until the parent has assigned layoutParams. Reassigning them makes the 20dp top
        // margin take effect.
        post {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 20.intDpToPx().toInt()
            layoutParams?.let { layoutParams = it }
        }
        initTabs()
    }

    private fun initTabs() {
        tabs.add(context.resources.getString(R.string.market_market_changes))
        tabs.add(context.resources.getString(R.string.market_optional))

        tabIndicator.setPagerAdapter(tabs.toTypedArray())
        // Starts on index 0, "market changes".
        tabIndicator.setCurrentItem(0)
        tabIndicator.setOnTabChangeListener {
            // Index 0 is market changes and 1 is optional, in the order added above.
            mCall?.invoke(it)
        }
        ivMore.setOnClickListener {
            // Passes the tab selected at click time, for example 1 while "optional" is shown.
            mMoreCall?.invoke(tabIndicator.selectedTabIndex)
        }
    }

}
