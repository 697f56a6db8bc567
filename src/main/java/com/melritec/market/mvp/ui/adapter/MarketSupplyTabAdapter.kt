/*
 * Supplies pager fragments for supplier market tabs. The page count and titles come from
 * tabData.markets. Fragments are created lazily per position with that market plus tabData's limit
 * and top, then cached in a SparseArray. tabData must be set before the pager queries the adapter;
 * while it is null the count is 0.
 */
package com.melritec.market.mvp.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melritec.common.base.FBaseFragment
import com.melritec.market.mvp.ui.fragment.MarketSupplyChildFragment
import com.melritec.market.mvvm.entity.SuppliersTabData

/**
 * A null FragmentManager throws here because of the !! assertion.
 */
class MarketSupplyTabAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    /**
     * The cache is created on the first getFragment call. After that, a position returns the same
     * fragment even if tabData is later replaced.
     */
    private var fragmentCache: SparseArray<MarketSupplyChildFragment>? = null
    var tabData: SuppliersTabData? = null
    fun getFragment(position: Int): MarketSupplyChildFragment {
        if (fragmentCache == null) {
            // The initial capacity is only a size hint; positions beyond it still go into the
            // SparseArray.
            fragmentCache = SparseArray(tabData?.markets?.size ?: 0)
        }
        if (fragmentCache!![position] == null) {

            // get(position) on the markets list throws if the position is outside the current
            // list.
            val marketSupplyChildFragment = MarketSupplyChildFragment.newInstance(tabData?.markets?.get(position),tabData?.limit,tabData?.top)
            fragmentCache!!.put(position, marketSupplyChildFragment)
            return marketSupplyChildFragment
        }
        return fragmentCache!![position]
    }

    override fun getCount(): Int {
        return tabData?.markets?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabData?.markets?.get(position)?.name
    }

    override fun getItem(position: Int): FBaseFragment<*> {
        return getFragment(position)
    }
}
