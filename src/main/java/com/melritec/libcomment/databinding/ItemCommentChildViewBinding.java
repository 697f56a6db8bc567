/*
 * Wraps the item_comment_child_view layout, whose root is itself the CommentChildItemView it
 * exposes. The inflate overloads inflate the layout and call bind. bind performs no child lookups:
 * it checks for null and casts the root.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.CommentChildItemView;

public final class ItemCommentChildViewBinding implements ViewBinding {
    @NonNull
    private final CommentChildItemView rootView;

    /**
     * Same object as rootView. bind assigns the root to both fields.
     */
    @NonNull
    public final CommentChildItemView childItemView;

    private ItemCommentChildViewBinding(@NonNull CommentChildItemView rootView,
            @NonNull CommentChildItemView childItemView) {
        this.rootView = rootView;
        this.childItemView = childItemView;
    }

    @Override
    @NonNull
    public CommentChildItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentChildViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the CommentChildItemView itself. The addView
        // below attaches it, and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_child_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentChildViewBinding bind(@NonNull View rootView) {
        // With no children to resolve, the only failure cases are a null view, reported as
        // "rootView", and a view that is not a CommentChildItemView, which throws
        // ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CommentChildItemView childItemView = (CommentChildItemView) rootView;

        return new ItemCommentChildViewBinding((CommentChildItemView) rootView, childItemView);
    }
}
