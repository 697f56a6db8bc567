/*
 * Pairs two fixed tabs, titled from string resources at construction, with fragments created on
 * demand: position 0 gets SubjectOfStockFragment and any other position gets SubjectOfETFFragment.
 * getItem goes through getOrCreateFragment, whose SparseArray cache keeps one instance per
 * position, so repeated requests return the same fragment.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritec.common.base.FBaseFragment;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.SubjectBaseFragment;
import com.melritec.market.mvp.ui.fragment.SubjectOfETFFragment;
import com.melritec.market.mvp.ui.fragment.SubjectOfStockFragment;

public class SubjectTabAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private SparseArray<SubjectBaseFragment> fragments;

    /**
     * Titles are resolved once with the given context, so later resource or language changes do
     * not alter them.
     */
    public SubjectTabAdapter(FragmentManager fm, Context context) {
        super(fm);
        titles = new String[]{
                context.getString(R.string.market_find_subject_stock),
                context.getString(R.string.market_find_subject_etf)};
    }

    public SubjectBaseFragment getOrCreateFragment(int position) {
        if (fragments == null) {
            fragments = new SparseArray<>(titles.length);
        }
        if (fragments.get(position) == null) {
            SubjectBaseFragment fragment;
            // getCount reports two titles, so positions are 0 and 1, and every non-zero position
            // builds the ETF fragment.
            if (position == 0) {
                fragment = SubjectOfStockFragment.newInstance();
            } else {
                fragment = SubjectOfETFFragment.newInstance();
            }
            fragments.put(position, fragment);
            return fragment;
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There is no bounds check, so the position must be below getCount.
        return titles[position];
    }

    @Override
    public FBaseFragment getItem(int position) {
        return getOrCreateFragment(position);
    }
}
