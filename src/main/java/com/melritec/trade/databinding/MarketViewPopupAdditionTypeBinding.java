/*
 * Binds R.layout.market_view_popup_addition_type, a layout made of a single RecyclerView. That
 * list is returned by getRoot and also held in additionTypeList. The inflate overloads build the
 * layout, attach it only on request, and hand the root to bind, which casts it without searching
 * for children.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.trade.R;

public final class MarketViewPopupAdditionTypeBinding implements ViewBinding {
    @NonNull
    private final RecyclerView root;

    /**
     * Refers to the same RecyclerView as root, since bind passes the root view for both
     * constructor arguments.
     */
    @NonNull
    public final RecyclerView additionTypeList;

    private MarketViewPopupAdditionTypeBinding(@NonNull RecyclerView root,
            @NonNull RecyclerView additionTypeList) {
        this.root = root;
        this.additionTypeList = additionTypeList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static MarketViewPopupAdditionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewPopupAdditionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_view_popup_addition_type, parent, false);
        // Only reached with attachToParent true, where parent must not be null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewPopupAdditionTypeBinding bind(@NonNull View rootView) {
        // Guards against null, which the casts below would otherwise let through into both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root of the given view is not a RecyclerView.
        RecyclerView additionTypeList = (RecyclerView) rootView;

        return new MarketViewPopupAdditionTypeBinding((RecyclerView) rootView, additionTypeList);
    }
}
