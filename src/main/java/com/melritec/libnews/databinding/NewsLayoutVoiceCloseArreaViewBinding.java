/*
 * Wraps the news_layout_voice_close_arrea_view layout, whose root is a ConstraintLayout, without
 * resolving any child views, so bind only checks the root and casts it.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melritec.libnews.R;

public final class NewsLayoutVoiceCloseArreaViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    private NewsLayoutVoiceCloseArreaViewBinding(
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView_ = rootView;
    }

    @NonNull
    public static NewsLayoutVoiceCloseArreaViewBinding bind(@NonNull View rootView_) {
        // With no child lookups there is no labeled block. The only failure paths are a null root,
        // reported as a NullPointerException with the message rootView, and a root that is not a
        // ConstraintLayout, which fails the cast below.
        if (rootView_ == null) {
            throw new NullPointerException("rootView");
        }

        return new NewsLayoutVoiceCloseArreaViewBinding((ConstraintLayout) rootView_);
    }

    @NonNull
    public static NewsLayoutVoiceCloseArreaViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLayoutVoiceCloseArreaViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent_
    ) {
        // The root's layout params come from parent when one is given; a null parent with
        // attachToParent_ true throws at addView.
        View root_ = inflater.inflate(R.layout.news_layout_voice_close_arrea_view, parent, false);
        if (attachToParent_) {
            parent.addView(root_);
        }
        return bind(root_);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }
}
