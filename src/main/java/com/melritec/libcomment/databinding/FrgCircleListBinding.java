/*
 * Holds the five views of the community feed list layout as final typed fields. The protected
 * constructor sets them once from views a subclass has already found.
 */
package com.melritec.libcomment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.epoxy.LBEpoxyRecyclerView;
import com.melritec.libcomment.ui.widget.CircleActivityPopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base type for the community feed list (frg_circle_list): the refreshable post list, its skeleton,
 * the write-a-post button and the activity popup.
 */
public abstract class FrgCircleListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivToComment;
    @NonNull
    public final LBEpoxyRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout skeletonContainer;
    @NonNull
    public final CircleActivityPopView viewCircleActivityPop;

    /**
     * The parameters come in field order. A subclass must cast each mapped slot to the matching
     * parameter, because the slot numbers follow a different order.
     */
    protected FrgCircleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivToComment
        , LBEpoxyRecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , FrameLayout skeletonContainer
        , CircleActivityPopView viewCircleActivityPop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToComment = ivToComment;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.skeletonContainer = skeletonContainer;
        this.viewCircleActivityPop = viewCircleActivityPop;
    }
}
