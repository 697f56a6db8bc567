/*
 * Builds one StockRankFragment per supported market for a view pager, with tab order and count
 * fixed by the market list read once when the adapter is constructed. getItem delegates to
 * getOrCreateFragment, which fills a position-keyed cache on first request, so each position keeps
 * one fragment instance for the life of this adapter. getPageTitle turns a market code into a
 * localized name, while getTabTitle returns the raw code.
 */
package com.melritec.market.mvp.ui.adapter;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritec.common.base.FBaseFragment;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.market.mvp.ui.fragment.StockRankFragment;

import appcontext.AppContextHolder;

public class StockRankTabAdapter extends FragmentPagerAdapter {
    /**
     * Snapshot taken at construction; index i is the market shown by tab i, so getCount and every
     * position lookup depend on this order.
     */
    private final String[] tabTitles = StockMarketUtils.getSupportedMarkets().toArray(new String[0]);
    private SparseArray<StockRankFragment> fragments;

    public StockRankTabAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Position must be below tabTitles.length, otherwise the array access throws when no fragment
     * is cached yet.
     */
    public StockRankFragment getOrCreateFragment(int position) {
        if (fragments == null) {
            fragments = new SparseArray<>(tabTitles.length);
        }
        if (fragments.get(position) == null) {
            StockRankFragment fragment = StockRankFragment.newInstance(tabTitles[position]);
            fragments.put(position, fragment);
            return fragment;
        }
        return fragments.get(position);
    }

    public String getTabTitle(int position) {
        if (tabTitles == null) {
            return "";
        }
        // Out-of-range positions give an empty string instead of throwing.
        if (position >= tabTitles.length) {
            return "";
        }
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return tabTitles == null ? 0 : tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AppContextHolder.getResources().getString(StockMarketUtils.getMarketNameRes(tabTitles[position]));
    }

    @Override
    public FBaseFragment getItem(int position) {
        return getOrCreateFragment(position);
    }
}
