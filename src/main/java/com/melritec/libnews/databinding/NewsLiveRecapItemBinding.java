/*
 * Gives typed access to the views of the news_live_recap_item layout, whose root must be a
 * ConstraintLayout. inflate builds the layout and passes the root to bind. bind finds an avatar
 * image, its container, an avatar text, a description text and a name text, in that fixed order.
 * It stops at the first one missing and otherwise stores all five with the root in final fields.
 * The only way to get an instance is through bind, since the constructor is private.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarImageView;
import com.melritec.libnews.R;

public final class NewsLiveRecapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names differ from the ids they come from: avatarView is R.id.avatar, descView is
   * R.id.desc and nameView is R.id.name.
   */
  @NonNull
  public final UserAvatarImageView avatarView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final AppCompatTextView avatarText;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatTextView nameView;

  private NewsLiveRecapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarImageView avatarView, @NonNull FrameLayout avatarContainer,
      @NonNull AppCompatTextView avatarText, @NonNull AppCompatTextView descView,
      @NonNull AppCompatTextView nameView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.avatarContainer = avatarContainer;
    this.avatarText = avatarText;
    this.descView = descView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveRecapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced for addView.
   */
  @NonNull
  public static NewsLiveRecapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that parent only provides layout params. It is
    // then added explicitly when attachToParent is true, before bind runs.
    View root = inflater.inflate(R.layout.news_live_recap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveRecapItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in declaration order, and id is assigned before each search. For example, if
    // avatar and avatar_container exist but avatar_text does not, the block exits with id equal to
    // R.id.avatar_text.
    missingId: {
      id = R.id.avatar;
      UserAvatarImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatar_text;
      AppCompatTextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Binding a view of another class
      // fails here with ClassCastException after all children have been found.
      return new NewsLiveRecapItemBinding((ConstraintLayout) rootView, avatarView, avatarContainer,
          avatarText, descView, nameView);
    }
    // Only reached on a break. The id is converted to its resource name so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
