/*
 * Holds typed references to the title bar, tab page indicator and view pager of the
 * wealth_activity_stock_hold_overview layout, whose root must be a LinearLayout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id and constructs
 * the instance only when all three are found. Callers use getRoot as the content view and reach
 * the children through the public final fields, which are set once in the constructor.
 */
package com.melritec.wealth.databinding;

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
import com.melritec.wealth.R;

public final class WealthActivityStockHoldOverviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TabPageIndicator pageIndicator;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    private WealthActivityStockHoldOverviewBinding(@NonNull LinearLayout root,
                                                   @NonNull TabPageIndicator pageIndicator, @NonNull CustomTitleBar titleBar,
                                                   @NonNull ViewPager viewPager) {
        this.root = root;
        this.pageIndicator = pageIndicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WealthActivityStockHoldOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are not resolved against any
        // container, and the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthActivityStockHoldOverviewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added by hand below, so parent must then be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.wealth_activity_stock_hold_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthActivityStockHoldOverviewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.page_indicator;
            TabPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails with
            // ClassCastException, even though all children were found.
            return new WealthActivityStockHoldOverviewBinding((LinearLayout) rootView, pageIndicator,
                    titleBar, viewPager);
        }
        // Reached only through a break, so id holds the lookup that failed. With the page
        // indicator present but no title_bar child, the message names title_bar's resource, and
        // view_pager is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
