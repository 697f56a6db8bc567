/*
 * Binds the share_view_platform layout to typed references. inflate turns the layout resource into
 * a view tree, bind walks that tree once and looks up each required child by its id, and the
 * private constructor stores the results in final fields. Callers then reach the rows, icons,
 * labels, divider and RecyclerView without their own lookups. The root must be a LinearLayout and
 * every listed child must exist; bind stops at the first absent id and throws with that id's
 * resource name. Nothing is looked up again after construction, so the fields hold whichever views
 * were present at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

/**
 * Instances only come from bind, directly or through inflate, so every public field is non-null
 * once an instance exists.
 */
public final class ShareViewPlatformBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; it is the same object as llRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View commonShareDivider;

    @NonNull
    public final ImageView ivArticleEdit;

    @NonNull
    public final ImageView ivArticlePrivate;

    @NonNull
    public final ImageView ivArticleSetting;

    @NonNull
    public final ImageView ivBlock;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final LinearLayout llArticleEdit;

    @NonNull
    public final LinearLayout llArticlePrivate;

    @NonNull
    public final LinearLayout llArticleSetting;

    @NonNull
    public final LinearLayout llBanSpeak;

    @NonNull
    public final LinearLayout llBlock;

    @NonNull
    public final LinearLayout llBottomShare;

    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llOpenWeb;

    @NonNull
    public final LinearLayout llQr;

    @NonNull
    public final LinearLayout llReadSetting;

    @NonNull
    public final LinearLayout llRemove;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llReport2;

    @NonNull
    public final LinearLayout llRestore;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so it and getRoot
     * refer to one view.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llSet;

    @NonNull
    public final LinearLayout llShareCopyLink;

    @NonNull
    public final LinearLayout llTransmit;

    /**
     * This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycleViewShare;

    @NonNull
    public final TextView shareTvCancel;

    @NonNull
    public final TextView tvArticleEdit;

    @NonNull
    public final TextView tvArticlePrivate;

    @NonNull
    public final TextView tvArticleSetting;

    @NonNull
    public final TextView tvBlock;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvReport;

    /**
     * Plain assignment of views bind has already checked; being private, it cannot be reached with
     * a null view from outside bind.
     */
    private ShareViewPlatformBinding(@NonNull LinearLayout rootView, @NonNull View commonShareDivider,
            @NonNull ImageView ivArticleEdit, @NonNull ImageView ivArticlePrivate,
            @NonNull ImageView ivArticleSetting, @NonNull ImageView ivBlock, @NonNull ImageView ivCollect,
            @NonNull ImageView ivDelete, @NonNull ImageView ivRemove, @NonNull ImageView ivReport,
            @NonNull LinearLayout llArticleEdit, @NonNull LinearLayout llArticlePrivate,
            @NonNull LinearLayout llArticleSetting, @NonNull LinearLayout llBanSpeak, @NonNull LinearLayout llBlock,
            @NonNull LinearLayout llBottomShare, @NonNull LinearLayout llCollect, @NonNull LinearLayout llDelete,
            @NonNull LinearLayout llMore, @NonNull LinearLayout llOpenWeb, @NonNull LinearLayout llQr,
            @NonNull LinearLayout llReadSetting, @NonNull LinearLayout llRemove, @NonNull LinearLayout llReport,
            @NonNull LinearLayout llReport2, @NonNull LinearLayout llRestore, @NonNull LinearLayout llRoot,
            @NonNull LinearLayout llSet, @NonNull LinearLayout llShareCopyLink, @NonNull LinearLayout llTransmit,
            @NonNull RecyclerView recycleViewShare, @NonNull TextView shareTvCancel, @NonNull TextView tvArticleEdit,
            @NonNull TextView tvArticlePrivate, @NonNull TextView tvArticleSetting, @NonNull TextView tvBlock,
            @NonNull TextView tvCollect, @NonNull TextView tvDelete, @NonNull TextView tvRemove,
            @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.commonShareDivider = commonShareDivider;
        this.ivArticleEdit = ivArticleEdit;
        this.ivArticlePrivate = ivArticlePrivate;
        this.ivArticleSetting = ivArticleSetting;
        this.ivBlock = ivBlock;
        this.ivCollect = ivCollect;
        this.ivDelete = ivDelete;
        this.ivRemove = ivRemove;
        this.ivReport = ivReport;
        this.llArticleEdit = llArticleEdit;
        this.llArticlePrivate = llArticlePrivate;
        this.llArticleSetting = llArticleSetting;
        this.llBanSpeak = llBanSpeak;
        this.llBlock = llBlock;
        this.llBottomShare = llBottomShare;
        this.llCollect = llCollect;
        this.llDelete = llDelete;
        this.llMore = llMore;
        this.llOpenWeb = llOpenWeb;
        this.llQr = llQr;
        this.llReadSetting = llReadSetting;
        this.llRemove = llRemove;
        this.llReport = llReport;
        this.llReport2 = llReport2;
        this.llRestore = llRestore;
        this.llRoot = llRoot;
        this.llSet = llSet;
        this.llShareCopyLink = llShareCopyLink;
        this.llTransmit = llTransmit;
        this.recycleViewShare = recycleViewShare;
        this.shareTvCancel = shareTvCancel;
        this.tvArticleEdit = tvArticleEdit;
        this.tvArticlePrivate = tvArticlePrivate;
        this.tvArticleSetting = tvArticleSetting;
        this.tvBlock = tvBlock;
        this.tvCollect = tvCollect;
        this.tvDelete = tvDelete;
        this.tvRemove = tvRemove;
        this.tvReport = tvReport;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout params from a container and
     * stays detached.
     */
    @NonNull
    public static ShareViewPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareViewPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of the parent,
        // while a non-null parent still supplies matching layout params. The view is attached by
        // hand only when asked, so bind here receives the LinearLayout root.
        View root = inflater.inflate(R.layout.share_view_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before searching, and a null result breaks out of the labelled block
     * straight to the error path, skipping all later lookups. Only the first missing view, in the
     * order written here, is reported. A view that exists but has another type fails with a
     * ClassCastException instead of this error.
     */
    @NonNull
    public static ShareViewPlatformBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The labelled block is the single exit for a missing view: the normal path returns from
        // inside it, so falling out of it means a lookup failed.
        missingId:
        {
            id = R.id.common_share_divider;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, which is why llRoot is handled separately below.
            View commonShareDivider = ViewBindings.findChildViewById(rootView, id);
            if (commonShareDivider == null) {
                break missingId;
            }

            id = R.id.iv_article_edit;
            ImageView ivArticleEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivArticleEdit == null) {
                break missingId;
            }

            id = R.id.iv_article_private;
            ImageView ivArticlePrivate = ViewBindings.findChildViewById(rootView, id);
            if (ivArticlePrivate == null) {
                break missingId;
            }

            id = R.id.iv_article_setting;
            ImageView ivArticleSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivArticleSetting == null) {
                break missingId;
            }

            id = R.id.iv_block;
            ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
            if (ivBlock == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.ll_article_edit;
            LinearLayout llArticleEdit = ViewBindings.findChildViewById(rootView, id);
            if (llArticleEdit == null) {
                break missingId;
            }

            id = R.id.ll_article_private;
            LinearLayout llArticlePrivate = ViewBindings.findChildViewById(rootView, id);
            if (llArticlePrivate == null) {
                break missingId;
            }

            id = R.id.ll_article_setting;
            LinearLayout llArticleSetting = ViewBindings.findChildViewById(rootView, id);
            if (llArticleSetting == null) {
                break missingId;
            }

            id = R.id.ll_ban_speak;
            LinearLayout llBanSpeak = ViewBindings.findChildViewById(rootView, id);
            if (llBanSpeak == null) {
                break missingId;
            }

            id = R.id.ll_block;
            LinearLayout llBlock = ViewBindings.findChildViewById(rootView, id);
            if (llBlock == null) {
                break missingId;
            }

            id = R.id.ll_bottom_share;
            LinearLayout llBottomShare = ViewBindings.findChildViewById(rootView, id);
            if (llBottomShare == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.ll_open_web;
            LinearLayout llOpenWeb = ViewBindings.findChildViewById(rootView, id);
            if (llOpenWeb == null) {
                break missingId;
            }

            id = R.id.ll_qr;
            LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
            if (llQr == null) {
                break missingId;
            }

            id = R.id.ll_read_setting;
            LinearLayout llReadSetting = ViewBindings.findChildViewById(rootView, id);
            if (llReadSetting == null) {
                break missingId;
            }

            id = R.id.ll_remove;
            LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
            if (llRemove == null) {
                break missingId;
            }

            id = R.id.ll_report;
            LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.ll_report2;
            LinearLayout llReport2 = ViewBindings.findChildViewById(rootView, id);
            if (llReport2 == null) {
                break missingId;
            }

            id = R.id.ll_restore;
            LinearLayout llRestore = ViewBindings.findChildViewById(rootView, id);
            if (llRestore == null) {
                break missingId;
            }

            // The root is cast rather than looked up; if the layout's root is not a LinearLayout
            // this throws ClassCastException before the remaining lookups run.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.ll_set;
            LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
            if (llSet == null) {
                break missingId;
            }

            id = R.id.ll_share_copy_link;
            LinearLayout llShareCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (llShareCopyLink == null) {
                break missingId;
            }

            id = R.id.ll_transmit;
            LinearLayout llTransmit = ViewBindings.findChildViewById(rootView, id);
            if (llTransmit == null) {
                break missingId;
            }

            id = R.id.recycle_view_share;
            // Typed as RecyclerView, so the view with this id in the layout must be a RecyclerView
            // or a subclass.
            RecyclerView recycleViewShare = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewShare == null) {
                break missingId;
            }

            id = R.id.share_tv_cancel;
            TextView shareTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (shareTvCancel == null) {
                break missingId;
            }

            id = R.id.tv_article_edit;
            TextView tvArticleEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvArticleEdit == null) {
                break missingId;
            }

            id = R.id.tv_article_private;
            TextView tvArticlePrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvArticlePrivate == null) {
                break missingId;
            }

            id = R.id.tv_article_setting;
            TextView tvArticleSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvArticleSetting == null) {
                break missingId;
            }

            id = R.id.tv_block;
            TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
            if (tvBlock == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so rootView and llRoot end up as the
            // same LinearLayout.
            return new ShareViewPlatformBinding((LinearLayout) rootView, commonShareDivider, ivArticleEdit,
                    ivArticlePrivate, ivArticleSetting, ivBlock, ivCollect, ivDelete, ivRemove, ivReport,
                    llArticleEdit, llArticlePrivate, llArticleSetting, llBanSpeak, llBlock, llBottomShare, llCollect,
                    llDelete, llMore, llOpenWeb, llQr, llReadSetting, llRemove, llReport, llReport2, llRestore, llRoot,
                    llSet, llShareCopyLink, llTransmit, recycleViewShare, shareTvCancel, tvArticleEdit,
                    tvArticlePrivate, tvArticleSetting, tvBlock, tvCollect, tvDelete, tvRemove, tvReport);
        }
        // Reached only through break, where id still holds the failed lookup. For example, if
        // ll_more is absent, the checks stop there and the message ends with that id's full
        // resource name in package:id/entry form, ending in id/ll_more.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name rather than the raw integer id, so the log points
        // at the layout entry that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
