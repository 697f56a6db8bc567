/*
 * Gives typed access to the views of the news_live_message_red_packet layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up the status text, time text,
 * title text, background view and member avatar under that root, and fails on the first one it
 * cannot find. The resulting object holds the root and the five children in final fields, so every
 * field is non-null once it exists. The constructor is private, so bind is the only way to get an
 * instance.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libnews.R;

import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatTextView;

public final class NewsLiveMessageRedPacketBinding implements ViewBinding {
  @NonNull
  private final SkinCompatRelativeLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final SkinCompatTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final UserAvatarView viewMemberAvatar;

  private NewsLiveMessageRedPacketBinding(@NonNull SkinCompatRelativeLayout rootView,
      @NonNull TextView tvStatus, @NonNull SkinCompatTextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull UserAvatarView viewMemberAvatar) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewMemberAvatar = viewMemberAvatar;
  }

  @Override
  @NonNull
  public SkinCompatRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveMessageRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only while attachToParent is false. If attachToParent is true and parent is
   * null, the addView call throws NullPointerException.
   */
  @NonNull
  public static NewsLiveMessageRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params for the root's XML
    // layout attributes without adding the root. The add is then done separately, and only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.news_live_message_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveMessageRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step sets id before searching, so a break always carries the id that failed. For
    // example, if tv_time is absent, id holds R.id.tv_time and the later three lookups never run.
    missingId: {
      id = R.id.tv_status;
      // findChildViewById casts its result to the variable's type. A view with this id but of an
      // unrelated class fails with ClassCastException instead of reaching the null check.
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SkinCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_member_avatar;
      UserAvatarView viewMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberAvatar == null) {
        break missingId;
      }

      // This cast requires the root itself to be a SkinCompatRelativeLayout. Any other root type
      // throws ClassCastException even when all five children were found.
      return new NewsLiveMessageRedPacketBinding((SkinCompatRelativeLayout) rootView, tvStatus,
          tvTime, tvTitle, viewBg, viewMemberAvatar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
