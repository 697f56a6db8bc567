/*
 * Wraps the inflated common_menu_capsule_item layout, whose root is itself an AppCompatTextView,
 * so the root and text fields hold the same view. inflate builds the view tree and hands it to
 * bind, which casts the root and does no child lookup.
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

public final class CommonMenuCapsuleItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView root;

    @NonNull
    public final AppCompatTextView text;

    private CommonMenuCapsuleItemBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return root;
    }

    @NonNull
    public static CommonMenuCapsuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonMenuCapsuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout params; attaching happens below
        // and only on request. attachToParent true therefore needs a non-null parent, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.common_menu_capsule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonMenuCapsuleItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must be an AppCompatTextView; any other root type makes this cast
        // throw ClassCastException.
        AppCompatTextView text = (AppCompatTextView) rootView;

        return new CommonMenuCapsuleItemBinding((AppCompatTextView) rootView, text);
    }
}
