/*
 * Binds the last done item layout, whose root ConstraintLayout also serves as contentLayout.
 * inflate creates the layout detached and optionally attaches it. bind casts the root, looks up
 * one text view and throws, naming the id, if that view is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewOptionItemLastDoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Same object as rootLayout; bind assigns the cast root to both fields.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView tvLastDone;

    private MarketViewOptionItemLastDoneBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView tvLastDone) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.tvLastDone = tvLastDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketViewOptionItemLastDoneBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewOptionItemLastDoneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent gives only layout params; attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.market_view_option_item_last_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewOptionItemLastDoneBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root of another type fails with
        // ClassCastException before the missing-id check runs.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        int id;
        missingId: {
            // tvLastDone is read from the view with id tv_price.
            id = R.id.tv_price;
            TextView tvLastDone = ViewBindings.findChildViewById(rootView, id);
            if (tvLastDone == null) {
                break missingId;
            }

            return new MarketViewOptionItemLastDoneBinding((ConstraintLayout) rootView,
                    contentLayout, tvLastDone);
        }
        // Reached only when tv_price is absent; the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
