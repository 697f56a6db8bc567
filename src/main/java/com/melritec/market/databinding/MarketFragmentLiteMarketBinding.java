/*
 * Binds a layout whose root is itself a RecyclerView, so getRoot and the recyclerView field return
 * the same view object.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

/**
 * A view binding for {@link RecyclerView} {@code R.layout.market_fragment_lite_market}.
 */
public final class MarketFragmentLiteMarketBinding implements ViewBinding {
    /**
     * Same object as recyclerView, kept separately as the value getRoot returns.
     */
    @NonNull
    private final RecyclerView rootRecycler;

    @NonNull
    public final RecyclerView recyclerView;

    private MarketFragmentLiteMarketBinding(@NonNull RecyclerView rootRecycler, @NonNull RecyclerView recyclerView) {
        this.rootRecycler = rootRecycler;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootRecycler;
    }

    @NonNull
    public static MarketFragmentLiteMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentLiteMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is passed only for layout params. Attaching happens below and needs a
        // non-null root when attachToRoot is true.
        View root2 = inflater.inflate(R.layout.market_fragment_lite_market, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static MarketFragmentLiteMarketBinding bind(@NonNull View rootView) {
        // Without this check, casting null would succeed and the binding would hold null views
        // despite the @NonNull fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root is the only view. The cast throws
        // ClassCastException if the layout's root is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new MarketFragmentLiteMarketBinding((RecyclerView) rootView, recyclerView);
    }
}
