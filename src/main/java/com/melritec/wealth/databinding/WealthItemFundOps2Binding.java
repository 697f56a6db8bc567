/*
 * Binds the wealth_item_fund_ops2 layout, a RelativeLayout root holding an ImageView and a
 * TextView, to typed fields. Both inflate overloads end in bind, which resolves each child by id
 * and either returns a complete instance or throws before one exists, so every public field is
 * non-null on any object a caller holds.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthItemFundOps2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView tvOps;

    private WealthItemFundOps2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIcon,
            @NonNull TextView tvOps) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.tvOps = tvOps;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WealthItemFundOps2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthItemFundOps2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; parent only supplies layout parameters for the root. If
        // attachToParent is true, parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.wealth_item_fund_ops2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthItemFundOps2Binding bind(@NonNull View rootView) {
        // id is set before each lookup so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.image_icon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.tv_ops;
            TextView tvOps = ViewBindings.findChildViewById(rootView, id);
            if (tvOps == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // fails here with a ClassCastException.
            return new WealthItemFundOps2Binding((RelativeLayout) rootView, imageIcon, tvOps);
        }
        // Reached only by a break. For example, if image_icon is found but tv_ops is not, id still
        // holds R.id.tv_ops, so the message ends in id/tv_ops.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
