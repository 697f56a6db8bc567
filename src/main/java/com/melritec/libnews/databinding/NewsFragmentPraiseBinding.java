/*
 * Holds typed references to the views of the news_fragment_praise layout: an author avatar, a
 * close button, a list and two text views. inflate builds the tree with the root detached and
 * hands it to bind, attaching it to parent first if asked. bind resolves five children by id, in a
 * fixed order, and throws on the first one missing. The root must be a ConstraintLayout.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

import global.longbridge.libpierui.widget.RoundImageView;

/**
 * The type News fragment praise binding.
 */
public final class NewsFragmentPraiseBinding implements ViewBinding {

    /**
     * The layout root returned by getRoot, cast by bind to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.iv_author_avatar; several fields here have names that differ from their
     * ids, such as closeButton from iv_close and tipText from tv_tip.
     */
    @NonNull
    public final RoundImageView authorAvatar;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final TextView tipText;

    /**
     * Private, so it is reached only through bind after every view has passed its null check.
     */
    private NewsFragmentPraiseBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RoundImageView authorAvatar,
                                      @NonNull ImageView closeButton,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull TextView authorName,
                                      @NonNull TextView tipText) {
        this.rootView = rootView;
        this.authorAvatar = authorAvatar;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.authorName = authorName;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate news fragment praise binding.
     *
     * @param inflater the inflater
     * @return the news fragment praise binding
     */
    @NonNull
    public static NewsFragmentPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate news fragment praise binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the news fragment praise binding
     */
    @NonNull
    public static NewsFragmentPraiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // while still returning the layout's own root.
        View root = inflater.inflate(R.layout.news_fragment_praise, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind news fragment praise binding.
     *
     * @param rootView the root view
     * @return the news fragment praise binding
     */
    @NonNull
    public static NewsFragmentPraiseBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks to the throw below with id still set to the missing view's
        // id.
        missingId: {
            id = R.id.iv_author_avatar;
            RoundImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (authorAvatar == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The id is recyclerview with no underscore, unlike the other ids in this layout.
            id = R.id.recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_author_name;
            TextView authorName = ViewBindings.findChildViewById(rootView, id);
            if (authorName == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new NewsFragmentPraiseBinding((ConstraintLayout) rootView, authorAvatar,
                    closeButton, recyclerView, authorName, tipText);
        }
        // For example, a missing iv_close gives a message ending in that id's full
        // "package:id/iv_close" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
