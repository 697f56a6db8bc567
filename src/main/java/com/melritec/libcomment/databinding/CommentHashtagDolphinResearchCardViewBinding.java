/*
 * Binds the card layout comment_hashtag_dolphin_research_card_view to six typed child views plus
 * its ConstraintLayout root, with no data-binding variables. inflate builds the tree and hands it
 * to bind. bind looks up each required child by id in a fixed order and either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

import global.melritec.libpierui.card.CardLinearLayout;

public final class CommentHashtagDolphinResearchCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardLinearLayout cardLayout;

  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final ImageView directIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView directText;

  @NonNull
  public final TextView nameText;

  private CommentHashtagDolphinResearchCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardLinearLayout cardLayout, @NonNull UserAvatarView avatarView,
      @NonNull ImageView directIcon, @NonNull TextView contentText, @NonNull TextView directText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.avatarView = avatarView;
    this.directIcon = directIcon;
    this.contentText = contentText;
    this.directText = directText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHashtagDolphinResearchCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, so the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHashtagDolphinResearchCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent's layout params still apply, then adds the view
    // itself. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.comment_hashtag_dolphin_research_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHashtagDolphinResearchCardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each lookup stores its id first, so a break leaves id set to the failing view, and no later
    // lookup runs. Example: if iv_avatar is absent, id holds R.id.iv_avatar and the message names
    // that resource.
    missingId: {
      id = R.id.btn_direct;
      // The view with id btn_direct is typed as CardLinearLayout and exposed as cardLayout.
      CardLinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      UserAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_direct;
      ImageView directIcon = ViewBindings.findChildViewById(rootView, id);
      if (directIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView directText = ViewBindings.findChildViewById(rootView, id);
      if (directText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws if the root is not a
      // ConstraintLayout.
      return new CommentHashtagDolphinResearchCardViewBinding((ConstraintLayout) rootView,
          cardLayout, avatarView, directIcon, contentText, directText, nameText);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
