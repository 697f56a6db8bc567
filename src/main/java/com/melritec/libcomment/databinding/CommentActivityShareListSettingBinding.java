/*
 * Exposes the views of the share-list settings layout as typed final fields. These are the title
 * bar, group-name and limit labels, cover row with arrow and image, description field, and delete
 * label. It also supplies static calls that inflate the comment_activity_share_list_setting layout
 * or attach to a view built from it. All overloads funnel into two library calls, inflateInternal
 * and ViewDataBinding.bind. Each receives that layout id, plus the default DataBindingComponent
 * when the caller passes none.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class CommentActivityShareListSettingBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final EditText editDec;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RoundImageView ivCover;
    @NonNull
    public final RelativeLayout rlCover;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvLimit;

    /**
     * Parameters arrive in alphabetical field order, and the concrete subclass must pass its slots
     * in that same order. Swapping two TextView arguments would still compile but would attach the
     * wrong views, for example tvDelete and tvLimit.
     */
    protected CommentActivityShareListSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleBar customTitleBar, EditText editDec, ImageView ivArrow, RoundImageView ivCover, RelativeLayout rlCover, TextView tvDelete, TextView tvGroupName, TextView tvLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTitleBar = customTitleBar;
        this.editDec = editDec;
        this.ivArrow = ivArrow;
        this.ivCover = ivCover;
        this.rlCover = rlCover;
        this.tvDelete = tvDelete;
        this.tvGroupName = tvGroupName;
        this.tvLimit = tvLimit;
    }

    //region Static Interface
    @NonNull
    public static CommentActivityShareListSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentActivityShareListSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentActivityShareListSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent means the root view of the layout is returned without layout
        // params from any container.
        return ViewDataBinding.<CommentActivityShareListSettingBinding>inflateInternal(inflater, R.layout.comment_activity_share_list_setting, null, false, component);
    }

    public static CommentActivityShareListSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentActivityShareListSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout. bind looks up the binding using the
        // layout id given here.
        return (CommentActivityShareListSettingBinding) bind(component, view, R.layout.comment_activity_share_list_setting);
    }
    @NonNull
    @Deprecated
    public static CommentActivityShareListSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the shared end point for parented inflation. attachToRoot true adds the inflated
        // root view to root as well.
        return ViewDataBinding.<CommentActivityShareListSettingBinding>inflateInternal(inflater, R.layout.comment_activity_share_list_setting, root, attachToRoot, component);
    }
    //endregion

}
