/*
 * Keeps typed references to the four text columns and the header row of the
 * head_comment_regular_order layout. Both inflate overloads inflate that layout and delegate to
 * bind. bind looks up each child by id in a fixed order and builds the holder through the private
 * constructor. The first id that is not found becomes a NullPointerException naming that id, so a
 * partly bound instance can never exist.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class HeadCommentRegularOrderBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to LinearLayout, so that view must
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    /**
     * Unlike the root, this row is found by its own id, wealth_ll_order_head. It is therefore a
     * descendant of the root, not the root itself.
     */
    @NonNull
    public final LinearLayout llOrderHead;

    private HeadCommentRegularOrderBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView tv1,
            @NonNull TextView tv2,
            @NonNull TextView tv3,
            @NonNull TextView tv4,
            @NonNull LinearLayout llOrderHead) {
        this.rootLayout = rootLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.llOrderHead = llOrderHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HeadCommentRegularOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching. The root view gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadCommentRegularOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root. The manual
        // addView that follows does the attaching, and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.head_comment_regular_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadCommentRegularOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out of this block leaves the failing id in
        // place for the error message below.
        missingId: {
            id = R.id.wealth_item_order_tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.wealth_item_order_tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.wealth_item_order_tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.wealth_item_order_tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.wealth_ll_order_head;
            LinearLayout llOrderHead = ViewBindings.findChildViewById(rootView, id);
            if (llOrderHead == null) {
                break missingId;
            }

            return new HeadCommentRegularOrderBinding((LinearLayout) rootView, tv1, tv2, tv3, tv4,
                    llOrderHead);
        }
        // Converts the id to its package:type/entry resource name so the exception names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
