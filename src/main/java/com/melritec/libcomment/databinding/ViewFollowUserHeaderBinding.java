/*
 * Declares typed fields for the follow-user header layout. These cover an avatar, a title and
 * subtitle, a badge name view, a follow button with its progress bar and ripple, a barrier, a
 * divider and the header container. Instances come from the static bind and inflate overloads.
 * Those without a component argument take DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.view_follow_user_header to ViewDataBinding and cast the
 * result. The concrete subclass resolves each view and hands it to the protected constructor,
 * which only stores it.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.CircleRippleView;

public abstract class ViewFollowUserHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final CircleRippleView circleRippleView;
    @NonNull
    public final android.widget.ProgressBar followProgress;
    @NonNull
    public final android.view.View headerDivider;
    @NonNull
    public final android.widget.LinearLayout headerContainer;
    @NonNull
    public final ProfileBadgeNameView profileBadgeNameView;
    @NonNull
    public final android.widget.RelativeLayout rlFollow;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final UserAvatarView userAvatarView;

    /**
     * The argument order must match the subclass call because several parameters share a type:
     * tvFollow, tvSubtitle and tvTitle are all TextView, so swapping two would still compile but
     * wire the wrong views.
     */
    protected ViewFollowUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Barrier barrier
            , CircleRippleView circleRippleView
            , android.widget.ProgressBar followProgress
            , android.view.View headerDivider
            , android.widget.LinearLayout headerContainer
            , ProfileBadgeNameView profileBadgeNameView
            , android.widget.RelativeLayout rlFollow
            , android.widget.TextView tvFollow
            , android.widget.TextView tvSubtitle
            , android.widget.TextView tvTitle
            , UserAvatarView userAvatarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.circleRippleView = circleRippleView;
        this.followProgress = followProgress;
        this.headerDivider = headerDivider;
        this.headerContainer = headerContainer;
        this.profileBadgeNameView = profileBadgeNameView;
        this.rlFollow = rlFollow;
        this.tvFollow = tvFollow;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.userAvatarView = userAvatarView;
    }

    /**
     * Wraps a view already inflated from the header layout, using the default component.
     */
    public static ViewFollowUserHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFollowUserHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFollowUserHeaderBinding bind(@NonNull View view, @Nullable Object nearestComponent) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (ViewFollowUserHeaderBinding) bind(nearestComponent, view, R.layout.view_follow_user_header);
    }

    @Deprecated
    @NonNull
    public static ViewFollowUserHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object nearestComponent) {
        return (ViewFollowUserHeaderBinding) inflateInternal(
                inflater
                , R.layout.view_follow_user_header
                , root
                , attachToRoot
                , nearestComponent);
    }

    @NonNull
    public static ViewFollowUserHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFollowUserHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object nearestComponent) {
        // With a null root and false, the caller must add the returned root view to a parent
        // itself.
        return (ViewFollowUserHeaderBinding) inflateInternal(
                inflater
                , R.layout.view_follow_user_header
                , null
                , false
                , nearestComponent);
    }
}
