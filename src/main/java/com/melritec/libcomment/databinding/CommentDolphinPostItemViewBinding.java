/*
 * Exposes the thirteen views of comment_dolphin_post_item_view. These are top and bottom dividers
 * and barriers, a frame container, title and subtitle text, two icons, a content text view that
 * supports spannable ellipsizing, a RoundImageView for an image, and a horizontal scroll view next
 * to a tags LinearLayout. The fields are public and final, set once by the constructor from views
 * the concrete class resolves. Creation goes through the static bind and inflate methods, which
 * call ViewDataBinding with this layout id and cast the binding it returns. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.textview.SupportSpannableEllipsizeTextView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class CommentDolphinPostItemViewBinding extends ViewDataBinding {

    /**
     * Barrier is a ConstraintLayout helper: it shifts constraint boundaries around the views it
     * references but draws nothing itself.
     */
    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final HorizontalScrollView tagScrollView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView secondIconImage;

    @NonNull
    public final LinearLayout tagsLayout;

    @NonNull
    public final SupportSpannableEllipsizeTextView contentText;

    @NonNull
    public final RoundImageView newsImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * _root is the view getRoot() will return. The concrete class passes the first of the layout's
     * top-level views here.
     */
    protected CommentDolphinPostItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierTop, Barrier barrierBottom, FrameLayout frameContainer, View topDivider, View bottomDivider, HorizontalScrollView tagScrollView, ImageView iconImage, ImageView secondIconImage, LinearLayout tagsLayout, SupportSpannableEllipsizeTextView contentText, RoundImageView newsImage, TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.frameContainer = frameContainer;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.tagScrollView = tagScrollView;
        this.iconImage = iconImage;
        this.secondIconImage = secondIconImage;
        this.tagsLayout = tagsLayout;
        this.contentText = contentText;
        this.newsImage = newsImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Binds an existing view inflated from this layout rather than inflating a new one.
     */
    public static CommentDolphinPostItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentDolphinPostItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentDolphinPostItemViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on ViewDataBinding returning the binding class registered for this
        // layout id.
        return (CommentDolphinPostItemViewBinding) ViewDataBinding.bind(component, view, R.layout.comment_dolphin_post_item_view);
    }

    @Deprecated
    @NonNull
    public static CommentDolphinPostItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommentDolphinPostItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_dolphin_post_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommentDolphinPostItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentDolphinPostItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the result is unattached and the caller
        // places getRoot().
        return (CommentDolphinPostItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_dolphin_post_item_view, null, false, component);
    }
}
