/*
 * View binding for common_view_current_capital_account_weight, with the same four ids and the same
 * flow as CommonViewCurrentCapitalAccountBinding; only the layout resource differs. inflate
 * requires a parent, adds the layout's views into it, and binds the parent, so getRoot returns the
 * caller's ViewGroup. bind collects two images, a text view and a divider view in a fixed order.
 * It throws a NullPointerException naming the first id it cannot find.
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

public final class CommonViewCurrentCapitalAccountWeightBinding implements ViewBinding {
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
     * The constructor is private: instances come only from bind, after every lookup has produced a
     * non-null view.
     */
    private CommonViewCurrentCapitalAccountWeightBinding(@NonNull View rootView,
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
    public static CommonViewCurrentCapitalAccountWeightBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent cannot be null because it is both the inflation target and the root handed to
        // bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing a non-null parent to this overload attaches the inflated views to parent. The
        // returned view is not needed because bind searches parent.
        inflater.inflate(R.layout.common_view_current_capital_account_weight, parent);
        return bind(parent);
    }

    @NonNull
    public static CommonViewCurrentCapitalAccountWeightBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            // The lookup order fixes which id is reported: if both iv_icon and tv_name are
            // missing, the message names iv_icon.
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
            // The divider is typed as View, so the layout may use any view class for view_divider.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new CommonViewCurrentCapitalAccountWeightBinding(rootView, ivIcon, ivOperationRight,
                    tvName, viewDivider);
        }
        // The message uses the full package:type/entry name of the id that was current when the
        // block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
