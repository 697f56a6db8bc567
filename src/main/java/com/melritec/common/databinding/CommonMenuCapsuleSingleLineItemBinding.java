/*
 * Wraps the common_menu_capsule_single_line_item layout, a single AppCompatTextView that serves as
 * both the root and the text field. inflate builds the view and passes it to bind, which only
 * checks for null and casts.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.R;

public final class CommonMenuCapsuleSingleLineItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView root;

    @NonNull
    public final AppCompatTextView text;

    private CommonMenuCapsuleSingleLineItemBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return root;
    }

    @NonNull
    public static CommonMenuCapsuleSingleLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonMenuCapsuleSingleLineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root that parent's layout params.
        // The root is added further down only when asked, so a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.common_menu_capsule_single_line_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonMenuCapsuleSingleLineItemBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass through both casts below and be stored as both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is a view that is not an
        // AppCompatTextView.
        AppCompatTextView text = (AppCompatTextView) rootView;

        return new CommonMenuCapsuleSingleLineItemBinding((AppCompatTextView) rootView, text);
    }
}
