/*
 * Supplies one fragment per configured tab to a ViewPager and picks the fragment type from each
 * tab's slug. DynamicTab helpers resolve the slug and the title for a position. Some slugs take
 * fragments from router targets, others are built directly, and remote config chooses between
 * variants. As a FragmentStatePagerAdapter, it can call getItem again when a page is recreated, so
 * the flags are read anew each time.
 */
package com.melritec.libnews.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable

class DynamicPageAdapter(val tabs: List<DynamicTab>, fm: FragmentManager, behavior: Int) :
    FragmentStatePagerAdapter(fm, behavior) {

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        // An unknown slug yields a blank Fragment instead of failing, so the page count still
        // matches tabs.size.
        return when (DynamicTab.getSlugAt(tabs, position)) {
            "slug_recommend" -> {
                if (AppConfigManager.getInstance().isEnabled("recommend_feed_hot_ab")) {
                    RouterTable.openCommentCircleNew().build().target() as Fragment
                } else {
                    RouterTable.openCommentCircle().build().target() as Fragment
                }
            }
            "slug_live" -> RouterTable.openNewsLiveIndex().build().target() as Fragment
            "slug_dolphin" -> {
                val arrayList = ConfigManager.getInstance()
                    .getListConfig("research_tab_Multiple_accounts")
                // A missing list counts as empty. With zero or one configured account the single
                // DolphinFragment is used, and two or more select DolphinMultipleAccountFragment.
                if ((arrayList ?: emptyList<String>()).size < 2) {
                    DolphinFragment()
                } else {
                    DolphinMultipleAccountFragment()
                }
            }
            "slug_follow" -> RouterTable.openCommentCircleFollow().build().target() as Fragment
            "slug_financial" -> FinancialFragment()
            "slug_college" -> CollegeNewsFragment()
            "slug_news" -> FindNewsFragment()
            else -> Fragment()
        }

    }

    override fun getPageTitle(position: Int): CharSequence {
        return DynamicTab.getTabNameAt(tabs, position)
    }
}
