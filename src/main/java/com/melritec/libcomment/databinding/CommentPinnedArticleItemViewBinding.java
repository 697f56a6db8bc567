/*
 * Holds the views of the comment_pinned_article_item_view layout as eight final fields. The fields
 * are a card, an image with a mask view over it, a title, time and user name text, a user avatar
 * and a background view. The static bind and inflate forms all pass that layout id to
 * ViewDataBinding's bind or inflateInternal. The shorter forms fill in DataBindingUtil's default
 * component. The subclass locates the views and passes them through the protected constructor in
 * this field order.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

import global.melritec.libpierui.card.CardConstraintLayout;

/**
 * Base type that callers use to reach the item views without knowing the concrete subclass.
 */
public abstract class CommentPinnedArticleItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CardConstraintLayout card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View imageMask;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final View background;

  /**
   * Assigns the views once. Every field is final and marked NonNull, so the subclass must supply
   * all eight.
   */
  protected CommentPinnedArticleItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardConstraintLayout card, ImageView image, View imageMask,
      TextView time, TextView title, TextView userName, UserAvatarView userAvatar, View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.imageMask = imageMask;
    this.time = time;
    this.title = title;
    this.userName = userName;
    this.userAvatar = userAvatar;
    this.background = background;
  }

  /**
   * Binds a tree that already exists through the two-argument form, using the default component.
   */
  public static CommentPinnedArticleItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentPinnedArticleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the item is not added
    // to it, which suits views handed to a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentPinnedArticleItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from comment_pinned_article_item_view,
    // because the layout id selects the binding class.
    return (CommentPinnedArticleItemViewBinding) bind(component, view, R.layout.comment_pinned_article_item_view);
  }

  @Deprecated
  @NonNull
  public static CommentPinnedArticleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate forms end here with the same layout id, so the type of the result always matches
    // this class.
    return (CommentPinnedArticleItemViewBinding) inflateInternal(inflater, R.layout.comment_pinned_article_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentPinnedArticleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentPinnedArticleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return (CommentPinnedArticleItemViewBinding) inflateInternal(inflater, R.layout.comment_pinned_article_item_view, null, false, component);
  }
}
