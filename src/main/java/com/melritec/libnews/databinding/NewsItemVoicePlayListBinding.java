/*
 * Binds the news_item_voice_play_list layout, whose root is a RelativeLayout, to six typed child
 * references: an image view, a plain View, a LottieAnimationView, a nested RelativeLayout and two
 * text views. Instances come only from bind, either directly or through inflate. bind checks the
 * six ids in order and constructs the object only after every one is found. The fields refer to
 * the same view objects that sit in the inflated hierarchy, so changes made through them act on
 * that hierarchy.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.libnews.R;

public final class NewsItemVoicePlayListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final ImageView ivStartNormal;

    /**
     * Typed as plain View, so the lookup accepts whatever widget carries the line id.
     */
    @NonNull
    public final View line;

    /**
     * Not a platform widget, so the view at lottie_animation_view must be of this class; assigning
     * the lookup result throws ClassCastException if it is of another type.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final RelativeLayout rlStart;

    @NonNull
    public final TextView tvSourceTime;

    @NonNull
    public final TextView tvTitle;

    private NewsItemVoicePlayListBinding(
            @NonNull RelativeLayout rootView_,
            @NonNull ImageView ivStartNormal,
            @NonNull View line,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull RelativeLayout rlStart,
            @NonNull TextView tvSourceTime,
            @NonNull TextView tvTitle
    ) {
        this.rootView_ = rootView_;
        this.ivStartNormal = ivStartNormal;
        this.line = line;
        this.lottieAnimationView = lottieAnimationView;
        this.rlStart = rlStart;
        this.tvSourceTime = tvSourceTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NewsItemVoicePlayListBinding bind(@NonNull View rootView_) {
        int id;
        // Lookups run in field order, so if several views are missing only the first, starting
        // from iv_start_normal, is reported.
        missingId:
        {
            id = com.melritec.libnews.R.id.iv_start_normal;
            ImageView ivStartNormal = ViewBindings.findChildViewById(rootView_, id);
            if (ivStartNormal == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.line;
            View line = ViewBindings.findChildViewById(rootView_, id);
            if (line == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.lottie_animation_view;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView_, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.rl_start;
            RelativeLayout rlStart = ViewBindings.findChildViewById(rootView_, id);
            if (rlStart == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_source_time;
            TextView tvSourceTime = ViewBindings.findChildViewById(rootView_, id);
            if (tvSourceTime == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView_, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; the root is cast to
            // RelativeLayout to match getRoot.
            return new NewsItemVoicePlayListBinding((RelativeLayout) rootView_, ivStartNormal, line,
                    lottieAnimationView, rlStart, tvSourceTime, tvTitle);
        }
        // For a missing lottie_animation_view, id holds R.id.lottie_animation_view here and the
        // message ends with com.melritec.libnews:id/lottie_animation_view.
        String missingId_ = rootView_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }

    @NonNull
    public static NewsItemVoicePlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemVoicePlayListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent_
    ) {
        // parent may be null only when attachToParent_ is false; otherwise the addView call below
        // dereferences it.
        View root_ = inflater.inflate(R.layout.news_item_voice_play_list, parent, false);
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
