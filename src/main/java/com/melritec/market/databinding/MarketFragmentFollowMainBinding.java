/*
 * Wraps the market_fragment_follow_main layout and gives typed access to its tab indicator, title
 * view and ViewPager under a LinearLayout root. Obtain it with inflate, or with bind on a tree
 * that already exists. Either way, bind finds the three children, and an absent one ends binding
 * with a NullPointerException carrying its resource name.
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

import com.melritec.android.libui.hometab.HomeTabTitleView;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;

public final class MarketFragmentFollowMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * This class only holds the reference; it does not connect the indicator to vpFollowMain.
     */
    @NonNull
    public final TabPageIndicator indicatorView;

    @NonNull
    public final HomeTabTitleView llTitle;

    @NonNull
    public final ViewPager vpFollowMain;

    private MarketFragmentFollowMainBinding(@NonNull LinearLayout root,
            @NonNull TabPageIndicator indicatorView, @NonNull HomeTabTitleView llTitle,
            @NonNull ViewPager vpFollowMain) {
        this.root = root;
        this.indicatorView = indicatorView;
        this.llTitle = llTitle;
        this.vpFollowMain = vpFollowMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketFragmentFollowMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentFollowMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below instead of by the inflater, so the returned view is the layout
        // root that bind expects; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.market_fragment_follow_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFragmentFollowMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Lookups run as indicator_view, then ll_title, then vp_follow_main, and the first
            // absent one is the one reported.
            id = R.id.indicator_view;
            TabPageIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.ll_title;
            HomeTabTitleView llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.vp_follow_main;
            ViewPager vpFollowMain = ViewBindings.findChildViewById(rootView, id);
            if (vpFollowMain == null) {
                break missingId;
            }

            return new MarketFragmentFollowMainBinding((LinearLayout) rootView, indicatorView,
                    llTitle, vpFollowMain);
        }
        // Reached only after a break, so id is one of indicator_view, ll_title or vp_follow_main;
        // getResourceName turns it into a package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
