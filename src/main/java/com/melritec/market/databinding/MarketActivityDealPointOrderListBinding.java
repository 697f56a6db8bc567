/*
 * Holds typed references to the title bar and the FrameLayout container of the
 * market_activity_deal_point_order_list layout. Both inflate overloads end in bind, which looks up
 * the two children by id. If one is missing, bind throws with that id's resource name instead of
 * returning a partial binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class MarketActivityDealPointOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CustomTitleBar customTitleBar;
    /**
     * Container view found under the id view_container. This class puts nothing into it, so
     * whatever it shows is placed there by callers.
     */
    @NonNull
    public final FrameLayout viewContainer;

    private MarketActivityDealPointOrderListBinding(@NonNull LinearLayout rootLayout,
            @NonNull CustomTitleBar customTitleBar, @NonNull FrameLayout viewContainer) {
        this.rootLayout = rootLayout;
        this.customTitleBar = customTitleBar;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketActivityDealPointOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivityDealPointOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off and then adds the view itself. The parent still supplies
        // layout params, while bind receives the new root rather than the parent.
        View root = inflater.inflate(R.layout.market_activity_deal_point_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivityDealPointOrderListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked before view_container, so when both are missing the exception names
            // custom_title_bar.
            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.view_container;
            FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root other than a LinearLayout fails here with
            // a ClassCastException.
            return new MarketActivityDealPointOrderListBinding((LinearLayout) rootView,
                    customTitleBar, viewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
