/*
 * View binding for comment_float_activity_view_stub, whose root view is itself the
 * FloatActivityView, so rootView and floatActivityView are the same object. inflate always
 * inflates unattached, then adds the view to the parent if asked. Both paths end in bind, which
 * casts the root.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.uilib.FloatActivityView;

public final class CommentFloatActivityViewStubBinding implements ViewBinding {
    @NonNull
    private final FloatActivityView rootView;

    @NonNull
    public final FloatActivityView floatActivityView;

    private CommentFloatActivityViewStubBinding(@NonNull FloatActivityView rootView, @NonNull FloatActivityView floatActivityView) {
        this.rootView = rootView;
        this.floatActivityView = floatActivityView;
    }

    @Override
    @NonNull
    public FloatActivityView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentFloatActivityViewStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentFloatActivityViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView means the returned root is the inflated
        // view rather than the parent. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.comment_float_activity_view_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentFloatActivityViewStubBinding bind(@NonNull View rootView) {
        // The check is explicit because @NonNull alone does not stop a caller from passing null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casts the root itself: the layout's top element must be a FloatActivityView, or this
        // throws ClassCastException.
        FloatActivityView floatActivityView = (FloatActivityView) rootView;

        return new CommentFloatActivityViewStubBinding((FloatActivityView) rootView, floatActivityView);
    }
}
