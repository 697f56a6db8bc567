/*
 * Binds the order-view item layout, a LinearLayout with a title TextView and a content view typed
 * as AppCompatTextView. bind finds both children by id and either returns the binding or throws a
 * NullPointerException naming the first id it could not find. Both inflate overloads finish in
 * bind.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class ItemOrderViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * tv_content must be an AppCompatTextView or a subclass in the layout. The lookup result is
     * assigned with an implicit cast, so a plain TextView there fails with ClassCastException
     * rather than the missing-view message.
     */
    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemOrderViewBinding(@NonNull LinearLayout root,
        @NonNull AppCompatTextView tvContent, @NonNull TextView tvTitle) {
        this.root = root;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the view is added by hand
        // after inflation.
        View root = inflater.inflate(R.layout.item_order_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_content is checked before tv_title. The id of the first failed lookup remains in
            // id for the exception message.
            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemOrderViewBinding((LinearLayout) rootView, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
