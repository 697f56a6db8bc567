/*
 * Supplies a ViewPager with one CollegeCourseFragment per category. Each fragment is keyed by the
 * category slug, or by the position as text when the slug is null. That key drives the item id,
 * the cache and lookups. instantiateItem and destroyItem keep fragmentCache matched to the pages
 * the pager currently holds, and getItem reuses a cached fragment before it creates a new one.
 */
package com.melritec.libnews.ui.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.libnews.entity.CategoriesEntity
import com.melritec.libnews.ui.fragment.CollegeCourseFragment
import java.util.Locale

/**
 * 大学标签adapter
 */
class CollegeCourseFragmentAdapter(val categories: List<CategoriesEntity.Categories>?,
                                   fm: FragmentManager,
                                   behavior: Int
) : FragmentPagerAdapter(fm, behavior) {
    /**
     * Maps a category key to its fragment. An entry is added when a fragment is created or
     * instantiated and is dropped when its page is destroyed.
     */
    private val fragmentCache = hashMapOf<String, Fragment>()

    override fun getCount(): Int {
        return categories?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return getFragmentEnsureExist(position)
    }

    /**
     * Hashing the key ties the fragment tag to the category slug rather than to its index, so a
     * reordered list still finds the right existing fragment.
     */
    override fun getItemId(position: Int): Long {
        return getCategoryKey(position).hashCode().toLong()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment

        return fragment.also {
            fragmentCache[getCategoryKey(position)] = it
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragmentCache.remove(getCategoryKey(position))

        super.destroyItem(container, position, obj)
    }

    /**
     * Uses name when alias_name is null or empty, so alias_name "" with name "Math" gives "Math".
     * A null list, an empty list or an out-of-range position gives an empty title.
     */
    override fun getPageTitle(position: Int): String {
        return if (!categories.isNullOrEmpty()) {
            if (TextUtils.isEmpty(categories.getOrNull(position)?.alias_name)) {
                categories.getOrNull(position)?.name ?: ""
            } else {
                categories.getOrNull(position)?.alias_name ?: ""
            }
        } else {
            ""
        }
    }

    private fun getFragmentEnsureExist(position: Int): Fragment {
        return fragmentCache[getCategoryKey(position)] ?: kotlin.run {
            createFragment(position).also {
                fragmentCache[getCategoryKey(position)] = it
            }
        }
    }

    private fun createFragment(position: Int): Fragment {
        return CollegeCourseFragment.newInstance(
            categories?.getOrNull(position)?.slug,
            categories?.getOrNull(position)?.alias_name?.lowercase(Locale.getDefault())
        )
    }

    fun getCachedFragment(position: Int): Fragment? {
        return fragmentCache[getCategoryKey(position)]
    }

    private fun getCategoryKey(position: Int): String {
        return categories?.get(position)?.slug ?: position.toString()
    }
}
