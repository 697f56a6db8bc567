/*
 * Draws an industry header with a tab strip and a more icon, and reports tab changes and more
 * clicks to a HeaderClickListener. Epoxy supplies the tab titles through setHotTab, the selected
 * tab through setCurrentIndex and the listener through headerClickListener. The layout is inflated
 * in the three-argument constructor, and a 20dp top margin is applied after construction through
 * post.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.market.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketIndustryHeaderView : SkinCompatFrameLayout {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attributes: AttributeSet?) : this(
        context,
        attributes,
        -1
    )

    constructor(context: Context?, attributes: AttributeSet?, style: Int) : super(
        context,
        attributes,
        style
    ) {
        // Inflating here, before any lazy view is read, lets tabIndustryHeader and imgMore find
        // their children.
        inflate(this.context, R.layout.market_industry_header_view, this)
    }

    init {
        // Queued with post because a view has no layout params from a parent during construction,
        // and the cast in applyTopMargin needs them.
        post {
            applyTopMargin(this)
        }
    }


    private val tabIndustryHeader by lazyView<TabPageIndicator>(R.id.tabIndustryHeader)
    private val imgMore by lazyView<ImageView>(R.id.iv_industry_more)

    @set:CallbackProp
    var headerClickListener: HeaderClickListener? = null

    @ModelProp
    fun setHotTab(tabs: ArrayList<String>) {
        // An empty list leaves the previous adapter and listeners in place.
        if (tabs.isNotEmpty()) {
            val adapter = TabPagerAdapter(tabs)
            tabIndustryHeader.setPagerAdapter(adapter)
            //设置TabPageIndicator的点击事件
            tabIndustryHeader.setOnTabChangeListener { position ->
                onTabChanged(this,position)
            }
            imgMore?.setOnClickListener {
                onMoreClicked(this, it)
            }
        }
    }


    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setCurrentIndex(index: Int) {
        tabIndustryHeader.setCurrentItem(index)
    }

    private fun onTabChanged(view: MarketIndustryHeaderView, position: Int) {
        view.headerClickListener?.onTabSelected(position)
    }

    @SensorsDataInstrumented
    private fun onMoreClicked(view: MarketIndustryHeaderView, clickView: View?) {
        view.headerClickListener?.onMoreClick()
        // The click is reported to the listener first and then recorded by the Sensors Data
        // auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(clickView)
    }

    private fun applyTopMargin(view: MarketIndustryHeaderView) {
        val lp = view.layoutParams as MarginLayoutParams
        // The margin is 20dp converted to pixels; assigning layoutParams back makes the view
        // request a new layout.
        lp.topMargin = 20.intDpToPx().toInt()
        lp?.apply {
            view.layoutParams = this
        }
    }


    /**
     * Supplies only the page count and the titles, one per entry of tabs, for the indicator.
     */
    private class TabPagerAdapter(val tabs: ArrayList<String>) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position]
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }

    interface HeaderClickListener {
        fun onTabSelected(position: Int)
        fun onMoreClick()
    }


}
