/*
 * Declares typed fields for a followed-user list item: an avatar, a name, a badge name view, a
 * description, a flag view, and a follow button made of a container, a label and a progress bar.
 * Static bind and inflate overloads build the binding. Those without a component argument take
 * DataBindingUtil's default component and delegate to deprecated ones that pass
 * R.layout.view_followed_user_item to ViewDataBinding and cast the result. The protected
 * constructor only stores the views a subclass resolves.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public abstract class ViewFollowedUserItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar followProgress;
    @NonNull
    public final ProfileBadgeNameView profileBadgeNameView;
    @NonNull
    public final android.widget.RelativeLayout rlFollow;
    @NonNull
    public final android.widget.TextView tvDec;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.view.View vFlag;
    @NonNull
    public final UserAvatarView viewUserAvatar;

    /**
     * Parameters follow the alphabetical order of the field names, not their layout position.
     * tvDec, tvFollow and tvName are all TextView, so a swapped argument still compiles but binds
     * the wrong view.
     */
    protected ViewFollowedUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ProgressBar followProgress
            , ProfileBadgeNameView profileBadgeNameView
            , android.widget.RelativeLayout rlFollow
            , android.widget.TextView tvDec
            , android.widget.TextView tvFollow
            , android.widget.TextView tvName
            , android.view.View vFlag
            , UserAvatarView viewUserAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followProgress = followProgress;
        this.profileBadgeNameView = profileBadgeNameView;
        this.rlFollow = rlFollow;
        this.tvDec = tvDec;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.vFlag = vFlag;
        this.viewUserAvatar = viewUserAvatar;
    }

    /**
     * Uses DataBindingUtil's default component, and the view must be this item layout's root for
     * the cast to hold.
     */
    public static ViewFollowedUserItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFollowedUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFollowedUserItemBinding bind(@NonNull View view, @Nullable Object nearestComponent) {
        return (ViewFollowedUserItemBinding) bind(nearestComponent, view, R.layout.view_followed_user_item);
    }

    @Deprecated
    @NonNull
    public static ViewFollowedUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object nearestComponent) {
        // The cast assumes the binding returned for this layout id is of this type.
        return (ViewFollowedUserItemBinding) inflateInternal(
                inflater
                , R.layout.view_followed_user_item
                , root
                , attachToRoot
                , nearestComponent);
    }

    @NonNull
    public static ViewFollowedUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFollowedUserItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object nearestComponent) {
        // The null root and false are passed straight through to inflateInternal.
        return (ViewFollowedUserItemBinding) inflateInternal(
                inflater
                , R.layout.view_followed_user_item
                , null
                , false
                , nearestComponent);
    }
}
