/*
 * ViewPager adapter over a fixed array of fragments. Each real page is passed to pageCallback with
 * its position before it is returned, and a null entry yields a new EmptyFragment. saveState
 * returns null, so the adapter saves no page state for restoring.
 */
package com.melritec.common.base

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.melritec.core.router.empty.EmptyFragment

class FragmentPagerItemAdapter(
        fm: FragmentManager,
        val pages: Array<Fragment?>?,
        val pageCallback: ((fragment: Fragment, position: Int) -> Unit)? = null)
    : FragmentStatePagerAdapter(fm) {

    override fun saveState(): Parcelable? {
        return null
    }

    override fun getCount(): Int {
        return pages?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        pages?.get(position)?.let {
            pageCallback?.invoke(it, position)
            return it
        }
        return EmptyFragment()
    }
}
