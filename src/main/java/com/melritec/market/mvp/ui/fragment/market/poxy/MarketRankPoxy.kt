/*
 * Tab header for the rank section: a TabPageIndicator filled from a list of first-level tags, plus
 * an optional more icon. Tab changes and more clicks are forwarded to the OnRankTabListener that
 * is set as a callback prop. The listener is read at event time, so replacing it takes effect
 * without rebinding the tabs. The selected tab is set separately through setCurrentIndex.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankFirstTag
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@ModelView(defaultLayout = R.layout.item_market_rank_tab)
class MarketRankPoxy(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    companion object {
        /**
         * Calls the listener if one is set, then records the click with the Sensors analytics
         * tracker.
         */
        @SensorsDataInstrumented
        private fun onMoreClicked(rankPoxy: MarketRankPoxy, view: View) {
            rankPoxy.mChildListener?.onMoreClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun notifyTabChanged(rankPoxy: MarketRankPoxy, position: Int) {
            rankPoxy.mChildListener?.onTabSelected(position)
        }
    }

    private val tabIndicator by lazy<TabPageIndicator> { findViewById(R.id.tl_stock_rank) }
    /**
     * Declared nullable so the layout may leave out the more icon. In that case no click listener
     * is attached.
     */
    private val ivMore by lazy<ImageView?> { findViewById(R.id.iv_more) }

    @set:CallbackProp
    var mChildListener: OnRankTabListener? = null

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setCurrentIndex(index: Int) {
        tabIndicator.setCurrentItem(index)
    }

    @ModelProp
    fun setRankIndicator(tabs: List<MarketRankFirstTag>?) {
        // A null or empty list leaves the indicator, its adapter and its listeners as they were. A
        // non-empty list replaces the adapter and registers both listeners again.
        if (tabs?.isNotEmpty() == true) {
            tabIndicator.setPagerAdapter(TabPagerAdapter(tabs))
            tabIndicator.setOnTabChangeListener { notifyTabChanged(this, it) }
            ivMore?.setOnClickListener { onMoreClicked(this, it) }
        }
    }

    interface OnRankTabListener {
        fun onTabSelected(position: Int)

        fun onMoreClick()
    }

    /**
     * Gives the indicator only the tab count and one title per tag name. getPageTitle expects a
     * position below tabs.size.
     */
    private class TabPagerAdapter(val tabs: List<MarketRankFirstTag>) : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position].name
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }
}
