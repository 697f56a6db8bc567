/*
 * Shows two pages, main and auxiliary indicator settings, with an LBTabSegment above a ViewPager.
 * selectedPosition is the shared index. A tab tap stores it and moves the pager. A page selection
 * stores it and posts applySelection, which pushes the index into both widgets so the tab row
 * follows swipes. The adapter always builds a MainIndicatorFragment, passing true only for page 0.
 */
package com.melritec.market.mvp.ui.activity.setting

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.LBTabSegment
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.MainIndicatorFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 指标设置activity
 */

@Route(path = "/market/setting/list/opengl")
class IndicatorGroupActivity : FBaseActivity<IPresenter<*>>() {
    /**
     * Index 0 means the main indicator page and 1 the auxiliary page, matching the tab order and
     * the adapter's positions.
     */
    private var selectedPosition = 0
    private lateinit var commonSwitchButton: LBTabSegment
    private lateinit var viewPager: ViewPager
    private lateinit var mAdapter: IndicatorGroupFragmentAdapter

    /**
     * Posting runs applySelection on the view's message queue, after the current page-change
     * callback has returned.
     */
    private fun scheduleSelectionSync() {
        viewPager.post { applySelection() }
    }

    private fun applySelection() {
        // Both widgets are set from selectedPosition, so they show the same index once this runs.
        commonSwitchButton.setCurrentItem(selectedPosition)
        viewPager.currentItem = selectedPosition
    }

    override fun getLayoutId(): Int = R.layout.activity_indicator_group

    override fun initParams() {

    }

    override fun initViews() {
        commonSwitchButton = findViewById(R.id.sds_view_data)
        viewPager = findViewById(R.id.view_pager)
        findViewById<View>(R.id.title_bar_left).setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mAdapter = IndicatorGroupFragmentAdapter(supportFragmentManager)
        val tabs =
            ArrayList<String>()
        // Tab order must match adapter positions: the main indicator is at index 0 and the
        // auxiliary at index 1.
        tabs.add(getString(R.string.market_chart_main_indicator))
        tabs.add(getString(R.string.market_chart_auxiliary))

        commonSwitchButton.setTabs(tabs)

        commonSwitchButton.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                selectedPosition = position
                viewPager.currentItem = position
            }
        })

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Example: swiping to page 1 sets selectedPosition to 1, then the posted
            // applySelection highlights tab 1, and the pager is already on 1.
            override fun onPageSelected(pos: Int) {
                selectedPosition = pos
                scheduleSelectionSync()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        viewPager.adapter = mAdapter
    }

    class IndicatorGroupFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            // This count of 2 matches the two tabs added in initViews.
            return 2
        }

        override fun getItem(position: Int): Fragment {
            // Position 0 gives newInstance(true) and position 1 gives newInstance(false).
            return MainIndicatorFragment.newInstance(position == 0)
        }
    }

}
