/*
 * Gives typed access to the news_live_interactive_item layout: an answer button, a content
 * container with collapsible text, a time label and an avatar under a skinnable relative-layout
 * root. Either inflate overload inflates detached, optionally attaches to the parent, and then
 * calls bind. bind looks the five children up by id in a fixed order, and the first missing one
 * ends binding with its resource name. The root must be a SkinCompatRelativeLayout.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libnews.R;

import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatTextView;

public final class NewsLiveInteractiveItemBinding implements ViewBinding {
  @NonNull
  private final SkinCompatRelativeLayout rootView;

  @NonNull
  public final TextView answerButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CollapsibleTextView content;

  @NonNull
  public final SkinCompatTextView time;

  @NonNull
  public final UserAvatarView avatar;

  private NewsLiveInteractiveItemBinding(@NonNull SkinCompatRelativeLayout rootView,
      @NonNull TextView answerButton, @NonNull LinearLayout contentLayout,
      @NonNull CollapsibleTextView content, @NonNull SkinCompatTextView time,
      @NonNull UserAvatarView avatar) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.contentLayout = contentLayout;
    this.content = content;
    this.time = time;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public SkinCompatRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveInteractiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveInteractiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.news_live_interactive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveInteractiveItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_answer;
      TextView answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // tv_content must be a CollapsibleTextView here. A plain TextView under this id throws
      // ClassCastException at the assignment, because the generic lookup casts on return.
      id = R.id.tv_content;
      CollapsibleTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The time label is typed as SkinCompatTextView, so the layout must use that class or a
      // subclass for tv_time.
      id = R.id.tv_time;
      SkinCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_member_avatar;
      UserAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a SkinCompatRelativeLayout.
      return new NewsLiveInteractiveItemBinding((SkinCompatRelativeLayout) rootView, answerButton,
          contentLayout, content, time, avatar);
    }
    // The first failed lookup decides the message. If ll_content and tv_time are both missing,
    // only ll_content is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
