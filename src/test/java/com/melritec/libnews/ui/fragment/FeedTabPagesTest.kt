package com.melritec.libnews.ui.fragment

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import app.event2.FeedTabEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.libnews.entity.CategoriesEntity
import com.melritec.libnews.ui.adapter.CollegeCourseFragmentAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The feed tab's pages as its pager builds them from the tab slugs, and the college page's pager
 * (a page per course category, titled by the category's alias).
 */
@RunWith(RobolectricTestRunner::class)
class FeedTabPagesTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication() as Application
        // ARouter compares the app's version name on init; the test manifest gives none.
        val info = app.packageManager.getPackageInfo(app.packageName, 0).apply { versionName = "1.0" }
        shadowOf(app.packageManager).installPackage(info)
        ARouter.init(app)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun theFeedTabBuildsTheCollegeNewsAndFinancialPagesForTheirSlugs() {
        val tabs = listOf(
            DynamicTab("slug_college", "College"),
            DynamicTab("slug_news", "News"),
            DynamicTab("slug_financial", "Financial"),
            DynamicTab("slug_unknown", "Other")
        )
        val adapter = DynamicPageAdapter(tabs, activity.supportFragmentManager, 1)

        assertEquals(4, adapter.count)
        assertTrue(adapter.getItem(0) is CollegeNewsFragment)
        assertTrue(adapter.getItem(1) is FindNewsFragment)
        assertTrue(adapter.getItem(2) is FinancialFragment)
        // An unknown slug gets an empty page rather than none.
        assertEquals(Fragment::class.java, adapter.getItem(3).javaClass)
        assertEquals("News", adapter.getPageTitle(1).toString())
    }

    @Test
    fun collegeCategoriesBecomePagesTitledByTheirAlias() {
        val categories = listOf(
            CategoriesEntity.Categories(slug = "stocks", name = "Stocks", alias_name = "Stock basics"),
            CategoriesEntity.Categories(slug = "funds", name = "Funds", alias_name = "")
        )
        val adapter = CollegeCourseFragmentAdapter(categories, activity.supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        assertEquals("Stock basics", adapter.getPageTitle(0))
        assertEquals("Funds", adapter.getPageTitle(1))
        val page = adapter.getItem(1)
        assertTrue(page is CollegeCourseFragment)
        assertEquals("funds", page.requireArguments().getString("slug"))
        // The same category keeps its page.
        assertTrue(page === adapter.getItem(1))
    }

    @Test
    fun aFeedTabEventBeforeTheNewsPagerIsBuiltLeavesTheNewsPageAsItIs() {
        // The news page builds its pager on its first resume; a feed tab event can come before
        // that, while the page only listens on the bus.
        val page = FindNewsFragment()

        page.onSelectMainActivityTabEvent(FeedTabEvent("feed"))
    }
}
