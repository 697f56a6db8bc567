/*
 * Binds the news_layout_media_voice_notification layout, a RelativeLayout root with five image
 * views and one title text view. It looks up the same four ids as
 * NewsLayoutMediaLiveNotificationBinding plus news_iv_next and news_iv_previous. Instances come
 * from bind, directly or after inflate, and exist only when all six children were found.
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

public final class NewsLayoutMediaVoiceNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final ImageView newsIvClose;

    @NonNull
    public final ImageView newsIvIcon;

    @NonNull
    public final ImageView newsIvNext;

    @NonNull
    public final ImageView newsIvPlay;

    @NonNull
    public final ImageView newsIvPrevious;

    @NonNull
    public final TextView newsTvTitle;

    private NewsLayoutMediaVoiceNotificationBinding(
            @NonNull RelativeLayout rootView_,
            @NonNull ImageView newsIvClose,
            @NonNull ImageView newsIvIcon,
            @NonNull ImageView newsIvNext,
            @NonNull ImageView newsIvPlay,
            @NonNull ImageView newsIvPrevious,
            @NonNull TextView newsTvTitle
    ) {
        this.rootView_ = rootView_;
        this.newsIvClose = newsIvClose;
        this.newsIvIcon = newsIvIcon;
        this.newsIvNext = newsIvNext;
        this.newsIvPlay = newsIvPlay;
        this.newsIvPrevious = newsIvPrevious;
        this.newsTvTitle = newsTvTitle;
    }

    @NonNull
    public static NewsLayoutMediaVoiceNotificationBinding bind(@NonNull View rootView_) {
        // Updated before every lookup so that, on a break, it names the view that was missing.
        int id;
        missingId:
        {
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

            // Checked third; with close and icon present but next and previous both missing, the
            // message names news_iv_next.
            id = com.melritec.libnews.R.id.news_iv_next;
            ImageView newsIvNext = ViewBindings.findChildViewById(rootView_, id);
            if (newsIvNext == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.news_iv_play;
            ImageView newsIvPlay = ViewBindings.findChildViewById(rootView_, id);
            if (newsIvPlay == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.news_iv_previous;
            ImageView newsIvPrevious = ViewBindings.findChildViewById(rootView_, id);
            if (newsIvPrevious == null) {
                break missingId;
            }

            // A failure at this last check means the five image views were all found.
            id = com.melritec.libnews.R.id.news_tv_title;
            TextView newsTvTitle = ViewBindings.findChildViewById(rootView_, id);
            if (newsTvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout to match the type returned by getRoot; any other
            // root type throws ClassCastException here.
            return new NewsLayoutMediaVoiceNotificationBinding((RelativeLayout) rootView_, newsIvClose,
                    newsIvIcon, newsIvNext, newsIvPlay, newsIvPrevious, newsTvTitle);
        }
        // Produces a name such as com.melritec.libnews:id/news_iv_previous; because four of these
        // ids are also looked up by the live notification binding, the name alone does not tell
        // which binding threw.
        String missingId_ = rootView_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }

    @NonNull
    public static NewsLayoutMediaVoiceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so any layout params on the root element are not applied and the
        // root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLayoutMediaVoiceNotificationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent_
    ) {
        // The parent is handed to the inflater only to build layout params; the actual add, if
        // requested, is the separate addView call.
        View root_ = inflater.inflate(R.layout.news_layout_media_voice_notification, parent, false);
        if (attachToParent_) {
            parent.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView_;
    }
}
