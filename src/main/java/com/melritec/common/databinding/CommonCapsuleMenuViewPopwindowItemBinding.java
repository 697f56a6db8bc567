/*
 * View binding for a list item whose layout root is itself a single CheckedTextView, so bind casts
 * the root once and exposes that same view through both getRoot and checkedTextView.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.R;

public final class CommonCapsuleMenuViewPopwindowItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView checkedTextView;

    private CommonCapsuleMenuViewPopwindowItemBinding(@NonNull CheckedTextView rootView
            , @NonNull CheckedTextView checkedTextView
    ) {
        this.rootView = rootView;
        this.checkedTextView = checkedTextView;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonCapsuleMenuViewPopwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the returned root where it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonCapsuleMenuViewPopwindowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // The inflater never attaches here, so the returned view is the item root and not the
        // parent; addView runs only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.common_capsule_menu_view_popwindow_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonCapsuleMenuViewPopwindowItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and the exposed field are one object; a layout root of another type throws
        // ClassCastException here.
        CheckedTextView checkedTextView = (CheckedTextView) rootView;

        return new CommonCapsuleMenuViewPopwindowItemBinding((CheckedTextView) rootView, checkedTextView);
    }
}
