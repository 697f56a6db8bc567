/*
 * Supplies the pages of a view pager as fragments chosen by the names in pages, which updatePages
 * rebuilds from the primary capital account, a "ui_order" permission check and an order-query
 * switch. getItem creates a fresh fragment for the name at each position, keeps the Portfolio one
 * in mStockFragment and records pages that are FBaseFragment instances in fragmentHashMap, which
 * doRefresh and getFragmentFromHashMap read. updatePages reports whether the page names changed,
 * so callers know when to refresh the pager.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.core.uitls.ListUtils;
import com.melritec.wealth.mvp.ui.fragment.OptionHoldFragment;
import com.melritec.wealth.mvp.ui.fragment.PortfolioDistributionFragment;
import com.melritec.wealth.mvp.ui.fragment.SubAccountFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StockHoldFragmentAdapter extends FragmentStatePagerAdapter {

    public static final String Portfolio = "Portfolio";
    public static final String Order = "Order";
    @Deprecated
    public static final String SUB = "Sub";
    public static final String Strategy = "Strategy";
    public static final String OPTION = "option";
    private PortfolioDistributionFragment mStockFragment = null;
    private Fragment mOrderFragment = null;
    private List<String> pages = new ArrayList<>();
    /**
     * Concatenated page names from the last non-first updatePages call, e.g. "PortfolioOrder".
     */
    private String last = "";
    private boolean showOptionPage;

    /**
     * Only fragments from the Sub, option and fallback branches can land here, since the Portfolio
     * and Order branches return before this map is filled.
     */
    private HashMap<String, FBaseFragment> fragmentHashMap = new HashMap<>();

    public StockHoldFragmentAdapter(FragmentManager fm) {
        // Only the visible fragment is moved to the resumed state; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Runs before setOption can be called, so showOptionPage is still false and the first page
        // is Portfolio.
        updatePages(true);
    }

    /**
     * Each call builds a new fragment; the Order page gets arguments for type 0, all markets,
     * wealth origin and a visible filter.
     */
    private Fragment getFragmentEnsureExist(int position) {
        String pageName = ListUtils.getSafely(pages, position);
        Fragment fragment = null;
        if (Portfolio.equals(pageName)) {
            mStockFragment = PortfolioDistributionFragment.Companion.createFragment();
            return mStockFragment;
        } else if (Order.equals(pageName)) {
            mOrderFragment = (Fragment) RouterTable.INSTANCE
                    .openMyOrder().build().navigation();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putString("market", "ALL");
            bundle.putBoolean("from_wealth", true);
            bundle.putBoolean("show_filter", true);
            mOrderFragment.setArguments(bundle);
            return mOrderFragment;
        } else if (SUB.equals(pageName)) {
            fragment = SubAccountFragment.Companion.createFragment();
        } else if (OPTION.equals(pageName)) {
            fragment = OptionHoldFragment.Companion.createFragment();
        } else {
            fragment = (Fragment) RouterTable.INSTANCE
                    .openStrategyFragment().build().navigation();
        }

        if (fragment != null && fragment instanceof FBaseFragment) {
            this.fragmentHashMap.put(pageName, (FBaseFragment) fragment);
        }
        return fragment;
    }

    public void doRefresh() {
        List<FBaseFragment> fragmentList = new ArrayList<>(fragmentHashMap.values());
        for (int i = 0, size = fragmentList.size(); i < size; i++) {
            // Only fragments in fragmentHashMap are refreshed, so Portfolio and Order pages are
            // not.
            fragmentList.get(i).doSmartPullRefresh();
        }
    }

    @Override
    public int getCount() {
        if (pages == null) {
            return 0;
        }
        return pages.size();
    }

    public FBaseFragment getFragmentFromHashMap(String page) {
        if (fragmentHashMap.containsKey(page)) {
            return fragmentHashMap.get(page);
        }
        return null;
    }

    public PortfolioDistributionFragment getHoldFragment2() {
        return mStockFragment;
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        return getFragmentEnsureExist(position);
    }

    public List<String> getPages() {
        return pages;
    }

    public StockHoldFragmentAdapter setOption(boolean showOptionPage) {
        this.showOptionPage = showOptionPage;
        return this;
    }

    /**
     * Pages are added only when a primary capital account exists and it is not both a main and an
     * OB account; otherwise the list stays empty.
     */
    public boolean updatePages(boolean isFirst) {
        pages.clear();
        mStockFragment = null;
        AccountService service = RouterTable.INSTANCE
                .openAccountService().build().navigation();
        CapitalAccountItem capitalAccountItem = service.getPrimaryCapital();
        if (capitalAccountItem != null
                && (!capitalAccountItem.isMainAccount() || !capitalAccountItem.isOBAccount())) {
            // The first page is the option page or Portfolio, as chosen by setOption.
            pages.add(showOptionPage ? OPTION : Portfolio);
            LongPortService longPortService = RouterTable.INSTANCE
                    .openLongPortService().build().navigation();
            if (longPortService
                    .isAllowed("ui_order", service)) {
                pages.add(Order);
            }

            if (DealUtils.INSTANCE.isNewOrderQueryEnabled()) {
                pages.add(Strategy);
            }
        }
        // On the first call last is left unchanged and false is returned. Later calls compare
        // against the previous names: going from "Portfolio" to "PortfolioOrder" returns true, and
        // an empty list on the first later call matches the initial empty last and returns false.
        if (!isFirst) {
            String pageTags = "";
            for (String page : pages) {
                pageTags += page;
            }
            boolean isDifferent = !pageTags.equals(last);
            last = pageTags;
            return isDifferent;
        }
        return false;
    }
}
