/*
 * Wraps the market_fragment_financial_report layout, whose NestedScrollView root holds one
 * required LinearLayout named container. inflate builds the tree and hands it to bind, which looks
 * up container, fails with the resource name if it is absent, and otherwise returns a binding that
 * holds both views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketFragmentFinancialReportBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final LinearLayout container;

    private MarketFragmentFinancialReportBinding(@NonNull NestedScrollView root,
            @NonNull LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static MarketFragmentFinancialReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so parent only lends layout params; the explicit addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.market_fragment_financial_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFragmentFinancialReportBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast assumes the layout root is a NestedScrollView; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new MarketFragmentFinancialReportBinding((NestedScrollView) rootView, container);
        }
        // id still holds R.id.container here, since it is the only id this method checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
