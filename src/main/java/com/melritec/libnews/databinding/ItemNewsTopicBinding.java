/*
 * Holds typed references to one news topic item: a RelativeLayout root with a round cover image, a
 * round topic image and the topic text. bind looks up the three children by id in order and either
 * returns a full binding or throws with the name of the first id it could not find. The inflate
 * overloads inflate the layout and pass it to bind.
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

import global.longbridge.libpierui.widget.RoundImageView;

/**
 * A view binding class for the layout <code>R.layout.item_news_topic</code>.
 */
public final class ItemNewsTopicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final RoundImageView topicImage;
    @NonNull
    public final TextView topicText;

    /**
     * Private, so bind is the only way to get an instance and all three views are non-null.
     */
    private ItemNewsTopicBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView coverImage, @NonNull RoundImageView topicImage,
            @NonNull TextView topicText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.topicImage = topicImage;
        this.topicText = topicText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsTopicBinding bind(@NonNull View rootView) {
        int id;
        // Order is cover_view, riv_topic, tv_topic; a missing view ends the search at once and
        // leaves its id in id.
        missingId: {
            id = com.melritec.libnews.R.id.cover_view;
            RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.riv_topic;
            RoundImageView topicImage = ViewBindings.findChildViewById(rootView, id);
            if (topicImage == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_topic;
            TextView topicText = ViewBindings.findChildViewById(rootView, id);
            if (topicText == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a different root type throws ClassCastException.
            return new ItemNewsTopicBinding((RelativeLayout) rootView, coverImage, topicImage,
                    topicText);
        }
        // Looks up the resource name of the failed id so the message names the view, not a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemNewsTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching is left to the check below.
        View root = inflater.inflate(R.layout.item_news_topic, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
