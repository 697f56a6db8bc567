/*
 * Binds the sector news layout, whose LinearLayout root contains a single RecyclerView. The
 * inflate overloads create the layout detached, attach it only on request, and then pass the root
 * to bind(). With just one child to find, bind() checks it directly instead of using a labelled
 * block.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewBkNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private MarketViewBkNewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewBkNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewBkNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach set to false, the parent contributes only layout parameters. The returned
        // view is the LinearLayout root itself, which the addView below then adds when asked.
        View root = inflater.inflate(R.layout.market_view_bk_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewBkNewsBinding bind(@NonNull View rootView) {
        // The root must contain a view with id recycler_view; without one, the binding is never
        // built.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout, so binding any other root type fails with
        // ClassCastException.
        return new MarketViewBkNewsBinding((LinearLayout) rootView, recyclerView);
    }
}
