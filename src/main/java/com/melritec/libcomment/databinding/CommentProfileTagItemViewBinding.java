/*
 * Exposes the three views of the comment_profile_tag_item_view layout (one ImageView and two
 * TextViews) as final fields, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. The data binding library then returns the concrete
 * subclass, which fills the fields from the view tree.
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

public abstract class CommentProfileTagItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRate;

    /**
     * Subclasses pass in views already found in the inflated tree. The fields are final, so they
     * stay fixed for the binding's lifetime.
     */
    protected CommentProfileTagItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImg, TextView tvName, TextView tvRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvRate = tvRate;
    }

    @NonNull
    public static CommentProfileTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so this behaves like the deprecated
        // four-argument overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentProfileTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentProfileTagItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentProfileTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentProfileTagItemViewBinding>inflateInternal(inflater, R.layout.comment_profile_tag_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommentProfileTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommentProfileTagItemViewBinding>inflateInternal(inflater, R.layout.comment_profile_tag_item_view, null, false, component);
    }

    @Deprecated
    public static CommentProfileTagItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call returns a general ViewDataBinding, and the cast narrows it to this type
        // for the tag item layout.
        return (CommentProfileTagItemViewBinding)bind(component, view, R.layout.comment_profile_tag_item_view);
    }
}
