/*
 * Exposes four views of the comment_stock_commentator_view layout as final fields (two ImageViews,
 * a LinearLayout and a TextView) and provides static inflate and bind factories. The
 * non-deprecated overloads add DataBindingUtil's default component and delegate to deprecated
 * ones. Those pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which return the concrete subclass that fills the fields.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class CommentStockCommentatorViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    /**
     * Typed as LinearLayout, so child views can be added or removed through it directly.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views must be passed in this order, since each one is assigned to a field by position.
     */
    protected CommentStockCommentatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFirst, ImageView ivSecond, LinearLayout container, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.container = container;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CommentStockCommentatorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentStockCommentatorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentStockCommentatorViewBinding bind(@NonNull View view) {
        // For a view inflated from comment_stock_commentator_view, because that layout id is what
        // the delegate hands to ViewDataBinding.bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentStockCommentatorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentStockCommentatorViewBinding>inflateInternal(inflater, R.layout.comment_stock_commentator_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommentStockCommentatorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommentStockCommentatorViewBinding>inflateInternal(inflater, R.layout.comment_stock_commentator_view, null, false, component);
    }

    @Deprecated
    public static CommentStockCommentatorViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's general ViewDataBinding result to this type.
        return (CommentStockCommentatorViewBinding)bind(component, view, R.layout.comment_stock_commentator_view);
    }
}
