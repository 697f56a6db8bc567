/*
 * Gives typed access to the stock-rank screen's title bar, network warning, tab indicator and view
 * pager. inflate creates the layout from R.layout.market_activity_stock_rank and hands the root to
 * bind, which resolves the four children in a fixed order and returns a binding only when all of
 * them are present. A missing child ends in a NullPointerException naming its resource, and a root
 * that is not a LinearLayout fails the cast at construction.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.NetworkWarningView;
import com.melritec.market.R;

public final class MarketActivityStockRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final NetworkWarningView networkWarning;

    @NonNull
    public final TabPageIndicator tabIndicator;

    @NonNull
    public final ViewPager viewPager;

    private MarketActivityStockRankBinding(@NonNull LinearLayout rootLayout, @NonNull CustomTitleBar titleBar,
                                           @NonNull NetworkWarningView networkWarning,
                                           @NonNull TabPageIndicator tabIndicator, @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.networkWarning = networkWarning;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketActivityStockRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's own layout attributes have no parent to apply to and
        // the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivityStockRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false but the real parent keeps the parent's layout
        // parameters on the root, and the attach is left to the explicit addView below.
        View root = inflater.inflate(R.layout.market_activity_stock_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivityStockRankBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first one to return null leaves its ID in id; the
        // break skips the constructor, so only the throw below runs.
        missingId: {
            id = R.id.custom_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.market_ll_net_warning;
            NetworkWarningView networkWarning = ViewBindings.findChildViewById(rootView, id);
            if (networkWarning == null) {
                break missingId;
            }
            id = R.id.market_tl_stock_rank;
            TabPageIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }
            id = R.id.market_vp_stock_rank;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new MarketActivityStockRankBinding((LinearLayout) rootView, titleBar, networkWarning, tabIndicator,
                    viewPager);
        }
        // getResourceName turns the numeric ID into a package:type/entry name, so a missing pager
        // gives a message ending in id/market_vp_stock_rank.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
