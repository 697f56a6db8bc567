/*
 * Binds the order-tip item layout, a ConstraintLayout with an ImageView and a bottom TextView, by
 * finding both children by id in bind. Inflation never attaches the view to a parent. The optional
 * addView happens afterwards, and then bind checks the tree.
 */
package com.melritec.trade.databinding;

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

import com.melritec.trade.R;

public final class ItemOrderTipBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final TextView tvBottomTip;

    private ItemOrderTipBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivTip,
        @NonNull TextView tvBottomTip) {
        this.root = root;
        this.ivTip = ivTip;
        this.tvBottomTip = tvBottomTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against a parent,
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderTipBinding bind(@NonNull View rootView) {
        int id;
        // iv_tip is checked before tv_bottom_tip. Whichever lookup fails first leaves its id in
        // id, and the exception message is built from that id.
        missingId: {
            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.tv_bottom_tip;
            TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTip == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's root element must stay that
            // type.
            return new ItemOrderTipBinding((ConstraintLayout) rootView, ivTip, tvBottomTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
