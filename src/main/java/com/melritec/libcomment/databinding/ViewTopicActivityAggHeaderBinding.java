/*
 * Binds the view_topic_activity_agg_header layout, whose root is a TopicActivityAggHeaderView
 * holding an avatar FrameLayout, an action ImageView and two TextViews. Inflation always starts
 * unattached and attaches on request; bind resolves the four children by id in order and fails
 * with the resource name of the first absent one.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicActivityAggHeaderView;

/** @noinspection all*/
public final class ViewTopicActivityAggHeaderBinding implements ViewBinding {
  /**
   * Typed as the custom root view, so getRoot hands it back without a cast at the call site.
   */
  @NonNull
  private final TopicActivityAggHeaderView rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView userNameText;

  private ViewTopicActivityAggHeaderBinding(@NonNull TopicActivityAggHeaderView rootView,
      @NonNull FrameLayout avatarLayout, @NonNull ImageView actionIcon,
      @NonNull TextView descText, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.actionIcon = actionIcon;
    this.descText = descText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public TopicActivityAggHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicActivityAggHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicActivityAggHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_activity_agg_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicActivityAggHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    missingId: {
      // Checked first, so when several ids are absent this one is reported before the others.
      id = R.id.fl_agg_user_avatar;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.iv_activity_action;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.tv_agg_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_agg_user_name;
      // Last lookup; reaching the constructor means all four were found.
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TopicActivityAggHeaderView; another root type
      // throws ClassCastException.
      return new ViewTopicActivityAggHeaderBinding((TopicActivityAggHeaderView) rootView,
          avatarLayout, actionIcon, descText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
