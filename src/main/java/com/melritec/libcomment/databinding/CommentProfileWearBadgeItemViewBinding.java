/*
 * Exposes the badge image, title and description views of the comment_profile_wear_badge_item_view
 * layout as final fields, with the description typed as AppCompatTextView. The non-deprecated
 * inflate and bind overloads add DataBindingUtil's default component and forward to deprecated
 * ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and
 * get back the subclass that fills the fields.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class CommentProfileWearBadgeItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBadge;
    /**
     * Typed as AppCompatTextView rather than TextView, so AppCompat-specific methods are available
     * without a cast.
     */
    @NonNull
    public final AppCompatTextView tvBadgeDec;
    @NonNull
    public final TextView tvBadgeTitle;

    /**
     * The view arguments come in description-before-title order. A subclass must pass them in that
     * order, or the title and description fields are swapped.
     */
    protected CommentProfileWearBadgeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBadge, AppCompatTextView tvBadgeDec, TextView tvBadgeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.tvBadgeDec = tvBadgeDec;
        this.tvBadgeTitle = tvBadgeTitle;
    }

    @NonNull
    public static CommentProfileWearBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentProfileWearBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentProfileWearBadgeItemViewBinding bind(@NonNull View view) {
        // Valid only for a view inflated from the wear badge layout, because the delegate passes
        // that layout id to ViewDataBinding.bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentProfileWearBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentProfileWearBadgeItemViewBinding>inflateInternal(inflater, R.layout.comment_profile_wear_badge_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommentProfileWearBadgeItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommentProfileWearBadgeItemViewBinding>inflateInternal(inflater, R.layout.comment_profile_wear_badge_item_view, null, false, component);
    }

    @Deprecated
    public static CommentProfileWearBadgeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's ViewDataBinding result to this type.
        return (CommentProfileWearBadgeItemViewBinding)bind(component, view, R.layout.comment_profile_wear_badge_item_view);
    }
}
