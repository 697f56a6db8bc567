/*
 * Wraps the landscape overlay pop layout in a view binding that exposes its close icon, its k-line
 * type label and its overlay RecyclerView. inflate builds the hierarchy without attaching it, adds
 * it to the parent itself when asked, and passes it to bind. bind looks up each required child by
 * ID and either builds the binding or throws an exception naming the first ID it could not find.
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
 * 横屏指标view
 */
public final class StockOverlayKlineTypeLandPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIconView;

    @NonNull
    public final TextView klineTypeTextView;

    /**
     * The same object as rootView, exposed under a second name because the root LinearLayout
     * itself acts as the overlay container.
     */
    @NonNull
    public final LinearLayout overlayContainer;

    @NonNull
    public final RecyclerView overlayRecyclerView;

    private StockOverlayKlineTypeLandPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIconView, @NonNull TextView klineTypeTextView, @NonNull LinearLayout overlayContainer, @NonNull RecyclerView overlayRecyclerView) {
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
    public static StockOverlayKlineTypeLandPopBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockOverlayKlineTypeLandPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view manually. Calling with attachToParent true
        // and a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.stock_overlay_kline_type_land_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockOverlayKlineTypeLandPopBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break the exception below
        // names exactly the missing view.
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

            // Cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout overlayContainer = (LinearLayout) rootView;

            id = R.id.id_overlay_rv;
            RecyclerView overlayRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (overlayRecyclerView == null) {
                break missingId;
            }

            return new StockOverlayKlineTypeLandPopBinding((LinearLayout) rootView, closeIconView,
                    klineTypeTextView, overlayContainer, overlayRecyclerView);
        }
        // Reached only through a break; getResourceName converts the numeric id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
