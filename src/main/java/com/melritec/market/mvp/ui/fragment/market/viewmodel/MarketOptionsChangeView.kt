/*
 * Epoxy model view with two swipeable pages, a big-order page and a volume page, under a tab
 * indicator. The tabs and the pager share one adapter and follow each other: tapping a tab moves
 * the pager, and swiping updates the tab. The "more" icon opens OptionsChangeListActivity at the
 * page currently shown. Child views are looked up lazily and only become valid after the layout is
 * inflated in init.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import com.melritec.market.mvp.ui.fragment.market.cnhk.ViewPagerAdapter2
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.market.R
import com.melritec.market.mvvm.ui.activity.OptionsChangeListActivity
import skin.support.constraint.SkinCompatConstraintLayout

/**
 * Epoxy gives the view match-width, wrap-height layout params.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketOptionsChangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0) :
        SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs on first access; that happens in init after inflate, and an access before
     * inflate would find no child.
     */
    private val indicator: Lazy<TabPageIndicator> = lazy { findViewById<TabPageIndicator>(R.id.options_change_indicator) }
    private val pager: Lazy<ViewPager> = lazy { findViewById<ViewPager>(R.id.options_change_viewpager) }
    private val moreIcon: Lazy<ImageView> = lazy { findViewById<ImageView>(R.id.options_change_iv_more) }

    init {
        // Must come before any use of ivMore, viewPager or viewIndicator, since their lazy lookups
        // search this inflated layout.
        inflate(context, R.layout.market_discover_options_change_model_view, this)
        ivMore.setOnClickListener { view -> onMoreIconClick(context, this, view) }
        // With only two pages, a limit of 2 keeps both pages alive while swiping.
        viewPager?.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT)
        // Index order matches between views and titles: 0 is big order and 1 is volume.
        val adapter = ViewPagerAdapter2(views, titles)
        viewIndicator?.setPagerAdapter(adapter)
        viewIndicator?.setOnTabChangeListener { position -> onTabSelected(this, position) }

        viewPager?.setAdapter(adapter)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Keeps the tab in step when the page changes by swipe.
                viewIndicator?.setCurrentItem(position)
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun onTabSelected(view: MarketOptionsChangeView, position: Int) {
        view.viewPager ?: return
        view.viewPager.setCurrentItem(position)
    }

    private fun onMoreIconClick(context: Context, view: MarketOptionsChangeView, view1: View) {
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        val activity = context as Activity
        OptionsChangeListActivity.launch(activity, view.viewPager.currentItem)
    }

    /**
     * Builds a new list on every access; it is read once, when the adapter is created.
     */
    private val titles: List<String>
        get() {
            val titles = ArrayList<String>()
            titles.add(resources.getString(R.string.market_options_change_big_order))
            titles.add(resources.getString(R.string.market_options_change_volumn))
            return titles
        }

    /**
     * Each access creates new page views, so reading it again would produce a second, separate set
     * of pages.
     */
    private val views: List<View>
        get() {
            val views = ArrayList<View>()
            views.add(OptionsBigOrderContainerView(context))
            views.add(OptionsVolumeContainerView(context))
            return views
        }

    private val viewIndicator: TabPageIndicator get() = indicator.value

    private val viewPager: ViewPager get() = pager.value

    private val ivMore: ImageView get() = moreIcon.value

    companion object {
        const val OFFSCREEN_PAGE_LIMIT = 2
    }
}
