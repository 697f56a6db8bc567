/*
 * Holds the root RelativeLayout of the news_item_related_post layout together with its title and
 * source-time text views. Both inflate overloads inflate the layout without attaching it, add it
 * to the parent if asked, and then run bind, which resolves the two children in a fixed order and
 * throws if either is absent.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

/**
 * A view binding utility class for news_item_related_post.xml
 */
public final class NewsItemRelatedPostBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final TextView tvPostSourceTime;

    @NonNull
    public final TextView tvPostTitle;

    private NewsItemRelatedPostBinding(
            @NonNull RelativeLayout rootView_,
            @NonNull TextView tvPostSourceTime,
            @NonNull TextView tvPostTitle
    ) {
        this.rootView_ = rootView_;
        this.tvPostSourceTime = tvPostSourceTime;
        this.tvPostTitle = tvPostTitle;
    }

    @NonNull
    public static NewsItemRelatedPostBinding bind(@NonNull View rootView_) {
        // Tracks the id of the lookup in progress; after a break it holds the id that came back
        // null.
        int id;
        missingId:
        {
            id = com.melritec.libnews.R.id.news_tv_post_source_time;
            TextView tvPostSourceTime = ViewBindings.findChildViewById(rootView_, id);
            if (tvPostSourceTime == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.news_tv_post_title;
            TextView tvPostTitle = ViewBindings.findChildViewById(rootView_, id);
            if (tvPostTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; a root of any other type
            // makes it throw ClassCastException.
            return new NewsItemRelatedPostBinding((RelativeLayout) rootView_, tvPostSourceTime, tvPostTitle);
        }
        String missingId_ = rootView_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }

    @NonNull
    public static NewsItemRelatedPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemRelatedPostBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent_
    ) {
        // Giving the inflater the parent while passing false lets it build the root's layout
        // params from the parent, and the add happens separately below. If attachToParent_ is
        // true, parent must not be null, since addView would then throw a NullPointerException.
        View root_ = inflater.inflate(R.layout.news_item_related_post, parent, false);
        if (attachToParent_) {
            parent.addView(root_);
        }
        return bind(root_);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }
}
