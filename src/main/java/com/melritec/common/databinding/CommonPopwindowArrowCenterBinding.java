/*
 * Binds common_popwindow_arrow_center, a LinearLayout root with two required descendants: an
 * ImageView with the id iv_arrow and a TextView with the id tv_tips_text. bind looks them up in
 * that order and returns a binding only if both exist. Otherwise it throws naming the first id not
 * found.
 */
package com.melritec.common.databinding;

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

import com.melritec.common.R;

public final class CommonPopwindowArrowCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvTipsText;

    private CommonPopwindowArrowCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull TextView tvTipsText) {
        this.root = rootView;
        this.ivArrow = ivArrow;
        this.tvTipsText = tvTipsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonPopwindowArrowCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonPopwindowArrowCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is added to it below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.common_popwindow_arrow_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonPopwindowArrowCenterBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the failing id. For example, if
        // iv_arrow is found but tv_tips_text is not, the error names tv_tips_text.
        int id;
        missingId:
        {
            id = R.id.iv_arrow;
            // The search covers the root's descendants, not the root itself; a view with this id
            // that is not an ImageView throws ClassCastException at this assignment.
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_tips_text;
            // This lookup runs only after iv_arrow was found, so a layout missing both views
            // reports iv_arrow.
            TextView tvTipsText = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check; any other root type fails here.
            return new CommonPopwindowArrowCenterBinding((LinearLayout) rootView, ivArrow, tvTipsText);
        }
        // Reached only by a break; getResourceName turns the int id into its readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
