/*
 * Wraps the inflated marker layout in typed references: a LinearLayout root, a LinearLayout found
 * by ll_items and a title TextView. inflate inflates the layout without attaching it, optionally
 * adds it to the parent, and passes the root to bind. bind looks up each required child and throws
 * if one is missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketDeepDataMarkerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItems;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView tvTitle;

    private MarketDeepDataMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItems,
                                            @NonNull LinearLayout contentLayout, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llItems = llItems;
        this.contentLayout = contentLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketDeepDataMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDeepDataMarkerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so here parent only
        // supplies layout params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.market_deep_data_marker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketDeepDataMarkerViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. When a search returns null, the break leaves
        // id naming the missing view for the message below.
        missingId:
        {
            id = R.id.ll_items;
            LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
            if (llItems == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MarketDeepDataMarkerViewBinding((LinearLayout) rootView, llItems, contentLayout, tvTitle);
        }
        // getResourceName returns the package:id/name form, so a missing tv_title yields a message
        // ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
