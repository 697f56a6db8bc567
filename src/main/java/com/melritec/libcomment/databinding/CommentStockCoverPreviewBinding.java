package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class CommentStockCoverPreviewBinding implements ViewBinding {

    /**
     * This is the inflated root. It is reached only through getRoot, unlike the child views, which
     * are public fields.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RoundImageView ivCoverImage;
    @NonNull
    public final View placeholder1;
    @NonNull
    public final View placeholder2;
    @NonNull
    public final View placeholder3;
    @NonNull
    public final View placeholder4;
    @NonNull
    public final View placeholder5;
    @NonNull
    public final View placeholder6;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvComplement;

    /**
     * The constructor is private, so instances come only from bind, which has checked every
     * argument for null.
     */
    private CommentStockCoverPreviewBinding(
            @NonNull RelativeLayout rootLayout,

            @NonNull RoundImageView ivCoverImage,
            @NonNull View placeholder1,
            @NonNull View placeholder2,
            @NonNull View placeholder3,
            @NonNull View placeholder4,
            @NonNull View placeholder5,
            @NonNull View placeholder6,
            @NonNull RelativeLayout rlBottom,
            @NonNull TextView tvCancel,
            @NonNull TextView tvComplement) {
        this.rootLayout = rootLayout;
        this.ivCoverImage = ivCoverImage;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
        this.placeholder4 = placeholder4;
        this.placeholder5 = placeholder5;
        this.placeholder6 = placeholder6;
        this.rlBottom = rlBottom;
        this.tvCancel = tvCancel;
        this.tvComplement = tvComplement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CommentStockCoverPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentStockCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent's layout params still apply to the root, and
        // the view is added to the parent separately below. When attachToParent is true the parent
        // must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.comment_stock_cover_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentStockCoverPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before it searches. A break out of this labelled block
        // therefore leaves id naming the first missing view, and the lookups after it are skipped.
        missingId: {
            id = R.id.iv_cover_image;
            // findChildViewById searches below the root, so each required view must be a
            // descendant of the root, not the root itself.
            RoundImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverImage == null) {
                break missingId;
            }

            id = R.id.placeholder_1;
            View placeholder1 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder1 == null) {
                break missingId;
            }

            id = R.id.placeholder_2;
            View placeholder2 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder2 == null) {
                break missingId;
            }

            id = R.id.placeholder_3;
            View placeholder3 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder3 == null) {
                break missingId;
            }

            id = R.id.placeholder_4;
            View placeholder4 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder4 == null) {
                break missingId;
            }

            id = R.id.placeholder_5;
            View placeholder5 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder5 == null) {
                break missingId;
            }

            id = R.id.placeholder_6;
            View placeholder6 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder6 == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_complement;
            TextView tvComplement = ViewBindings.findChildViewById(rootView, id);
            if (tvComplement == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
            // the root passed in is not a RelativeLayout.
            return new CommentStockCoverPreviewBinding((RelativeLayout) rootView,

                    ivCoverImage,
                    placeholder1,
                    placeholder2,
                    placeholder3,
                    placeholder4,
                    placeholder5,
                    placeholder6,
                    rlBottom,
                    tvCancel,
                    tvComplement);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing tv_cancel
        // gives a message that ends in id/tv_cancel instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
