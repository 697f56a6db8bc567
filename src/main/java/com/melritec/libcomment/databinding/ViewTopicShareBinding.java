/*
 * Binds the topic share layout: a ConstraintLayout root with an image, a RelativeLayout container,
 * text views for content, look and name, and a UserAvatarView. inflate creates the tree and
 * forwards the root to bind. bind must find all six children by id before it builds an instance;
 * otherwise it throws, naming the first one missing. The instance exposes the children as final
 * fields for direct use.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public final class ViewTopicShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView name;

  @NonNull
  public final UserAvatarView avatar;

  private ViewTopicShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout container, @NonNull AppCompatTextView content, @NonNull TextView look,
      @NonNull TextView name, @NonNull UserAvatarView avatar) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.content = content;
    this.look = look;
    this.name = name;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the ConstraintLayout root instead of parent, and bind
    // must cast that root.
    View root = inflater.inflate(R.layout.view_topic_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicShareBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Six lookups run in field order; the first that returns null breaks out with id still holding
    // its id.
    missingId: {
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The result is assigned to AppCompatTextView, so a view with this id that is some other
      // TextView type throws ClassCastException here rather than producing null.
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_user_avatar;
      UserAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // All six children were found; the root must also be a ConstraintLayout or the cast throws.
      return new ViewTopicShareBinding((ConstraintLayout) rootView, image, container, content, look,
          name, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
