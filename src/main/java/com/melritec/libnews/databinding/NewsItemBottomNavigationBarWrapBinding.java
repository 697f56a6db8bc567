/*
 * Holds typed references to the ten controls of the news_item_bottom_navigation_bar_wrap layout:
 * back, close, browser, share, text size, translate, comment, praise, comment navigation and
 * favorite. inflate builds the tree detached and attaches it to parent only on request, then
 * passes the root to bind. bind looks each id up in a fixed order, stops at the first missing one
 * and throws with its resource name. A returned binding therefore has every field non-null, and
 * its root is a LinearLayout.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.LBLikeLottieView;
import com.melritec.libnews.R;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

/**
 * The type News item bottom navigation bar wrap binding.
 */
public final class NewsItemBottomNavigationBarWrapBinding implements ViewBinding {

    /**
     * The layout root returned by getRoot; bind casts it to LinearLayout, so a different root type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView safariButton;
    /**
     * Typed SupportDrawableSizeTextView rather than ImageView; the comment and favorite buttons
     * use the same type.
     */
    @NonNull
    public final SupportDrawableSizeTextView shareButton;
    @NonNull
    public final ImageView textSizeButton;
    @NonNull
    public final ImageView translateButton;
    @NonNull
    public final SupportDrawableSizeTextView commentButton;
    /**
     * Filled from the id tv_comment_bottom_praise, so the field name and the id name differ.
     */
    @NonNull
    public final LBLikeLottieView praiseButton;
    @NonNull
    public final TextView commentNavigate;
    @NonNull
    public final SupportDrawableSizeTextView favoriteButton;

    /**
     * Private, so instances come only from bind, which supplies ten views that have already been
     * null-checked.
     */
    private NewsItemBottomNavigationBarWrapBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ImageView backButton,
                                                   @NonNull ImageView closeButton,
                                                   @NonNull ImageView safariButton,
                                                   @NonNull SupportDrawableSizeTextView shareButton,
                                                   @NonNull ImageView textSizeButton,
                                                   @NonNull ImageView translateButton,
                                                   @NonNull SupportDrawableSizeTextView commentButton,
                                                   @NonNull LBLikeLottieView praiseButton,
                                                   @NonNull TextView commentNavigate,
                                                   @NonNull SupportDrawableSizeTextView favoriteButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.safariButton = safariButton;
        this.shareButton = shareButton;
        this.textSizeButton = textSizeButton;
        this.translateButton = translateButton;
        this.commentButton = commentButton;
        this.praiseButton = praiseButton;
        this.commentNavigate = commentNavigate;
        this.favoriteButton = favoriteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, not a copy.
        return rootView;
    }

    /**
     * Inflate news item bottom navigation bar wrap binding.
     *
     * @param inflater the inflater
     * @return the news item bottom navigation bar wrap binding
     */
    @NonNull
    public static NewsItemBottomNavigationBarWrapBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root has no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate news item bottom navigation bar wrap binding.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the news item bottom navigation bar wrap binding
     */
    @NonNull
    public static NewsItemBottomNavigationBarWrapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the call returns the layout's own root. parent is
        // still passed so the root's layout params are built from it.
        View root = inflater.inflate(R.layout.news_item_bottom_navigation_bar_wrap, parent, false);
        if (attachToParent) {
            // Attachment happens here rather than in the inflater. It throws NullPointerException
            // if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind news item bottom navigation bar wrap binding.
     *
     * @param rootView the root view
     * @return the news item bottom navigation bar wrap binding
     */
    @NonNull
    public static NewsItemBottomNavigationBarWrapBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labeled block. The id variable then identifies the
        // first missing view for the error message after the block.
        missingId: {
            // Ids are checked in this order: back, close, safari, share, text size, translate,
            // comment, praise, comment navigate, favorite. If both translate and favorite are
            // missing, only translate is reported.
            id = R.id.news_iv_bottom_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.news_iv_bottom_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.news_iv_bottom_safari;
            ImageView safariButton = ViewBindings.findChildViewById(rootView, id);
            if (safariButton == null) {
                break missingId;
            }

            id = R.id.news_iv_bottom_share;
            SupportDrawableSizeTextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.news_iv_bottom_text_size;
            ImageView textSizeButton = ViewBindings.findChildViewById(rootView, id);
            if (textSizeButton == null) {
                break missingId;
            }

            id = R.id.news_iv_bottom_translate;
            ImageView translateButton = ViewBindings.findChildViewById(rootView, id);
            if (translateButton == null) {
                break missingId;
            }

            id = R.id.tv_comment_bottom;
            SupportDrawableSizeTextView commentButton = ViewBindings.findChildViewById(rootView, id);
            if (commentButton == null) {
                break missingId;
            }

            // This lookup returns an LBLikeLottieView typed to the local variable. A view with
            // this id of an unrelated type would fail with ClassCastException here, not return
            // null.
            id = R.id.tv_comment_bottom_praise;
            LBLikeLottieView praiseButton = ViewBindings.findChildViewById(rootView, id);
            if (praiseButton == null) {
                break missingId;
            }

            id = R.id.tv_comment_navigate;
            TextView commentNavigate = ViewBindings.findChildViewById(rootView, id);
            if (commentNavigate == null) {
                break missingId;
            }

            id = R.id.tv_favorite_bottom;
            SupportDrawableSizeTextView favoriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }

            // The arguments follow the constructor's order. The six ImageView-typed buttons are
            // easy to swap without a compile error, so keep their positions aligned.
            return new NewsItemBottomNavigationBarWrapBinding((LinearLayout) rootView, backButton,
                    closeButton, safariButton, shareButton, textSizeButton, translateButton,
                    commentButton, praiseButton, commentNavigate, favoriteButton);
        }
        // getResourceName gives the "package:type/entry" form, for example
        // "package:id/news_iv_bottom_share" when the share button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
