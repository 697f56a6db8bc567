/*
 * Holds typed references to the three child views of one entrance dialog item row: an icon and two
 * text views under a ConstraintLayout root. Both inflate overloads build the row from its layout
 * and pass it to bind. bind looks each child up by id in a fixed order and builds the holder only
 * when all three are found.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketStockEntranceDialogItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from iv_icon.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Bound from tv_dec.
     */
    @NonNull
    public final TextView dec;

    /**
     * Bound from tv_title.
     */
    @NonNull
    public final TextView title;

    private MarketStockEntranceDialogItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView icon,
                                                 @NonNull TextView dec,
                                                 @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.dec = dec;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketStockEntranceDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's root gets no container to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketStockEntranceDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false and attaches by hand below, so bind receives the item root
        // and not the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.market_stock_entrance_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketStockEntranceDialogItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id that was
        // not found.
        missingId:
        {
            id = R.id.iv_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_dec;
            TextView dec = ViewBindings.findChildViewById(rootView, id);
            if (dec == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast assumes the layout's top view is a ConstraintLayout.
            return new MarketStockEntranceDialogItemBinding((ConstraintLayout) rootView,
                    icon, dec, title);
        }
        // Example: if iv_icon and tv_dec are found but tv_title is not, id is tv_title and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
