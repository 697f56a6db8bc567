/*
 * Pages between two tabs, a deal record fragment at position 0 and a profit fragment at every
 * other position, both created with the same currency and counter. Each fragment is built on its
 * first getItem call and kept in a field, so later calls return the same instance.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.melritec.wealth.R
import com.melritec.wealth.mvp.ui.fragment.MMFProfitFragment
import com.melritec.wealth.mvp.ui.fragment.MMFRecordNewFragment

class MMFRecordPageAdapter(fm: FragmentManager, context: Context, val currency: String, val counter:String?) : FragmentPagerAdapter(fm) {

    /**
     * Titles are in the same order as the positions handled by getItem: deal record first, then
     * profit.
     */
    private val mTabs: Array<String> = arrayOf(context.getString(R.string.wealth_deal_record),context.getString(R.string.wealth_mmf_record_tab_profit) )

    private var mFragmentPendingOrder: MMFRecordNewFragment? = null

    private var mFragmentIPOPendingOrder: MMFProfitFragment? = null

    /**
     * Any position other than 0 falls through to the profit fragment.
     */
    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            if (null == mFragmentPendingOrder) {
                mFragmentPendingOrder = MMFRecordNewFragment.createFragment(currency, counter)
            }
            return mFragmentPendingOrder!!
        }
        if (null == mFragmentIPOPendingOrder) {
            mFragmentIPOPendingOrder = MMFProfitFragment.create(currency, counter)
        }
        return mFragmentIPOPendingOrder!!

    }

    override fun getCount(): Int {
        // This fixed count must match the two entries in mTabs, or getPageTitle would index past
        // the array.
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabs[position]
    }


}
