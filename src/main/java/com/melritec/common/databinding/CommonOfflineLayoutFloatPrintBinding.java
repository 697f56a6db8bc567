/*
 * Binds common_offline_layout_float_print, a RelativeLayout root holding four RoundButtons, a
 * FlexboxLayout, an ImageView, a ScaleImage, a NestedScrollView and a TextView. inflate builds the
 * tree and calls bind, which looks up nine descendants by id in field order. It returns a binding
 * only when all nine are present. The root is exposed twice, through getRoot and as container. The
 * first missing id ends the lookup and is reported by its resource name.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.common.R;
import com.melritec.common.uiLib.ScaleImage;

import global.longbridge.libpierui.button.RoundButton;

public final class CommonOfflineLayoutFloatPrintBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RoundButton btnClear;

    @NonNull
    public final RoundButton btnCopy;

    @NonNull
    public final RoundButton btnOpenDrag;

    @NonNull
    public final RoundButton btnScrollToBottom;

    @NonNull
    public final FlexboxLayout flMoreRelativeInfo;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ScaleImage ivScale;

    @NonNull
    public final NestedScrollView nsvContent;

    /**
     * The same object as root, because bind passes the root view for both, so changes through
     * either reference act on one view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView tvLog;

    /**
     * Private, so the only way to get an instance is bind, which passes only views it has found.
     */
    private CommonOfflineLayoutFloatPrintBinding(@NonNull RelativeLayout rootView, @NonNull RoundButton btnClear,
            @NonNull RoundButton btnCopy, @NonNull RoundButton btnOpenDrag, @NonNull RoundButton btnScrollToBottom,
            @NonNull FlexboxLayout flMoreRelativeInfo, @NonNull ImageView ivClose, @NonNull ScaleImage ivScale,
            @NonNull NestedScrollView nsvContent, @NonNull RelativeLayout container, @NonNull TextView tvLog) {
        this.root = rootView;
        this.btnClear = btnClear;
        this.btnCopy = btnCopy;
        this.btnOpenDrag = btnOpenDrag;
        this.btnScrollToBottom = btnScrollToBottom;
        this.flMoreRelativeInfo = flMoreRelativeInfo;
        this.ivClose = ivClose;
        this.ivScale = ivScale;
        this.nsvContent = nsvContent;
        this.container = container;
        this.tvLog = tvLog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonOfflineLayoutFloatPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonOfflineLayoutFloatPrintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes the parent's layout params without being attached; it is added below only
        // if attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.common_offline_layout_float_print, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonOfflineLayoutFloatPrintBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it names the lookup that failed
        // rather than an earlier one.
        int id;
        missingId:
        {
            id = R.id.btn_clear;
            // The lookup returns whatever view carries the id; it is assigned to RoundButton
            // unchecked, so a view of another class throws ClassCastException here.
            RoundButton btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            RoundButton btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_open_drag;
            RoundButton btnOpenDrag = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenDrag == null) {
                break missingId;
            }

            id = R.id.btn_scroll_to_bottom;
            RoundButton btnScrollToBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnScrollToBottom == null) {
                break missingId;
            }

            id = R.id.fl_more_relative_info;
            FlexboxLayout flMoreRelativeInfo = ViewBindings.findChildViewById(rootView, id);
            if (flMoreRelativeInfo == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_scale;
            // The view with iv_scale must be a ScaleImage or a subclass of it, or this assignment
            // throws ClassCastException.
            ScaleImage ivScale = ViewBindings.findChildViewById(rootView, id);
            if (ivScale == null) {
                break missingId;
            }

            id = R.id.nsv_content;
            NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            // container comes from the root with no lookup, so it sits between the nav_content and
            // tv_log lookups without any chance of triggering the missing-id path.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_log;
            TextView tvLog = ViewBindings.findChildViewById(rootView, id);
            if (tvLog == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout unchecked; a layout with another top view type
            // fails here with ClassCastException.
            return new CommonOfflineLayoutFloatPrintBinding((RelativeLayout) rootView, btnClear, btnCopy, btnOpenDrag,
                    btnScrollToBottom, flMoreRelativeInfo, ivClose, ivScale, nsvContent, container, tvLog);
        }
        // For example, if only tv_log is absent, the eight earlier lookups succeed, id is still
        // tv_log, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
