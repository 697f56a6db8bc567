/*
 * Wraps layout common_line_view, whose root is also its only exposed view. bind returns the same
 * object as both root and lineView. inflate builds the view detached and adds it to the parent
 * only on request.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class CommonLineViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View lineView;

    private CommonLineViewBinding(@NonNull View rootView, @NonNull View lineView) {
        this.rootView = rootView;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLineViewBinding bind(@NonNull View rootView) {
        // Explicit check, because @NonNull is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is the line itself, so there is no child lookup, and bind cannot fail for a
        // non-null view.
        View lineView = rootView;

        return new CommonLineViewBinding(rootView, lineView);
    }

    @NonNull
    public static CommonLineViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLineViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still applies the parent's layout params and returns
        // the new view instead of the parent.
        View root = inflater.inflate(R.layout.common_line_view, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
