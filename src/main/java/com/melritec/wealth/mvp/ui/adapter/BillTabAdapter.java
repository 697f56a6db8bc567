/*
 * Pager adapter that lazily creates one bill fragment per tab title and caches it by position,
 * handing each new fragment the owning activity; the title array sets both the page count and the
 * titles.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritec.common.base.FBaseFragment;
import com.melritec.wealth.mvp.ui.activity.BillListActivity;
import com.melritec.wealth.mvp.ui.fragment.BillFragment;

public class BillTabAdapter extends FragmentPagerAdapter {
    private final BillListActivity mActivity;
    private final String[] tabs;
    private SparseArray<BillFragment> mFragmentList;

    public BillTabAdapter(FragmentManager fm, BillListActivity activity, String[] tabs) {
        super(fm);
        mActivity = activity;
        this.tabs = tabs;
    }

    /**
     * The cache is created on first use with the tab count as capacity; a cached position returns
     * the same fragment instance, so setActivity runs once per position.
     */
    private FBaseFragment getFragmentEnsureExist(int position) {
        if (mFragmentList == null) {
            mFragmentList = new SparseArray<>(tabs.length);
        }
        if (mFragmentList.get(position) == null) {
            BillFragment fragment = BillFragment.createFragment(position);
            fragment.setActivity(mActivity);
            mFragmentList.put(position, fragment);
            return fragment;
        } else {
            return mFragmentList.get(position);
        }
    }

    @Override
    public int getCount() {
        // A null title array yields zero pages, so no items or titles are requested.
        return tabs == null ? 0 : tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position];
    }

    @Override
    public FBaseFragment getItem(int position) {
        return getFragmentEnsureExist(position);
    }

}
