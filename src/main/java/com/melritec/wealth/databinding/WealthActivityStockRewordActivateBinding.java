/*
 * Binds the wealth_activity_stock_reword_activate layout, a LinearLayout root with a tab page
 * indicator and a view pager, to one object with a final field per child. inflate builds the tree
 * and hands it to bind. bind resolves both children by id and throws a NullPointerException naming
 * the first one absent.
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
import com.melritec.wealth.R;

public final class WealthActivityStockRewordActivateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TabPageIndicator pageIndicator;

    @NonNull
    public final ViewPager viewPager;

    private WealthActivityStockRewordActivateBinding(@NonNull LinearLayout root,
                                                     @NonNull TabPageIndicator pageIndicator, @NonNull ViewPager viewPager) {
        this.root = root;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WealthActivityStockRewordActivateBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthActivityStockRewordActivateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to true would make inflate return the parent instead of this
        // layout's root, which bind could not use. The root is therefore added through addView,
        // and parent must be non-null when the flag is true.
        View root = inflater.inflate(R.layout.wealth_activity_stock_reword_activate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthActivityStockRewordActivateBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.page_indicator;
            TabPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            // Searched only after the page indicator is found. id is overwritten before each
            // lookup, so the code after the block reports the latest one attempted.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new WealthActivityStockRewordActivateBinding((LinearLayout) rootView, pageIndicator,
                    viewPager);
        }
        // getResourceName gives the qualified package:type/entry name, so a missing view_pager is
        // reported by name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
