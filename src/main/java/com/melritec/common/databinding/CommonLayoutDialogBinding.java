/*
 * View binding for R.layout.common_layout_dialog, a NestedScrollView wrapper around a single text
 * view. inflate builds the tree and then bind checks for tv_content, throwing a
 * NullPointerException that names it if absent.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonLayoutDialogBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView tvContent;

    private CommonLayoutDialogBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @NonNull
    public static CommonLayoutDialogBinding bind(@NonNull View view) {
        int id = R.id.tv_content;
        // Only one child is required, so a single guard stands in for the nested checks of larger
        // bindings.
        TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
        if (null == tvContent) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root must be a NestedScrollView; any other root type throws ClassCastException here.
        return new CommonLayoutDialogBinding((NestedScrollView) view, tvContent);
    }

    @NonNull
    public static CommonLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only provides layout params. The addView below attaches, and
        // a null parent with attachToParent true would fail there.
        View root = inflater.inflate(R.layout.common_layout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
