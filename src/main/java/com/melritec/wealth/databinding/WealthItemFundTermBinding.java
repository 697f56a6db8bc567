/*
 * Binds the wealth_item_fund_term layout, a RelativeLayout root containing one TextView with id
 * tv_term. Both inflate overloads delegate to bind, which either returns an instance with a
 * non-null tvTerm or throws.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthItemFundTermBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTerm;

    private WealthItemFundTermBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTerm) {
        this.rootView = rootView;
        this.tvTerm = tvTerm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WealthItemFundTermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthItemFundTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, parent must be non-null for
        // addView to succeed.
        View root = inflater.inflate(R.layout.wealth_item_fund_term, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthItemFundTermBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_term;
            // Only descendants of rootView are searched, so the lookup does not match the root
            // itself.
            TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTerm == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException rather
            // than the missing-view message.
            return new WealthItemFundTermBinding((RelativeLayout) rootView, tvTerm);
        }
        // tv_term is the only id checked, so any failure here names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
