/*
 * View binding for R.layout.common_layout_dialog_base, a dialog frame with a title, a close icon,
 * a content frame and two round buttons beside a line view. inflate creates the tree and always
 * ends in bind. bind checks eight child ids one after another, nesting each check inside the
 * previous success, and builds the holder only when all eight are present. The first absent id
 * stops the chain and is named in a NullPointerException. dialogLayout is not looked up; it is the
 * root view itself, so it and getRoot() refer to the same ConstraintLayout.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatView;

public final class CommonLayoutDialogBaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RoundButton rbLeft;
    /**
     * Bound to common_rb_line. The layout must declare a SkinCompatView there, or the cast in bind
     * throws ClassCastException.
     */
    @NonNull
    public final SkinCompatView rbLine;
    @NonNull
    public final RoundButton rbRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout btnContent;
    @NonNull
    public final TextView tvLeftTitle;
    /**
     * Same instance as rootLayout; both are set from the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout dialogLayout;

    /**
     * Argument order must match the call in bind, where rootView and dialogLayout receive the same
     * object.
     */
    private CommonLayoutDialogBaseBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentContainer, @NonNull ImageView ivClose, @NonNull RoundButton rbLeft, @NonNull SkinCompatView rbLine, @NonNull RoundButton rbRight, @NonNull TextView tvTitle, @NonNull LinearLayout btnContent, @NonNull TextView tvLeftTitle, @NonNull ConstraintLayout dialogLayout) {
        this.rootLayout = rootView;
        this.contentContainer = contentContainer;
        this.ivClose = ivClose;
        this.rbLeft = rbLeft;
        this.rbLine = rbLine;
        this.rbRight = rbRight;
        this.tvTitle = tvTitle;
        this.btnContent = btnContent;
        this.tvLeftTitle = tvLeftTitle;
        this.dialogLayout = dialogLayout;
    }

    @NonNull
    public static CommonLayoutDialogBaseBinding bind(@NonNull View view) {
        // Checks run in this order: content container, close icon, left button, line, right
        // button, title, button row, left title. id is reassigned before every lookup. So if both
        // common_rb_right and tv_left_title are absent, the exception names common_rb_right.
        int id = R.id.common_content_container;
        FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (null != contentContainer) {
            id = R.id.common_iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (null != ivClose) {
                id = R.id.common_rb_left;
                RoundButton rbLeft = (RoundButton) ViewBindings.findChildViewById(view, id);
                if (null != rbLeft) {
                    id = R.id.common_rb_line;
                    SkinCompatView rbLine = (SkinCompatView) ViewBindings.findChildViewById(view, id);
                    if (null != rbLine) {
                        id = R.id.common_rb_right;
                        RoundButton rbRight = (RoundButton) ViewBindings.findChildViewById(view, id);
                        if (null != rbRight) {
                            id = R.id.common_tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                            if (null != tvTitle) {
                                id = R.id.ll_btn_content;
                                LinearLayout btnContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (null != btnContent) {
                                    id = R.id.tv_left_title;
                                    TextView tvLeftTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (null != tvLeftTitle) {
                                        // A cast of the root, not a lookup, because
                                        // findChildViewById only searches below the root and
                                        // cannot return it.
                                        ConstraintLayout dialogLayout = (ConstraintLayout) view;
                                        return new CommonLayoutDialogBaseBinding((ConstraintLayout) view, contentContainer, ivClose, rbLeft, rbLine, rbRight, tvTitle, btnContent, tvLeftTitle, dialogLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup. getResourceName turns the int id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CommonLayoutDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. The branch below attaches, and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.common_layout_dialog_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
