/*
 * Exposes seven views of the comment_stock_commentator_item layout as final fields: a ProgressBar,
 * a RelativeLayout, three TextViews, a ProfileBadgeImageView and a UserAvatarView. Static
 * factories either inflate the layout or bind an existing view. The non-deprecated ones supply
 * DataBindingUtil's default component and delegate to deprecated overloads. Those pass this layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which yield the subclass that
 * provides the views.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeImageView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public abstract class CommentStockCommentatorItemBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar followProgress;
    /**
     * The field name differs from the view's layout id; the subclass maps it to ll_badge.
     */
    @NonNull
    public final ProfileBadgeImageView badgeView;
    @NonNull
    public final RelativeLayout followLayout;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView userDesc;
    @NonNull
    public final TextView userName;
    /**
     * Filled from the view with id view_avatar.
     */
    @NonNull
    public final UserAvatarView avatarView;

    /**
     * The arguments run from followProgress to avatarView in this order. A subclass must match the
     * order exactly, because every view is assigned by position.
     */
    protected CommentStockCommentatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar followProgress, ProfileBadgeImageView badgeView, RelativeLayout followLayout,
            TextView followText, TextView userDesc, TextView userName, UserAvatarView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followProgress = followProgress;
        this.badgeView = badgeView;
        this.followLayout = followLayout;
        this.followText = followText;
        this.userDesc = userDesc;
        this.userName = userName;
        this.avatarView = avatarView;
    }

    @NonNull
    public static CommentStockCommentatorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentStockCommentatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentStockCommentatorItemBinding bind(@NonNull View view) {
        // Intended for a view inflated from comment_stock_commentator_item, whose layout id
        // reaches ViewDataBinding.bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentStockCommentatorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentStockCommentatorItemBinding>inflateInternal(inflater, R.layout.comment_stock_commentator_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommentStockCommentatorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommentStockCommentatorItemBinding>inflateInternal(inflater, R.layout.comment_stock_commentator_item, null, false, component);
    }

    @Deprecated
    public static CommentStockCommentatorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general ViewDataBinding return type to this class.
        return (CommentStockCommentatorItemBinding)bind(component, view, R.layout.comment_stock_commentator_item);
    }
}
