/*
 * Holds the icon and title views of comment_dolphin_tag_view. It provides the static ways to get
 * that binding: bind an existing view, or inflate a new one with or without a parent. Each path
 * calls ViewDataBinding with this layout id and casts what it returns. The overloads without a
 * component pass DataBindingUtil's default component.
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

import com.melritec.libcomment.R;

public abstract class CommentDolphinTagViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final TextView tagTitle;

    /**
     * Both views arrive already resolved, and the final fields never change after this.
     */
    protected CommentDolphinTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tagIcon, TextView tagTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagIcon = tagIcon;
        this.tagTitle = tagTitle;
    }

    /**
     * For a view already inflated from comment_dolphin_tag_view.
     */
    public static CommentDolphinTagViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentDolphinTagViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the new view is added to root. If false, root only lends its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentDolphinTagViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (CommentDolphinTagViewBinding) ViewDataBinding.bind(component, view, R.layout.comment_dolphin_tag_view);
    }

    @Deprecated
    @NonNull
    public static CommentDolphinTagViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommentDolphinTagViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_dolphin_tag_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommentDolphinTagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentDolphinTagViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is returned unattached and without parent layout parameters.
        return (CommentDolphinTagViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_dolphin_tag_view, null, false, component);
    }
}
