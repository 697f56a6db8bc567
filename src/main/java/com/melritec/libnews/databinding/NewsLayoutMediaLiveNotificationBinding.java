/*
 * Binds the news_layout_media_live_notification layout, a RelativeLayout root with three image
 * views and one title text view, each id carrying a news_ prefix. A caller gets an instance from
 * inflate, which builds the hierarchy and passes its root on, or from bind on an existing root.
 * bind fills all four fields or throws, and never returns a partly filled object.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

/**
 * A view binding utility class for news_layout_media_live_notification.xml
 */
public final class NewsLayoutMediaLiveNotificationBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView_;

    /**
     * The four child fields are final and set only in the private constructor, so they point at
     * the same views for the object's whole life.
     */
    @NonNull
    public final ImageView newsIvClose;

    @NonNull
    public final ImageView newsIvIcon;

    @NonNull
    public final ImageView newsIvPlay;

    @NonNull
    public final TextView newsTvTitle;

    private NewsLayoutMediaLiveNotificationBinding(
            @NonNull RelativeLayout rootView_,
            @NonNull ImageView newsIvClose,
            @NonNull ImageView newsIvIcon,
            @NonNull ImageView newsIvPlay,
            @NonNull TextView newsTvTitle
    ) {
        this.rootView_ = rootView_;
        this.newsIvClose = newsIvClose;
        this.newsIvIcon = newsIvIcon;
        this.newsIvPlay = newsIvPlay;
        this.newsTvTitle = newsTvTitle;
    }

    @NonNull
    public static NewsLayoutMediaLiveNotificationBinding bind(@NonNull View rootView_) {
        // Holds the id being looked up, so after a break the error path below knows which one
        // failed.
        int id;
        missingId:
        {
            // The close icon is looked up first; if it is absent, the message names news_iv_close
            // even when other views are missing too.
            id = com.melritec.libnews.R.id.news_iv_close;
            ImageView newsIvClose = ViewBindings.findChildViewById(rootView_, id);
            if (newsIvClose == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.news_iv_icon;
            ImageView newsIvIcon = ViewBindings.findChildViewById(rootView_, id);
            if (newsIvIcon == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.news_iv_play;
            ImageView newsIvPlay = ViewBindings.findChildViewById(rootView_, id);
            if (newsIvPlay == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.news_tv_title;
            TextView newsTvTitle = ViewBindings.findChildViewById(rootView_, id);
            if (newsTvTitle == null) {
                break missingId;
            }

            // Only reached once all four lookups succeed; a root that is not a RelativeLayout
            // makes this cast throw ClassCastException.
            return new NewsLayoutMediaLiveNotificationBinding((RelativeLayout) rootView_, newsIvClose,
                    newsIvIcon, newsIvPlay, newsTvTitle);
        }
        String missingId_ = rootView_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }

    @NonNull
    public static NewsLayoutMediaLiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLayoutMediaLiveNotificationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent_
    ) {
        // With attachToParent_ true, parent must be non-null, because the root is added through
        // parent.addView after inflation.
        View root_ = inflater.inflate(R.layout.news_layout_media_live_notification, parent, false);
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
