/*
 * Supplies one fragment per tab key for a stock detail pager. Each fragment comes from
 * StockDetailTabUtil, built from the key, the counter ID and the tab type. The tab keys are the
 * pager's data: equality uses TextUtils.equals and positions use tabs.indexOf, so the named
 * fragment getters pass -1 to findFragment when their key isn't in the list. When the app config
 * disables saved state, the fragment states are dropped from the saved bundle.
 */
package com.melritec.market.mvp.ui.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melritec.common.manager.AppConfigManager;
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil;

import global.melritec.libpierui.adapter.OpenFragmentStatePagerAdapter;

import java.util.List;

public class DynamicStockDetailAdapterNew extends OpenFragmentStatePagerAdapter<String> {

    private String counterId;
    /**
     * Held by reference and returned as is by getTabs, so any change to this list changes getCount
     * and the positions.
     */
    private final List<String> tabs;
    private int tabType;

    public DynamicStockDetailAdapterNew(@androidx.annotation.NonNull FragmentManager fm, String counterId, List<String> tabs, int tabType) {
        super(fm);
        this.counterId = counterId;
        this.tabs = tabs;
        this.tabType = tabType;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public boolean isSameData(@Nullable String first, @Nullable String second) {
        return TextUtils.equals(first, second);
    }

    @Override
    public int findDataPosition(@Nullable String key) {
        return tabs.indexOf(key);
    }

    @androidx.annotation.NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list falls back to the "quote" tab instead of throwing.
        String tyToCreate = isValidPosition(position) ? tabs.get(position) : "quote";
        return StockDetailTabUtil.createTabFragment(tyToCreate, counterId, tabType);
    }

    @Nullable
    @Override
    public String getDataAt(int position) {
        // Returns null, not an exception, for a position outside 0 to size minus 1, the same
        // bounds isValidPosition checks.
        if (position >= 0 && position < tabs.size()) {
            return tabs.get(position);
        }
        return null;
    }

    public List<String> getTabs() {
        return tabs;
    }

    public Fragment getQuoteFragment() {
        // The position of "quote" is -1 when that key is missing, and that -1 goes straight to
        // findFragment. The four getters below work the same way.
        return getFragment(findDataPosition("quote"));
    }

    public Fragment getFinanceFragment() {
        return getFragment(findDataPosition("finance"));
    }

    public Fragment getOverviewFragment() {
        return getFragment(findDataPosition("overview"));
    }

    public Fragment getWikiFragment() {
        return getFragment(findDataPosition("wiki"));
    }

    public Fragment getIpoFragment() {
        return getFragment(findDataPosition("ipo"));
    }

    @Nullable
    public Fragment getFragment(int index) {
        // The fragment comes from findFragment in the base pager adapter, so its result may be
        // null.
        return findFragment(index);
    }

    public boolean isValidPosition(int position) {
        return position >= 0 && position < tabs.size();
    }

    public int getTabPosition(String tab) {
        // Gives the same result as indexOf alone: the first position of the key, or -1.
        if (tabs.contains(tab)) {
            return tabs.indexOf(tab);
        }
        return -1;
    }

    // 配置开启时丢弃已保存的 Fragment 状态
    @Override
    @Nullable
    public Parcelable saveState() {
        Parcelable source = super.saveState();
        if(AppConfigManager.getInstance().isActivitySaveStateDisabled()) {
            if (source instanceof Bundle) {
                Bundle bundle = (Bundle) source;

                if (bundle.containsKey("states")) {
                    // Only the "states" entry is nulled; the rest of the bundle is still returned.
                    // Nothing changes when the key is absent or the saved state isn't a Bundle.
                    bundle.putParcelableArray("states", null);
                }
            }
        }
        return source;
    }


    public int getTabType() {
        return tabType;
    }
}
