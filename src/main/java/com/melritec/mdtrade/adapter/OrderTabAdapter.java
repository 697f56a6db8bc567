/*
 * Supplies the pages of an order tab pager, with one page per title. Positions 0 and 1 are order
 * list fragments and position 2 is a strategy order fragment. Fragments are created lazily and
 * kept in a cache keyed by position, so later requests for a position return the same instance.
 * The filter keyword reaches fragments in two ways: setFilterKeyword seeds fragments not yet
 * created, and applyFilterToFragments pushes a new keyword into cached fragments that implement
 * CounterChangeListener.
 */
package com.melritec.mdtrade.adapter;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melritec.common.base.FBaseFragment;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.mdtrade.fragment.MyOrderFragment;
import com.melritec.mdtrade.fragment.StrategyOrderFragment;

import app.trade.deal.CounterChangeListener;

public class OrderTabAdapter extends FragmentStatePagerAdapter {
    private CharSequence[] titles;
    private int orderType = 0;
    private String filterKeyword;
    private SparseArray<FBaseFragment> fragmentCache;


    public OrderTabAdapter(FragmentManager fm, CharSequence[] titles, int orderType) {
        super(fm);
        this.titles = titles;
        this.orderType = orderType;
    }

    public CharSequence[] getTitles() {
        return titles;
    }

    /**
     * Does not store the keyword. Fragments created after this call still get the value last
     * passed to setFilterKeyword.
     */
    public void applyFilterToFragments(String filterKeyword) {
        if (fragmentCache != null && fragmentCache.size() > 0) {
            for (int i=0;i<fragmentCache.size();i++){
                if (fragmentCache.valueAt(i)!=null && fragmentCache.valueAt(i) instanceof CounterChangeListener){
                    ((CounterChangeListener)fragmentCache.valueAt(i)).setCounterId(filterKeyword);
                }
            }
        }
    }

    public void setFilterKeyword(String filterKeyword) {
        this.filterKeyword = filterKeyword;
    }

    /**
     * Writes into the same array that was given to the constructor and is returned by getTitles.
     * pos must be within its bounds.
     */
    public void setPageTitle(CharSequence title, int pos) {
        titles[pos] = title;
    }

    @Override
    public int getCount() {
        if (titles == null) {
            return 0;
        }
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public FBaseFragment getItem(int position) {
        return getFragmentEnsureExist(position);
    }

    /**
     * Positions other than 0 and 2 get an order list of kind 1 with order type 0. Only position 0
     * uses the orderType passed to the constructor. The cache is sized from titles, which is
     * non-null whenever getCount has reported any pages.
     */
    private FBaseFragment getFragmentEnsureExist(int position) {
        if (fragmentCache == null) {
            fragmentCache = new SparseArray<>(titles.length);
        }
        FBaseFragment fragment;
        if (fragmentCache.get(position) == null) {
            if (position == 2) {
                fragment=StrategyOrderFragment.Companion.newInstance(true,true,false,filterKeyword);
            } else if (position == 0) {
                fragment = MyOrderFragment.FACTORY.newInstance(0, "ALL",
                        filterKeyword, false, true, orderType);
            } else {
                fragment = MyOrderFragment.FACTORY.newInstance(1, "ALL",
                        filterKeyword, false, true, 0);
            }
            fragmentCache.put(position, fragment);
        } else {
            fragment = fragmentCache.get(position);
        }
        return fragment;
    }
}
