/*
 * Holds typed references to one news live list item: a ConstraintLayout root with three round
 * buttons, foreground and background round images, a status tip layout, source, time and title
 * texts, and a red tag view. bind takes the content layout from the root itself, then looks up the
 * other ten views by id in a fixed order. It returns a complete binding or throws naming the first
 * id it could not find. The inflate overloads inflate the layout and delegate to bind.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;
import com.melritec.libnews.ui.widget.NewsLiveRedTagView;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.RoundImageView;

/**
 * A view binding class for the layout <code>R.layout.item_newslive_list_1</code>.
 */
public final class ItemNewsliveList1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The same object as rootView, exposed under its own name.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RoundButton playButton;
    @NonNull
    public final RoundButton tipButton;
    @NonNull
    public final RoundButton livingTipButton;
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final RoundImageView backgroundImage;
    @NonNull
    public final RelativeLayout statusTipLayout;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NewsLiveRedTagView redTagView;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ItemNewsliveList1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull RoundButton playButton,
            @NonNull RoundButton tipButton, @NonNull RoundButton livingTipButton,
            @NonNull RoundImageView coverImage, @NonNull RoundImageView backgroundImage,
            @NonNull RelativeLayout statusTipLayout, @NonNull TextView sourceText,
            @NonNull TextView timeText, @NonNull TextView titleText,
            @NonNull NewsLiveRedTagView redTagView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.playButton = playButton;
        this.tipButton = tipButton;
        this.livingTipButton = livingTipButton;
        this.coverImage = coverImage;
        this.backgroundImage = backgroundImage;
        this.statusTipLayout = statusTipLayout;
        this.sourceText = sourceText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.redTagView = redTagView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsliveList1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root rather than looked up, so it can never be the missing view; a
            // root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // The remaining lookups run from rb_play to view_red_env_tip; the first one that fails
            // breaks out with its id still in id, and the ones after it are not checked.
            id = com.melritec.libnews.R.id.rb_play;
            RoundButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.rb_tip;
            RoundButton tipButton = ViewBindings.findChildViewById(rootView, id);
            if (tipButton == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.rb_tip_living;
            RoundButton livingTipButton = ViewBindings.findChildViewById(rootView, id);
            if (livingTipButton == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.riv_image;
            RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.riv_image_bg;
            RoundImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.rl_status_tip;
            RelativeLayout statusTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusTipLayout == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_source;
            TextView sourceText = ViewBindings.findChildViewById(rootView, id);
            if (sourceText == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.view_red_env_tip;
            NewsLiveRedTagView redTagView = ViewBindings.findChildViewById(rootView, id);
            if (redTagView == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and contentLayout end up as the
            // same view.
            return new ItemNewsliveList1Binding((ConstraintLayout) rootView, contentLayout,
                    playButton, tipButton, livingTipButton, coverImage, backgroundImage,
                    statusTipLayout, sourceText, timeText, titleText, redTagView);
        }
        // Resolves the failed id to its resource name, for example the full name of tv_title if
        // that text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemNewsliveList1Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout parameters from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsliveList1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only provides layout parameters; attaching happens below
        // if asked.
        View root = inflater.inflate(R.layout.item_newslive_list_1, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
