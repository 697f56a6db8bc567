/*
 * Keeps the single text view of the item_comment_child_more_view layout, whose root is a
 * CommentChildMoreView. The inflate overloads inflate that layout and delegate to bind. bind finds
 * tv_content and builds the holder, or throws a NullPointerException naming the missing id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.CommentChildMoreView;

public final class ItemCommentChildMoreViewBinding implements ViewBinding {
    @NonNull
    private final CommentChildMoreView rootView;

    @NonNull
    public final TextView tvContent;

    private ItemCommentChildMoreViewBinding(@NonNull CommentChildMoreView rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public CommentChildMoreView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentChildMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentChildMoreViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so inflate returns the
        // CommentChildMoreView root. Attaching is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_child_more_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentChildMoreViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the view given to bind is a
            // CommentChildMoreView.
            return new ItemCommentChildMoreViewBinding((CommentChildMoreView) rootView, tvContent);
        }
        // The labelled block is left only when tv_content is absent, so id names that view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
