/*
 * Supplies a ViewPager with one NewsLiveIndexCategoryFragment per live category, created from the
 * category id and titled by getTitle. fragmentsByPosition holds fragments keyed by page index:
 * instantiateItem records each page the pager shows, destroyItem drops it, and getItem reuses an
 * entry before creating one. getCachedFragment therefore returns null for positions whose page is
 * not instantiated.
 */
package com.melritec.libnews.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.libnews.entity.LiveCategory
import com.melritec.libnews.ui.fragment.NewsLiveIndexCategoryFragment

/**
 * 直播tab adapter
 */
class NewsLiveIndexFragmentAdapter(val categories: List<LiveCategory>?,
                                   fm: FragmentManager,
                                   behavior: Int
) : FragmentPagerAdapter(fm, behavior) {
    private val fragmentsByPosition: MutableMap<Int, Fragment> = linkedMapOf()

    override fun getCount(): Int {
        return categories?.size ?: 0
    }

    /**
     * The pager calls this only when it has no fragment for the position. A fragment created here
     * is recorded, so getCachedFragment finds it even before instantiateItem runs.
     */
    override fun getItem(position: Int): Fragment {
        return getFragmentEnsureExist(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment

        return fragment.also {
            fragmentsByPosition[position] = it
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragmentsByPosition.remove(position)

        super.destroyItem(container, position, obj)
    }

    /**
     * A null or empty list, an out-of-range position or a null getTitle all give an empty title.
     */
    override fun getPageTitle(position: Int): String {
        return if (!categories.isNullOrEmpty()) {
            categories.getOrNull(position)?.getTitle() ?: ""
        } else {
            ""
        }
    }

    private fun getFragmentEnsureExist(position: Int): Fragment {
        return fragmentsByPosition[position] ?: kotlin.run {
            createFragment(position).also {
                fragmentsByPosition[position] = it
            }
        }
    }

    private fun createFragment(position: Int): Fragment {
        return NewsLiveIndexCategoryFragment.createInstance(
            categories?.getOrNull(position)?.id
        )
    }

    fun getCachedFragment(position: Int): Fragment? {
        return fragmentsByPosition[position]
    }
}
