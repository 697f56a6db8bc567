/*
 * View binding for common_view_current_capital_account. inflate requires a parent, inflates the
 * layout's views directly into it, and then binds the parent. The binding's root is therefore the
 * caller's ViewGroup rather than a view created here. bind finds four children in a fixed order:
 * two images, a text view and a plain view. It throws a NullPointerException with the resource
 * name of the first missing one.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonViewCurrentCapitalAccountBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivOperationRight;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewDivider;

    /**
     * rootView is typed as View because bind accepts any view that contains the four ids.
     */
    private CommonViewCurrentCapitalAccountBinding(@NonNull View rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView ivOperationRight, @NonNull TextView tvName,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivOperationRight = ivOperationRight;
        this.tvName = tvName;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonViewCurrentCapitalAccountBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front because the views are inflated straight into it and
        // it becomes the root passed to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a parent given, this overload attaches the views. Its result is unused because bind
        // then searches parent for the new children.
        inflater.inflate(R.layout.common_view_current_capital_account, parent);
        return bind(parent);
    }

    @NonNull
    public static CommonViewCurrentCapitalAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            // id is updated before each lookup so that, after a break, it names the view that
            // failed.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_operation_right;
            ImageView ivOperationRight = ViewBindings.findChildViewById(rootView, id);
            if (ivOperationRight == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // viewDivider is held as a plain View, so any view class under view_divider is
            // accepted.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new CommonViewCurrentCapitalAccountBinding(rootView, ivIcon, ivOperationRight,
                    tvName, viewDivider);
        }
        // Example: if iv_icon and iv_operation_right are found but tv_name is not, id equals
        // R.id.tv_name and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
