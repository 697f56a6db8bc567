package global.melritec.app.android

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Joins the main tab bar to the main ViewPager2, as TabLayoutMediator does for a TabLayout: one tab
 * per page, each set up by [strategy]; a selected tab shows its page (scrolling there with
 * smoothScroll) and the page shown selects its tab; with autoRefresh the tabs are made again when
 * the pages change.
 */
class MainTabLayoutMediator(
    private val tabLayout: MainTabLayout,
    private val viewPager: ViewPager2,
    private val autoRefresh: Boolean,
    private val smoothScroll: Boolean,
    private val strategy: TabConfigurationStrategy
) {
    fun interface TabConfigurationStrategy {
        fun onConfigureTab(tab: MainTabLayout.Tab, position: Int)
    }

    fun attach() {
        val adapter = checkNotNull(viewPager.adapter) { "attach() needs the ViewPager2's adapter set first" }
        tabLayout.addOnTabSelectedListener(object : MainTabLayout.DefaultTabListener {
            override fun onTabSelected(tab: MainTabLayout.Tab) = viewPager.setCurrentItem(tab.position, smoothScroll)
        })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (tabLayout.selectedTabPosition != position) {
                    tabLayout.selectTabAt(position)
                }
            }
        })
        if (autoRefresh) {
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = populateTabs(adapter)
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = populateTabs(adapter)
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = populateTabs(adapter)
                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = populateTabs(adapter)
            })
        }
        populateTabs(adapter)
    }

    private fun populateTabs(adapter: RecyclerView.Adapter<*>) {
        tabLayout.removeAllTabs()
        for (i in 0 until adapter.itemCount) {
            val tab = tabLayout.newTab()
            strategy.onConfigureTab(tab, i)
            tabLayout.addTabSelected(tab, false)
        }
        if (adapter.itemCount > 0) {
            tabLayout.selectTabAt(viewPager.currentItem.coerceIn(0, adapter.itemCount - 1))
        }
    }
}
