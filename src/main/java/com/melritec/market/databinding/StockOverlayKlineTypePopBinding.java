/*
 * Holds typed references to the stock_overlay_kline_type_pop layout's close icon, its type label
 * and its overlay list, obtained by inflating the layout or by binding an already inflated root.
 * bind checks that all three children exist before constructing the object. The root itself
 * doubles as the overlay container, so every public field is non-null once a binding exists.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * 多重指标的view
 */
public final class StockOverlayKlineTypePopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIconView;

    @NonNull
    public final TextView klineTypeTextView;

    /**
     * Refers to the same LinearLayout as rootView; no child is looked up for it.
     */
    @NonNull
    public final LinearLayout overlayContainer;

    @NonNull
    public final RecyclerView overlayRecyclerView;

    private StockOverlayKlineTypePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIconView, @NonNull TextView klineTypeTextView, @NonNull LinearLayout overlayContainer, @NonNull RecyclerView overlayRecyclerView) {
        this.rootView = rootView;
        this.closeIconView = closeIconView;
        this.klineTypeTextView = klineTypeTextView;
        this.overlayContainer = overlayContainer;
        this.overlayRecyclerView = overlayRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockOverlayKlineTypePopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockOverlayKlineTypePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the manual addView below does, and it throws
        // NullPointerException if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.stock_overlay_kline_type_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockOverlayKlineTypePopBinding bind(@NonNull View rootView) {
        // The lookups run in a fixed order, and id is updated before each one, so the error names
        // the first absent child.
        int id = R.id.dialog_close_iv;
        missingId:
        {
            ImageView closeIconView = ViewBindings.findChildViewById(rootView, id);
            if (closeIconView == null) {
                break missingId;
            }

            id = R.id.dialog_kline_type_tv;
            TextView klineTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (klineTypeTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout overlayContainer = (LinearLayout) rootView;

            id = R.id.id_overlay_rv;
            RecyclerView overlayRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (overlayRecyclerView == null) {
                break missingId;
            }

            return new StockOverlayKlineTypePopBinding((LinearLayout) rootView, closeIconView,
                    klineTypeTextView, overlayContainer, overlayRecyclerView);
        }
        // Only the break paths reach here; the message carries the resource name of the last id
        // tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
