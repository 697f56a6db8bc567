/*
 * Binds the news_layout_live_report layout, a LinearLayout root with an edit field, three image
 * views, two nested layouts and three text views. bind resolves nine ids in declaration order,
 * stops at the first that is missing and reports it by resource name, so an instance always has
 * every field set. inflate creates the hierarchy and then delegates to bind, attaching the root to
 * a parent only on request.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

import skin.support.widget.SkinCompatEditText;
import skin.support.widget.SkinCompatImageView;

public final class NewsLayoutLiveReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    /**
     * The input and the first two image views use the skin-support widget classes, so the layout
     * must declare those exact types at these ids or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SkinCompatEditText etInput;

    @NonNull
    public final SkinCompatImageView ivBack;

    @NonNull
    public final SkinCompatImageView ivClose;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    private NewsLayoutLiveReportBinding(
            @NonNull LinearLayout rootView_, @NonNull SkinCompatEditText etInput,
            @NonNull SkinCompatImageView ivBack,
            @NonNull SkinCompatImageView ivClose,
            @NonNull ImageView ivImage,
            @NonNull LinearLayout llImage,
            @NonNull RelativeLayout rlImage,
            @NonNull TextView tvCount,
            @NonNull TextView tvSubmit,
            @NonNull TextView tvTitle
    ) {
        this.rootView_ = rootView_;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.llImage = llImage;
        this.rlImage = rlImage;
        this.tvCount = tvCount;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NewsLayoutLiveReportBinding bind(@NonNull View rootView_) {
        // Shared by every lookup; whichever assignment ran last before a break decides which id
        // the exception names.
        int id;
        missingId:
        {
            // The edit field is checked first, so a layout missing both et_input and tv_title
            // reports et_input.
            id = com.melritec.libnews.R.id.et_input;
            SkinCompatEditText etInput = ViewBindings.findChildViewById(rootView_, id);
            if (etInput == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.iv_back;
            SkinCompatImageView ivBack = ViewBindings.findChildViewById(rootView_, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.iv_close;
            SkinCompatImageView ivClose = ViewBindings.findChildViewById(rootView_, id);
            if (ivClose == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView_, id);
            if (ivImage == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.ll_image;
            LinearLayout llImage = ViewBindings.findChildViewById(rootView_, id);
            if (llImage == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.rl_image;
            RelativeLayout rlImage = ViewBindings.findChildViewById(rootView_, id);
            if (rlImage == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView_, id);
            if (tvCount == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView_, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // tv_title is checked last; a failure here means the eight earlier views were all
            // found.
            id = com.melritec.libnews.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView_, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which must match the layout's top-level element.
            return new NewsLayoutLiveReportBinding((LinearLayout) rootView_, etInput, ivBack, ivClose,
                    ivImage, llImage, rlImage, tvCount, tvSubmit, tvTitle);
        }
        // Builds the full name, for example com.melritec.libnews:id/tv_submit when tv_submit is
        // absent, so the message pinpoints the layout entry to fix.
        String missingId_ = rootView_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }

    @NonNull
    public static NewsLayoutLiveReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLayoutLiveReportBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent_
    ) {
        // The parent is passed with false so its layout params apply without attaching;
        // attachment, when asked for, is done by addView after inflation.
        View root_ = inflater.inflate(R.layout.news_layout_live_report, parent, false);
        if (attachToParent_) {
            parent.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView_;
    }
}
