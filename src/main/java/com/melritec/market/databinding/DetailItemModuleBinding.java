/*
 * Binds layout detail_item_module: a LinearLayout root holding a CheckBox found by cb_selected and
 * a TextView found by tv_module_name. bind checks the two ids in that order and, on the first one
 * absent, throws a NullPointerException with its resource name. Both inflate overloads build the
 * view detached, add it to a parent if asked, and then bind it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class DetailItemModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView moduleNameText;

    private DetailItemModuleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull TextView moduleNameText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.moduleNameText = moduleNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailItemModuleBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If cb_selected is found but tv_module_name is not, id
        // equals tv_module_name at the break, and the message names it.
        int id;
        missingId: {
            id = R.id.cb_selected;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tv_module_name;
            TextView moduleNameText = ViewBindings.findChildViewById(rootView, id);
            if (moduleNameText == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a wrong root class throws a
            // ClassCastException here.
            return new DetailItemModuleBinding((LinearLayout) rootView, checkBox, moduleNameText);
        }
        // Reached only through a break. getResourceName turns the failing id into its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailItemModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent for layout params but does not attach, so the new view is returned and
        // then added below.
        View root = inflater.inflate(R.layout.detail_item_module, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
