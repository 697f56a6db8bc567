/*
 * Supplies ViewPager pages for guide banners. One fragment is built per position from the banner
 * and the container height, then cached in fragmentCache. replaceBanners swaps the list, empties
 * the cache and notifies the pager. Because getItemPosition always returns POSITION_NONE, the
 * pager discards its pages after every change and asks getItem again. Only the current page is
 * resumed.
 */
package com.melritec.account.mvp.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentBannerAdapter internal constructor(fm: FragmentManager, data: List<GuideBanner>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Copied into its own mutable list on first use, so replaceBanners never edits the caller's
     * list.
     */
    private val banners: MutableList<GuideBanner> by lazy { data.toMutableList() }
    /**
     * Caches fragments by position; replaceBanners clears it, so positions already built
     * are rebuilt with the new banner.
     */
    private val fragmentCache = mutableMapOf<Int, Fragment>()
    /**
     * Stays -1 until setContainerHeight is called; fragments that are already cached keep the
     * height they were built with.
     */
    private var containerHeight = -1

    fun setContainerHeight(height: Int) {
        this.containerHeight = height
    }

    fun replaceBanners(banners: List<GuideBanner>) {
        this.banners.clear()
        this.banners.addAll(banners)
        fragmentCache.clear()
        notifyDataSetChanged()
    }

    private fun getFragmentEnsureExist(position: Int): Fragment {
        // Example: the first getItem(1) builds BannerFragment(banners[1], 1, containerHeight) and
        // stores it; later calls for 1 return that same instance until replaceBanners clears the
        // cache.
        return (fragmentCache[position]
                ?: com.melritec.account.mvp.ui.adapter.BannerFragment.newInstance(
                    banners[position],
                    position, containerHeight
                ).also {
                    fragmentCache[position] = it
                })
    }

    override fun getCount(): Int {
        return banners.size
    }

    override fun getItem(position: Int): Fragment {
        return getFragmentEnsureExist(position)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Marks every page as gone, which makes notifyDataSetChanged rebuild all visible pages
        // from the new banners.
        return POSITION_NONE
    }
}
