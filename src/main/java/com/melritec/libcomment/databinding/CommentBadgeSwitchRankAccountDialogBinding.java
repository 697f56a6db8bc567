/*
 * Exposes the badge image, container and text of the rank-account switch dialog layout as typed
 * final fields. It also offers static calls that inflate the
 * comment_badge_switch_rank_account_dialog layout or attach to a view built from it. Every inflate
 * overload ends in inflateInternal and every bind overload ends in ViewDataBinding.bind, each with
 * that layout id and the default DataBindingComponent when the caller gives none.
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

public abstract class CommentBadgeSwitchRankAccountDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout rankAccountContainer;
    @NonNull
    public final TextView rankAccountText;

    /**
     * Receives views already located in the layout, in this parameter order. Each final field is
     * assigned once and cannot change afterwards.
     */
    protected CommentBadgeSwitchRankAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeImage, LinearLayout rankAccountContainer, TextView rankAccountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.rankAccountContainer = rankAccountContainer;
        this.rankAccountText = rankAccountText;
    }

    //region Static Interface
    @NonNull
    public static CommentBadgeSwitchRankAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload. With
        // attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentBadgeSwitchRankAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated component overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentBadgeSwitchRankAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the dialog root is created without layout params from any container.
        return ViewDataBinding.<CommentBadgeSwitchRankAccountDialogBinding>inflateInternal(inflater, R.layout.comment_badge_switch_rank_account_dialog, null, false, component);
    }

    public static CommentBadgeSwitchRankAccountDialogBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentBadgeSwitchRankAccountDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of this layout, since bind finds the binding from
        // the layout id given here.
        return (CommentBadgeSwitchRankAccountDialogBinding) bind(component, view, R.layout.comment_badge_switch_rank_account_dialog);
    }
    @NonNull
    @Deprecated
    public static CommentBadgeSwitchRankAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation with a parent ends here. attachToRoot true also adds the inflated root to
        // root.
        return ViewDataBinding.<CommentBadgeSwitchRankAccountDialogBinding>inflateInternal(inflater, R.layout.comment_badge_switch_rank_account_dialog, root, attachToRoot, component);
    }
    //endregion

}
