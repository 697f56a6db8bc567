/*
 * Binds the common_new_view_guide tree, a LinearLayout root with eight required descendants: five
 * TextViews, one FrameLayout and two plain Views. inflate builds the tree and calls bind, which
 * resolves each descendant by id in a fixed order. It returns a binding only when every one is
 * found. The first missing id stops the lookup and is reported by its resource name.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonNewViewGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView btnSure;

    @NonNull
    public final FrameLayout groupIndicatorBottom;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvIndicator;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTriangle;

    @NonNull
    public final View viewTriangleBottom;

    /**
     * Private, so instances come only from bind, which passes only views it has actually found.
     */
    private CommonNewViewGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
            @NonNull FrameLayout groupIndicatorBottom, @NonNull TextView tvContent, @NonNull TextView tvIndicator,
            @NonNull TextView tvNext, @NonNull TextView tvTitle, @NonNull View viewTriangle,
            @NonNull View viewTriangleBottom) {
        this.root = rootView;
        this.btnSure = btnSure;
        this.groupIndicatorBottom = groupIndicatorBottom;
        this.tvContent = tvContent;
        this.tvIndicator = tvIndicator;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.viewTriangle = viewTriangle;
        this.viewTriangleBottom = viewTriangleBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonNewViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonNewViewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root takes the parent's layout params but is attached only when attachToParent is
        // true; in that case parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.common_new_view_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonNewViewGuideBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        // For example, if tv_next is absent, btn_sure through tv_indicator were found and the
        // error names tv_next.
        int id;
        missingId:
        {
            id = R.id.btn_sure;
            // Each lookup searches below the root, not the root itself, and yields null when
            // nothing carries the id. The result is assigned to a typed local without a check, so
            // a view of another class with this id throws ClassCastException at the assignment.
            TextView btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.group_indicator_bottom;
            FrameLayout groupIndicatorBottom = ViewBindings.findChildViewById(rootView, id);
            if (groupIndicatorBottom == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_indicator;
            TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicator == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both triangle lookups are typed as plain View, so any view class with these ids is
            // accepted.
            id = R.id.view_triangle;
            View viewTriangle = ViewBindings.findChildViewById(rootView, id);
            if (viewTriangle == null) {
                break missingId;
            }

            id = R.id.view_triangle_bottom;
            View viewTriangleBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewTriangleBottom == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a LinearLayout; nothing checks this
            // beforehand.
            return new CommonNewViewGuideBinding((LinearLayout) rootView, btnSure, groupIndicatorBottom, tvContent,
                    tvIndicator, tvNext, tvTitle, viewTriangle, viewTriangleBottom);
        }
        // Reached only by a break; getResourceName turns the int id into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
