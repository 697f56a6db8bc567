/*
 * Gives typed access to the subject-group screen's title bar, network warning, tab indicator and
 * view pager. inflate creates the layout from R.layout.market_activity_subject_group and passes
 * its root to bind, which finds the four children in order and throws on the first one missing. It
 * looks the tab strip and pager up under the stock-rank IDs, so the subject-group layout must
 * declare those same IDs for its own tab indicator and pager.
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

public final class MarketActivitySubjectGroupBinding implements ViewBinding {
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

    private MarketActivitySubjectGroupBinding(@NonNull LinearLayout rootLayout, @NonNull CustomTitleBar titleBar,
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
    public static MarketActivitySubjectGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach; the caller must add getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivitySubjectGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters; attaching, when requested, happens
        // through addView below.
        View root = inflater.inflate(R.layout.market_activity_subject_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivitySubjectGroupBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out here with id left at that view's ID, skipping the constructor
        // and reaching the throw.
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
            // Uses the rank screen's tab ID; if the subject-group layout names its indicator
            // differently, bind fails here with a message naming market_tl_stock_rank.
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
            // Reached only when all four views are found; the root must be a LinearLayout or this
            // cast throws ClassCastException.
            return new MarketActivitySubjectGroupBinding((LinearLayout) rootView, titleBar, networkWarning,
                    tabIndicator, viewPager);
        }
        // Turns the ID of the first missing view into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
