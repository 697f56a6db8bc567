/*
 * Binds the layout_news_notice_list layout: a LinearLayout root holding a title bar, a summary
 * area, an explore row, a RecyclerView and several text and plain views, seventeen children in
 * all. Callers either inflate the layout through inflate or inflateWithParent, or pass an existing
 * tree to bind; both routes end in bind, which resolves each child by ID in declaration order. The
 * result keeps final references only, so state such as adapters or text lives in the views
 * themselves. Any missing ID stops binding with a NullPointerException that names the resource.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libnews.R;

/**
 * A view Binding object for the layout_news_notice_list.xml layout file.
 */
public final class LayoutNewsNoticeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * A ConstraintLayout child found by R.id.cl_port_ai_summary, separate from the LinearLayout
     * root.
     */
    @NonNull
    public final ConstraintLayout clPortAiSummary;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final View dividerSummary;

    @NonNull
    public final ImageView ivAi;

    @NonNull
    public final LinearLayout llDecItems;

    @NonNull
    public final LinearLayout llExplore;

    @NonNull
    public final LinearLayout llSummary;

    /**
     * The binding only exposes this RecyclerView; setting its adapter and layout manager is left
     * to the caller.
     */
    @NonNull
    public final RecyclerView noticeRecycleView;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final TextView tvExplore;

    /**
     * Declared only as View, so code needing a subtype's methods must cast it.
     */
    @NonNull
    public final View tvExploreHot;

    @NonNull
    public final TextView tvNoticeCount;

    @NonNull
    public final TextView tvNoticeListTime;

    @NonNull
    public final TextView tvNoticeListTitle;

    @NonNull
    public final TextView tvNoticeSummary;

    @NonNull
    public final TextView tvTitle;

    /**
     * Also typed as plain View, and required by bind like every other field.
     */
    @NonNull
    public final View vSkeleton;

    /**
     * Takes seventeen children after the root; argument order matches field order, so a swapped
     * pair of same-typed arguments, such as two TextViews, would compile yet bind the wrong views.
     */
    private LayoutNewsNoticeListBinding(@NonNull LinearLayout root,
            @NonNull ConstraintLayout clPortAiSummary, @NonNull CustomTitleBar customTitleBar,
            @NonNull View dividerSummary, @NonNull ImageView ivAi, @NonNull LinearLayout llDecItems,
            @NonNull LinearLayout llExplore, @NonNull LinearLayout llSummary,
            @NonNull RecyclerView noticeRecycleView, @NonNull Space spaceBottom,
            @NonNull TextView tvExplore, @NonNull View tvExploreHot, @NonNull TextView tvNoticeCount,
            @NonNull TextView tvNoticeListTime, @NonNull TextView tvNoticeListTitle,
            @NonNull TextView tvNoticeSummary, @NonNull TextView tvTitle, @NonNull View vSkeleton) {
        this.root = root;
        this.clPortAiSummary = clPortAiSummary;
        this.customTitleBar = customTitleBar;
        this.dividerSummary = dividerSummary;
        this.ivAi = ivAi;
        this.llDecItems = llDecItems;
        this.llExplore = llExplore;
        this.llSummary = llSummary;
        this.noticeRecycleView = noticeRecycleView;
        this.spaceBottom = spaceBottom;
        this.tvExplore = tvExplore;
        this.tvExploreHot = tvExploreHot;
        this.tvNoticeCount = tvNoticeCount;
        this.tvNoticeListTime = tvNoticeListTime;
        this.tvNoticeListTitle = tvNoticeListTitle;
        this.tvNoticeSummary = tvNoticeSummary;
        this.tvTitle = tvTitle;
        this.vSkeleton = vSkeleton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutNewsNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and its root layout parameters are
        // not built for any container.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsNoticeListBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        // Passing false keeps inflate's return value equal to the layout root so bind receives the
        // LinearLayout; the container, if given, still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.layout_news_notice_list, container, false);
        // container must be non-null here because addView is called on it directly.
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsNoticeListBinding bind(@NonNull View rootView) {
        // Updated just before each lookup so that, after a break, it identifies the first view
        // that was not found.
        int id;
        // Each break leaves this labeled block and skips the return, landing on the exception
        // below; only a complete set of seventeen views reaches the constructor.
        missingId: {
            id = R.id.cl_port_ai_summary;
            ConstraintLayout clPortAiSummary = ViewBindings.findChildViewById(rootView, id);
            if (clPortAiSummary == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.divider_summary;
            View dividerSummary = ViewBindings.findChildViewById(rootView, id);
            if (dividerSummary == null) {
                break missingId;
            }

            id = R.id.iv_ai;
            ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
            if (ivAi == null) {
                break missingId;
            }

            id = R.id.ll_dec_items;
            LinearLayout llDecItems = ViewBindings.findChildViewById(rootView, id);
            if (llDecItems == null) {
                break missingId;
            }

            id = R.id.ll_explore;
            LinearLayout llExplore = ViewBindings.findChildViewById(rootView, id);
            if (llExplore == null) {
                break missingId;
            }

            id = R.id.ll_summary;
            LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
            if (llSummary == null) {
                break missingId;
            }

            id = R.id.notice_recycle_view;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, so a matching ID nested at any depth satisfies the lookup.
            RecyclerView noticeRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (noticeRecycleView == null) {
                break missingId;
            }

            id = R.id.space_bottom;
            Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = R.id.tv_explore;
            TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
            if (tvExplore == null) {
                break missingId;
            }

            id = R.id.tv_explore_hot;
            View tvExploreHot = ViewBindings.findChildViewById(rootView, id);
            if (tvExploreHot == null) {
                break missingId;
            }

            id = R.id.tv_notice_count;
            TextView tvNoticeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeCount == null) {
                break missingId;
            }

            id = R.id.tv_notice_list_time;
            TextView tvNoticeListTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeListTime == null) {
                break missingId;
            }

            id = R.id.tv_notice_list_title;
            TextView tvNoticeListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeListTitle == null) {
                break missingId;
            }

            id = R.id.tv_notice_summary;
            TextView tvNoticeSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeSummary == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_skeleton;
            View vSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (vSkeleton == null) {
                break missingId;
            }

            // The cast succeeds only if rootView is a LinearLayout; otherwise ClassCastException
            // is thrown instead of the missing-view exception.
            return new LayoutNewsNoticeListBinding((LinearLayout) rootView, clPortAiSummary,
                    customTitleBar, dividerSummary, ivAi, llDecItems, llExplore, llSummary,
                    noticeRecycleView, spaceBottom, tvExplore, tvExploreHot, tvNoticeCount,
                    tvNoticeListTime, tvNoticeListTitle, tvNoticeSummary, tvTitle, vSkeleton);
        }
        // Resolves the numeric ID to its resource name, e.g. a missing tv_title gives a name
        // ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
