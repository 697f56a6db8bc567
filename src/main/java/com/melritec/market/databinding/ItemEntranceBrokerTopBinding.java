/*
 * Binds the item_entrance_broker_top layout, a LinearLayout root with mirrored left and right
 * halves. Each half has a change text, a percent progress bar, a stock-name text and a container
 * layout. Either inflate path ends in bind, which looks up all eight views by id in a fixed order
 * and throws for the first one not found. Callers then write values into the public fields
 * directly; the class keeps no other state.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ItemEntranceBrokerTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Left-side views; the six right-side fields below form the matching set for the other half.
     */
    @NonNull
    public final TextView leftShareChangeView;

    @NonNull
    public final ProgressBar leftSharePercentBar;

    @NonNull
    public final TextView leftStockNameView;

    @NonNull
    public final TextView rightShareChangeView;

    @NonNull
    public final ProgressBar rightSharePercentBar;

    @NonNull
    public final TextView rightStockNameView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    private ItemEntranceBrokerTopBinding(@NonNull LinearLayout rootView,
            @NonNull TextView leftShareChangeView, @NonNull ProgressBar leftSharePercentBar,
            @NonNull TextView leftStockNameView, @NonNull TextView rightShareChangeView,
            @NonNull ProgressBar rightSharePercentBar, @NonNull TextView rightStockNameView,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout) {
        this.rootView = rootView;
        this.leftShareChangeView = leftShareChangeView;
        this.leftSharePercentBar = leftSharePercentBar;
        this.leftStockNameView = leftStockNameView;
        this.rightShareChangeView = rightShareChangeView;
        this.rightSharePercentBar = rightSharePercentBar;
        this.rightStockNameView = rightStockNameView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEntranceBrokerTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_width and layout_height are not turned into layout
        // params until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEntranceBrokerTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is this layout's root, then attaches manually. A
        // true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.item_entrance_broker_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEntranceBrokerTopBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.id_left_share_change_tv;
        // Order is left trio, right trio, then the two layouts; the first null stops the chain
        // with id naming that view. For example, if the three left views are found but
        // id_right_share_change_tv is absent, the message names id_right_share_change_tv. If both
        // layouts are missing, it names left_layout.
        android.widget.TextView leftShareChangeView = ViewBindings.findChildViewById(rootView, id);
        if (leftShareChangeView != null) {
            id = R.id.id_left_share_percent_progress_bar;
            android.widget.ProgressBar leftSharePercentBar = ViewBindings.findChildViewById(rootView, id);
            if (leftSharePercentBar != null) {
                id = R.id.id_left_stock_name_tv;
                android.widget.TextView leftStockNameView = ViewBindings.findChildViewById(rootView, id);
                if (leftStockNameView != null) {
                    id = R.id.id_right_share_change_tv;
                    android.widget.TextView rightShareChangeView = ViewBindings.findChildViewById(rootView, id);
                    if (rightShareChangeView != null) {
                        id = R.id.id_right_share_percent_progress_bar;
                        android.widget.ProgressBar rightSharePercentBar = ViewBindings.findChildViewById(rootView, id);
                        if (rightSharePercentBar != null) {
                            id = R.id.id_right_stock_name_tv;
                            android.widget.TextView rightStockNameView = ViewBindings.findChildViewById(rootView, id);
                            if (rightStockNameView != null) {
                                id = R.id.left_layout;
                                android.widget.LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
                                if (leftLayout != null) {
                                    id = R.id.right_layout;
                                    android.widget.LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (rightLayout != null) {
                                        // The root is cast only after all eight lookups succeed,
                                        // so a root that is not a LinearLayout surfaces as
                                        // ClassCastException rather than the missing-view message.
                                        return new ItemEntranceBrokerTopBinding((android.widget.LinearLayout) rootView, leftShareChangeView, leftSharePercentBar, leftStockNameView, rightShareChangeView, rightSharePercentBar, rightStockNameView, leftLayout, rightLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
