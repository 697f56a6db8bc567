/*
 * Binds the market_item_business_list layout, whose root is itself the only TextView, so there are
 * no child views to look up. inflate builds it, attaches it if asked and passes it to bind, which
 * checks for null and casts.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketItemBusinessListBinding implements ViewBinding {
    /**
     * Same object as textView; bind passes the one cast view for both.
     */
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private MarketItemBusinessListBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemBusinessListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; a null parent with attachToParent true fails in
        // addView.
        View root = inflater.inflate(R.layout.market_item_business_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemBusinessListBinding bind(@NonNull View rootView) {
        // The null check stands in for the id lookups other bindings use, and its message names
        // the parameter rather than a resource.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        TextView textView = (TextView) rootView;

        return new MarketItemBusinessListBinding(textView, textView);
    }
}
