/*
 * Gives typed access to the four required child views of the item_topic_news layout, one of them
 * typed LinkTextView. inflate delegates to inflateWithParent, which inflates the layout and passes
 * the root to bind; bind can also be called on a view tree inflated elsewhere. The binding only
 * holds final references and keeps no other state.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.LinkTextView;
import com.melritec.libnews.R;

/**
 * A view Binding object for the item_topic_news.xml layout file.
 */
public final class ItemTopicNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Filled from R.id.market_ll_common_news_tags, so the field name does not match the ID; search
     * by the ID when changing the layout.
     */
    @NonNull
    public final LinearLayout tagsLayout;

    @NonNull
    public final TextView newsTime;

    @NonNull
    public final LinkTextView newsTitle;

    @NonNull
    public final View viewLine;

    private ItemTopicNewsBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout tagsLayout,
            @NonNull TextView newsTime, @NonNull LinkTextView newsTitle, @NonNull View viewLine) {
        this.root = root;
        this.tagsLayout = tagsLayout;
        this.newsTime = newsTime;
        this.newsTitle = newsTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTopicNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemTopicNewsBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the container; the
        // root is then added by hand when attachToParent is true, which requires container to be
        // non-null.
        View root = inflater.inflate(R.layout.item_topic_news, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicNewsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written, and the first null jumps past the return with id still
        // holding that view's ID.
        missingId: {
            id = R.id.market_ll_common_news_tags;
            LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.news_tv_topic_news_time;
            TextView newsTime = ViewBindings.findChildViewById(rootView, id);
            if (newsTime == null) {
                break missingId;
            }

            id = R.id.news_tv_topic_news_title;
            LinkTextView newsTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemTopicNewsBinding((ConstraintLayout) rootView, tagsLayout, newsTime,
                    newsTitle, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
