/*
 * Gives typed access to the avatar view and the official-certificate image of the
 * comment_stock_topic_user_avatar layout, so callers need not look them up by id. An instance
 * comes either from a static inflate overload, which builds a new view tree from that layout, or
 * from bind, which attaches to a tree the caller already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component to the overload that takes one. A concrete
 * subclass finds the two views and hands them to the protected constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.common.uiLib.UserAvatarImageView;
import com.melritec.libcomment.R;

public abstract class CommentStockTopicUserAvatarBinding extends ViewDataBinding {
    @NonNull
    public final UserAvatarImageView avatar;
    @NonNull
    public final ShapeableImageView certOfficial;

    /**
     * Only subclasses call this, passing the views they located. The fields are final, so each
     * instance stays tied to one inflated tree.
     */
    protected CommentStockTopicUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            UserAvatarImageView avatar, ShapeableImageView certOfficial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.certOfficial = certOfficial;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static CommentStockTopicUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentStockTopicUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommentStockTopicUserAvatarBinding>inflateInternal(inflater, R.layout.comment_stock_topic_user_avatar, null, false, component);
    }

    /**
     * If attachToRoot is true, the new tree is added to root during inflation. If it is false,
     * root only supplies layout parameters for the new root view.
     */
    @NonNull
    public static CommentStockTopicUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentStockTopicUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentStockTopicUserAvatarBinding>inflateInternal(inflater, R.layout.comment_stock_topic_user_avatar, root, attachToRoot, component);
    }

    /**
     * Wraps a view the caller already inflated from this same layout instead of inflating a new
     * one.
     */
    public static CommentStockTopicUserAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id so that the data binding library builds the matching concrete
     * binding. The cast depends on that id resolving to this type.
     */
    @Deprecated
    public static CommentStockTopicUserAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentStockTopicUserAvatarBinding)bind(component, view, R.layout.comment_stock_topic_user_avatar);
    }
}
