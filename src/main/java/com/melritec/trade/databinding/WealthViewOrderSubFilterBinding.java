/*
 * Wraps a layout whose root view is itself a CapsuleMenuView and exposes it both through getRoot
 * and as filterMenu. Both inflate overloads create the view detached, add it to a parent when
 * asked, and then let bind wrap it without any child lookup.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.trade.R;

public final class WealthViewOrderSubFilterBinding implements ViewBinding {
    @NonNull
    private final CapsuleMenuView rootView;

    /**
     * The same object as rootView, not a child of it.
     */
    @NonNull
    public final CapsuleMenuView filterMenu;

    private WealthViewOrderSubFilterBinding(@NonNull CapsuleMenuView rootView,
                                            @NonNull CapsuleMenuView filterMenu) {
        this.rootView = rootView;
        this.filterMenu = filterMenu;
    }

    @Override
    @NonNull
    public CapsuleMenuView getRoot() {
        return rootView;
    }

    @NonNull
    public static WealthViewOrderSubFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent supplies layout params and the caller must add the
        // root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthViewOrderSubFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false, so parent only supplies layout params here; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.wealth_view_order_sub_filter, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthViewOrderSubFilterBinding bind(@NonNull View rootView) {
        // Fails with a message naming the parameter instead of failing later inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a CapsuleMenuView; nothing is searched for.
        CapsuleMenuView filterMenu = (CapsuleMenuView) rootView;

        return new WealthViewOrderSubFilterBinding((CapsuleMenuView) rootView, filterMenu);
    }
}
