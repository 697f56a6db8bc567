/*
 * Exposes seven views of the comment_stock_commentator_dialog layout as final fields: two
 * ImageViews, two TextViews, two plain Views and an EpoxyRecyclerView. It also provides static
 * factories that inflate the layout or bind an existing view. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate to deprecated ones. Those hand this layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete subclass
 * that supplies the views.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libcomment.R;

public abstract class CommentStockCommentatorDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCommentatorInfo;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ivCommentatorInfoHot;
    /**
     * Typed as EpoxyRecyclerView, so Epoxy's RecyclerView API can be used on it directly.
     */
    @NonNull
    public final EpoxyRecyclerView rvUserList;
    @NonNull
    public final TextView tvCommentator;
    @NonNull
    public final TextView tvUpdate;
    /**
     * Also a plain View rather than a widget subclass.
     */
    @NonNull
    public final View vTopSpace;

    /**
     * Seven view arguments in a fixed order. A subclass that passes them in a different order
     * assigns views to the wrong fields, and a type mismatch is only caught by the subclass's own
     * casts.
     */
    protected CommentStockCommentatorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, ImageView ivCommentatorInfo, View ivCommentatorInfoHot,
            EpoxyRecyclerView rvUserList, TextView tvCommentator, TextView tvUpdate, View vTopSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivCommentatorInfo = ivCommentatorInfo;
        this.ivCommentatorInfoHot = ivCommentatorInfoHot;
        this.rvUserList = rvUserList;
        this.tvCommentator = tvCommentator;
        this.tvUpdate = tvUpdate;
        this.vTopSpace = vTopSpace;
    }

    @NonNull
    public static CommentStockCommentatorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentStockCommentatorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and takes no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentStockCommentatorDialogBinding bind(@NonNull View view) {
        // Meant for a view inflated from comment_stock_commentator_dialog, since that layout id is
        // what reaches ViewDataBinding.bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentStockCommentatorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentStockCommentatorDialogBinding>inflateInternal(inflater, R.layout.comment_stock_commentator_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommentStockCommentatorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommentStockCommentatorDialogBinding>inflateInternal(inflater, R.layout.comment_stock_commentator_dialog, null, false, component);
    }

    @Deprecated
    public static CommentStockCommentatorDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's general ViewDataBinding result to this type.
        return (CommentStockCommentatorDialogBinding)bind(component, view, R.layout.comment_stock_commentator_dialog);
    }
}
