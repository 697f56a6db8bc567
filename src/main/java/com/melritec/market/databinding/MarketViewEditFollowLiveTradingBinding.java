/*
 * Binds a layout rooted at a ConstraintLayout whose one required child is an IconicsImageView
 * found under R.id.iv_follow_status, the same id the plain follow layout uses. inflate builds the
 * view and optionally attaches it, and bind looks the child up or throws an exception naming the
 * id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class MarketViewEditFollowLiveTradingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final IconicsImageView followStatusView;

    private MarketViewEditFollowLiveTradingBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull IconicsImageView followStatusView) {
        this.rootLayout = rootLayout;
        this.followStatusView = followStatusView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketViewEditFollowLiveTradingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewEditFollowLiveTradingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params. Adding the view is left to the explicit
        // addView, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.market_view_edit_follow_live_trading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewEditFollowLiveTradingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.iv_follow_status;
            // findChildViewById searches below rootView by id; a view of another class under this
            // id would throw ClassCastException at this assignment.
            IconicsImageView followStatusView = ViewBindings.findChildViewById(rootView, id);
            if (followStatusView == null) {
                break missingId;
            }

            return new MarketViewEditFollowLiveTradingBinding((ConstraintLayout) rootView,
                    followStatusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
