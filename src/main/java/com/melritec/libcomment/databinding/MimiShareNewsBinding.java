/*
 * Binds the news share layout, a FrameLayout root holding a content text and a source text.
 * inflate creates the view and passes it to bind. bind resolves the two children by id and throws
 * with the missing id's name if either is absent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

/**
 * Binding class for layout file R.layout.mimi_share_news.
 */
public final class MimiShareNewsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final TextView sourceText;

    private MimiShareNewsBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView contentText, @NonNull TextView sourceText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.sourceText = sourceText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MimiShareNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MimiShareNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. It must be non-null if attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.mimi_share_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MimiShareNewsBinding bind(@NonNull View rootView) {
        int id;
        // Content text is checked first, so if both views are missing the message names
        // tv_content.
        missingId: {
            id = R.id.tv_content;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView sourceText = ViewBindings.findChildViewById(rootView, id);
            if (sourceText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new MimiShareNewsBinding((FrameLayout) rootView, contentText, sourceText);
        }
        // getResourceName gives the readable name of the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
