/*
 * Keeps typed references to the views of the head_comment_order layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass the result to
 * bind. bind finds each required child by id, in a fixed order, and hands them to the private
 * constructor, so bind is the only way to get an instance. If any child is absent, construction
 * stops with an exception that names the missing id. rootLayout and orderHeadLayout end up as the
 * same LinearLayout, the root view itself.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class HeadCommentOrderBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it was given, so it is the outermost
     * view of the layout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CheckedTextView selectAllCheck;

    @NonNull
    public final FrameLayout flHeadCheck;

    @NonNull
    public final TextView orderTv1;

    @NonNull
    public final TextView orderTv2;

    @NonNull
    public final TextView orderTv3;

    @NonNull
    public final TextView orderTv4;

    /**
     * This view is not looked up by id. bind assigns the root view here too, so this is the same
     * object as rootLayout.
     */
    @NonNull
    public final LinearLayout orderHeadLayout;

    private HeadCommentOrderBinding(@NonNull LinearLayout rootLayout,
            @NonNull CheckedTextView selectAllCheck,
            @NonNull FrameLayout flHeadCheck,
            @NonNull TextView orderTv1,
            @NonNull TextView orderTv2,
            @NonNull TextView orderTv3,
            @NonNull TextView orderTv4,
            @NonNull LinearLayout orderHeadLayout) {
        this.rootLayout = rootLayout;
        this.selectAllCheck = selectAllCheck;
        this.flHeadCheck = flHeadCheck;
        this.orderTv1 = orderTv1;
        this.orderTv2 = orderTv2;
        this.orderTv3 = orderTv3;
        this.orderTv4 = orderTv4;
        this.orderHeadLayout = orderHeadLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HeadCommentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadCommentOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent. Passing the parent still lets inflation pick up its layout params. When
        // attachToParent is true, the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.head_comment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadCommentOrderBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block while id still holds the id that
        // failed. Reaching the code after the block therefore always means a required view is
        // missing. Since lookups run in order, the first absent id is the one reported.
        missingId: {
            id = R.id.comment_select_all;
            CheckedTextView selectAllCheck = ViewBindings.findChildViewById(rootView, id);
            if (selectAllCheck == null) {
                break missingId;
            }

            id = R.id.fl_head_check;
            FrameLayout flHeadCheck = ViewBindings.findChildViewById(rootView, id);
            if (flHeadCheck == null) {
                break missingId;
            }

            id = R.id.wealth_item_order_tv1;
            TextView orderTv1 = ViewBindings.findChildViewById(rootView, id);
            if (orderTv1 == null) {
                break missingId;
            }

            id = R.id.wealth_item_order_tv2;
            TextView orderTv2 = ViewBindings.findChildViewById(rootView, id);
            if (orderTv2 == null) {
                break missingId;
            }

            id = R.id.wealth_item_order_tv3;
            TextView orderTv3 = ViewBindings.findChildViewById(rootView, id);
            if (orderTv3 == null) {
                break missingId;
            }

            id = R.id.wealth_item_order_tv4;
            TextView orderTv4 = ViewBindings.findChildViewById(rootView, id);
            if (orderTv4 == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the view passed to bind is not a LinearLayout.
            LinearLayout orderHeadLayout = (LinearLayout) rootView;

            return new HeadCommentOrderBinding((LinearLayout) rootView, selectAllCheck,
                    flHeadCheck, orderTv1, orderTv2, orderTv3, orderTv4, orderHeadLayout);
        }
        // Turns the numeric id into its resource name, in the package:type/entry form. The message
        // then says which view the layout lacks, rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
