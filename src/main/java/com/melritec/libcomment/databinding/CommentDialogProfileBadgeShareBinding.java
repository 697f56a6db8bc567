/*
 * Holds typed references to the ten views of comment_dialog_profile_badge_share. These are an
 * outer ConstraintLayout, top and center background views, a UserAvatarView, user name and time
 * text, and a center LinearLayout with a badge icon, a name and a name description. The class only
 * stores these views and offers no setters, so callers fill in text and images through the public
 * fields. The static bind and inflate methods go through ViewDataBinding with this layout id, and
 * the short overloads supply DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public abstract class CommentDialogProfileBadgeShareBinding extends ViewDataBinding {

    /**
     * A separate view from the binding's root: the concrete class keeps the root ConstraintLayout
     * in its own field and passes this one from another slot.
     */
    @NonNull
    public final ConstraintLayout flOuterContainer;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nameDescText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final View centerBackground;

    @NonNull
    public final View topBackground;

    @NonNull
    public final UserAvatarView userAvatarView;

    /**
     * Arguments arrive in the order the concrete class passes them, which differs from the
     * layout's slot order. Keep both in step when adding or removing a view.
     */
    protected CommentDialogProfileBadgeShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout flOuterContainer, ImageView badgeIcon, LinearLayout centerLayout, TextView nameText, TextView nameDescText, TextView timeText, TextView userNameText, View centerBackground, View topBackground, UserAvatarView userAvatarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flOuterContainer = flOuterContainer;
        this.badgeIcon = badgeIcon;
        this.centerLayout = centerLayout;
        this.nameText = nameText;
        this.nameDescText = nameDescText;
        this.timeText = timeText;
        this.userNameText = userNameText;
        this.centerBackground = centerBackground;
        this.topBackground = topBackground;
        this.userAvatarView = userAvatarView;
    }

    /**
     * Binds an existing view from this layout instead of inflating a new one.
     */
    public static CommentDialogProfileBadgeShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentDialogProfileBadgeShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentDialogProfileBadgeShareBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (CommentDialogProfileBadgeShareBinding) ViewDataBinding.bind(component, view, R.layout.comment_dialog_profile_badge_share);
    }

    @Deprecated
    @NonNull
    public static CommentDialogProfileBadgeShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root. If false, root is only used
        // for layout parameters.
        return (CommentDialogProfileBadgeShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_dialog_profile_badge_share, root, attachToRoot, component);
    }

    @NonNull
    public static CommentDialogProfileBadgeShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentDialogProfileBadgeShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, leaving the caller to add getRoot() to a container.
        return (CommentDialogProfileBadgeShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_dialog_profile_badge_share, null, false, component);
    }
}
