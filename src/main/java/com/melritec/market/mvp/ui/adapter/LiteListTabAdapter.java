/*
 * Supplies a view pager with four market pages, titled from titleResIds. The page count is the
 * length of that array. Each position's LiteMarketFragment is created on first request with a
 * market code and kept in a SparseArray, so later calls for the same position return the same
 * fragment. Adding a market needs both a new title and a new branch in getFragmentEnsureExist.
 */
package com.melritec.market.mvp.ui.adapter;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.base.FBaseFragment;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.LiteMarketFragment;

import appcontext.AppContextHolder;

public class LiteListTabAdapter extends FragmentPagerAdapter {


    /**
     * Created on the first getItem call and sized to the number of titles.
     */
    private SparseArray<FBaseFragment> fragmentCache;
    private TabPageIndicator tabIndicator;
    private final int[] titleResIds = {
            R.string.market_lite_market_jp,
            R.string.market_lite_market_uk,
            R.string.market_lite_market_de,
            R.string.market_lite_market_au
    };


    public LiteListTabAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Positions 0, 1 and 2 map to JP, UK and DE. Any other position, including one past the last
     * title, gets AU.
     */
    private FBaseFragment getFragmentEnsureExist(int position) {
        if (fragmentCache == null) {
            fragmentCache = new SparseArray<>(titleResIds.length);
        }
        if (null == fragmentCache.get(position)) {
            LiteMarketFragment fragment;
            if (position == 0) {
                fragment = LiteMarketFragment.newInstance("JP");
            } else if (position == 1) {
                fragment = LiteMarketFragment.newInstance("UK");
            } else if (position == 2) {
                fragment = LiteMarketFragment.newInstance("DE");
            } else {
                fragment = LiteMarketFragment.newInstance("AU");
            }
            fragmentCache.put(position, fragment);
            return fragment;
        } else {
            return fragmentCache.get(position);
        }
    }

    public void setTabIndicator(TabPageIndicator indicator) {
        tabIndicator = indicator;
    }

    @Override
    public int getCount() {
        return null == titleResIds ? 0 : titleResIds.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are resolved through the application context. A position outside the array throws
        // ArrayIndexOutOfBoundsException.
        return AppContextHolder.getContext().getString(titleResIds[position]);
    }

    @Override
    public FBaseFragment getItem(int position) {
        return getFragmentEnsureExist(position);
    }
}
