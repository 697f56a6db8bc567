/*
 * Binds the grid variant of the order-type selection item, a LinearLayout with one ImageView and
 * one title TextView. bind finds both children by id and fails on the first one missing. Both
 * inflate paths finish in bind.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class ItemOrderTypeSelectGridBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvTitle;

    private ItemOrderTypeSelectGridBinding(@NonNull LinearLayout root, @NonNull ImageView iv,
        @NonNull TextView tvTitle) {
        this.root = root;
        this.iv = iv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemOrderTypeSelectGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root is returned detached and its XML layout
        // params are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderTypeSelectGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_type_select_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderTypeSelectGridBinding bind(@NonNull View rootView) {
        int id;
        // iv is searched before tv_title. A missing iv ends the block at once, so the exception
        // names iv even if tv_title is also absent.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root requires item_order_type_select_grid to keep a LinearLayout as its
            // root element.
            return new ItemOrderTypeSelectGridBinding((LinearLayout) rootView, iv, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
