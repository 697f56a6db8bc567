/*
 * Shows community notifications in five swipeable tabs whose titles come from string resources.
 * Each tab is backed by a NotificationCommunityFragment for its index. The view pager and the tab
 * indicator share one adapter and keep each other in step: swiping updates the selected tab, and
 * touching a tab moves the pager. Once the views are set up, the presenter is asked to mark
 * notifications read with a page size of 12.
 */
package com.melritec.libcomment.ui.activity

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.android.mdcomment.export.entity.NotificationIndexTab
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.core.router.empty.EmptyFragment
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.fragment.NotificationCommunityFragment
import com.melritec.libcomment.ui.presenter.NotificationsPresenter
import com.melritec.account.mvp.model.NotifycationListModel

/**
 * Router path under which other modules open this screen.
 */
@Route(path = "/community/message/social")
class NotificationCommunityActivity : FBaseActivity<NotificationsPresenter>() {

    companion object {
        private const val pageSize: Int = 12
    }

    private val viewPager: ViewPager by bindView(R.id.view_pager)
    private val segmentTab: TabPageIndicator by bindView(R.id.segment_tab)

    override fun getLayoutId(): Int {
        return R.layout.account_activity_notification_community
    }

    override fun getSensorPageName(): String {
        return "lb_mine_message_social"
    }

    override fun initParams() {
    }

    /**
     * The presenter assigned here is used at the end of initViews, so this must run before it.
     */
    override fun setupComponent() {
        this.mPresenter = NotificationsPresenter(NotifycationListModel())
    }

    override fun initViews() {
        // Each tab's id equals its list position, which is also the index the adapter gives the
        // fragment on that page.
        val tabs = ArrayList<NotificationIndexTab>()
        tabs.add(NotificationIndexTab(0, getString(R.string.common_all)))
        tabs.add(NotificationIndexTab(1, getString(R.string.comment_notification_notify)))
        tabs.add(NotificationIndexTab(2, getString(R.string.comment_notification_reply)))
        tabs.add(NotificationIndexTab(3, getString(R.string.comment_notification_follow)))
        tabs.add(NotificationIndexTab(4, getString(R.string.comment_notification_like)))

        viewPager.adapter = TabPagerAdapter(
            supportFragmentManager,
            tabs
        )
        segmentTab.setOnTabTouchListener { fromPosition, toPosition -> selectPage(fromPosition, toPosition) }
        // The indicator reads the page count and titles from the same adapter as the pager.
        segmentTab.setPagerAdapter(viewPager.adapter)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the indicator on the page reached by swiping.
                segmentTab.setCurrentItem(position)
            }

        })
        mPresenter.markNotificationsRead(pageSize)
    }

    private fun selectPage(fromPosition: Int, toPosition: Int) {
        viewPager.setCurrentItem(fromPosition)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is moved to the
     * resumed state; the others stay started.
     */
    class TabPagerAdapter(fm: FragmentManager, private var mTabs: ArrayList<NotificationIndexTab>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Caches created fragments by position, so a repeated getItem for the same page returns
         * the same instance.
         */
        private var fragments = SparseArray<Fragment>(mTabs.size)

        override fun getCount(): Int {
            return mTabs.size
        }

        override fun getItem(position: Int): Fragment {
            // On a cache miss, positions 0 to 4 create a NotificationCommunityFragment with that
            // index and any other position creates an EmptyFragment. The new fragment is stored
            // before it is returned from getItem.
            return fragments.get(position) ?: let {
                val fragment: Fragment = when (position) {
                    0 -> NotificationCommunityFragment.newInstance(0)
                    1 -> NotificationCommunityFragment.newInstance(1)
                    2 -> NotificationCommunityFragment.newInstance(2)
                    3 -> NotificationCommunityFragment.newInstance(3)
                    4 -> NotificationCommunityFragment.newInstance(4)
                    else -> {

                        EmptyFragment()
                    }
                }
                fragments.put(position, fragment)
                return fragment
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Throws for a position outside the tab list.
            return this.mTabs.get(position).text
        }
    }
}
