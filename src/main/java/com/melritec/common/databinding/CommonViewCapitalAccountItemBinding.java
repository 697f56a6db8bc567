/*
 * View binding for common_view_capital_account_item: a ConstraintLayout root with ten child views,
 * namely three images, six text views and one LinearLayout. inflate creates the root unattached,
 * optionally adds it to a parent, and passes it to bind. bind looks up the ten children in a fixed
 * order. It either builds the binding with all of them or throws a NullPointerException naming the
 * first id it could not find. The fields are final, so a binding keeps the same views for its
 * lifetime.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class CommonViewCapitalAccountItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivIcon;

    @NonNull
    public final ImageView ivOperationRight;

    @NonNull
    public final LinearLayout llAccountName;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final AppCompatTextView tvDcaCreateDtDisable;

    @NonNull
    public final TextView tvMainSub;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvSuspend;

    @NonNull
    public final ImageView viewCopy;

    /**
     * Every argument must be non-null. bind calls this only after each of the ten lookups has
     * succeeded.
     */
    private CommonViewCapitalAccountItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivIcon, @NonNull ImageView ivOperationRight,
            @NonNull LinearLayout llAccountName, @NonNull TextView tvAccountName,
            @NonNull AppCompatTextView tvDcaCreateDtDisable, @NonNull TextView tvMainSub,
            @NonNull TextView tvName, @NonNull TextView tvOther, @NonNull TextView tvSuspend,
            @NonNull ImageView viewCopy) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivOperationRight = ivOperationRight;
        this.llAccountName = llAccountName;
        this.tvAccountName = tvAccountName;
        this.tvDcaCreateDtDisable = tvDcaCreateDtDisable;
        this.tvMainSub = tvMainSub;
        this.tvName = tvName;
        this.tvOther = tvOther;
        this.tvSuspend = tvSuspend;
        this.viewCopy = viewCopy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonViewCapitalAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving placement of the row to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonViewCapitalAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return the item's own root, which bind needs. Passing
        // parent still lets layout params be created from it.
        View root = inflater.inflate(R.layout.common_view_capital_account_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonViewCapitalAccountItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first failure, so only one missing id is
            // reported even when several are absent.
            id = R.id.iv_icon;
            // findChildViewById searches below rootView, not rootView itself. The result is
            // assigned as RoundImageView, so a view of another class under this id throws
            // ClassCastException.
            RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_operation_right;
            ImageView ivOperationRight = ViewBindings.findChildViewById(rootView, id);
            if (ivOperationRight == null) {
                break missingId;
            }

            id = R.id.ll_account_name;
            // A LinearLayout is required under this id; any other class fails the assignment with
            // ClassCastException.
            LinearLayout llAccountName = ViewBindings.findChildViewById(rootView, id);
            if (llAccountName == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tv_dca_create_dt_disable;
            // The view under this id must be an AppCompatTextView or a subclass of it.
            AppCompatTextView tvDcaCreateDtDisable = ViewBindings.findChildViewById(rootView, id);
            if (tvDcaCreateDtDisable == null) {
                break missingId;
            }

            id = R.id.tv_main_sub;
            TextView tvMainSub = ViewBindings.findChildViewById(rootView, id);
            if (tvMainSub == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_other;
            TextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            id = R.id.tv_suspend;
            TextView tvSuspend = ViewBindings.findChildViewById(rootView, id);
            if (tvSuspend == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all ten ids were found.
            id = R.id.view_copy;
            ImageView viewCopy = ViewBindings.findChildViewById(rootView, id);
            if (viewCopy == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups pass, so a layout with a
            // different root class throws ClassCastException here.
            return new CommonViewCapitalAccountItemBinding((ConstraintLayout) rootView, ivIcon,
                    ivOperationRight, llAccountName, tvAccountName, tvDcaCreateDtDisable,
                    tvMainSub, tvName, tvOther, tvSuspend, viewCopy);
        }
        // Example: if every view up to tv_main_sub is found but tv_name is missing, id still holds
        // R.id.tv_name, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
