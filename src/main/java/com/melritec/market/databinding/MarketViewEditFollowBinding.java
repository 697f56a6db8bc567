/*
 * Binds a layout rooted at a ConstraintLayout with a single ImageView. Both inflate overloads
 * build the view, optionally add it to a parent, and pass the root to bind, which finds the image
 * view or throws an exception naming its id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewEditFollowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView followStatusView;

    private MarketViewEditFollowBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView followStatusView) {
        this.rootLayout = rootLayout;
        this.followStatusView = followStatusView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketViewEditFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewEditFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets a non-null parent supply layout params without
        // adding the view. The view is added just below only when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.market_view_edit_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewEditFollowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The id is declared outside the block so the code after it can name the missing view.
        missingId: {
            id = R.id.iv_follow_status;
            ImageView followStatusView = ViewBindings.findChildViewById(rootView, id);
            if (followStatusView == null) {
                break missingId;
            }

            // The root is cast here, so a root view that is not a ConstraintLayout throws
            // ClassCastException.
            return new MarketViewEditFollowBinding((ConstraintLayout) rootView,
                    followStatusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
