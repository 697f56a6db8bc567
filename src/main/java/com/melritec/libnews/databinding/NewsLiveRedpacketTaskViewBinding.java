/*
 * Holds typed references to the seven views of the red-packet task layout, so callers avoid
 * repeated id lookups. inflate adds the layout's views straight into the given parent, and bind
 * then treats that parent as the root. The binding's root is therefore the caller's own container,
 * not a view created here. bind checks each required id in a fixed order and throws on the first
 * one absent, naming it by its resource name.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libnews.R;

public final class NewsLiveRedpacketTaskViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBtnAction;

  @NonNull
  public final TextView tvTaskDec;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserAvatarView viewMemberAvatar;

  private NewsLiveRedpacketTaskViewBinding(@NonNull View rootView, @NonNull LinearLayout llTask,
      @NonNull TextView tvAmount, @NonNull TextView tvBtnAction, @NonNull TextView tvTaskDec,
      @NonNull TextView tvTaskName, @NonNull TextView tvTitle,
      @NonNull UserAvatarView viewMemberAvatar) {
    this.rootView = rootView;
    this.llTask = llTask;
    this.tvAmount = tvAmount;
    this.tvBtnAction = tvBtnAction;
    this.tvTaskDec = tvTaskDec;
    this.tvTaskName = tvTaskName;
    this.tvTitle = tvTitle;
    this.viewMemberAvatar = viewMemberAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveRedpacketTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Gives a named NullPointerException even when a caller ignores the annotation, because the
    // two-argument inflate below attaches the new views to parent and bind then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is not kept; the lookups run over parent, which now holds the inflated
    // children.
    inflater.inflate(R.layout.news_live_redpacket_task_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsLiveRedpacketTaskViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The labelled block gives every lookup one shared exit: a null result breaks out with id
    // still holding the failed id, and only a full set of seven views reaches the return.
    missingId: {
      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_btn_action;
      TextView tvBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAction == null) {
        break missingId;
      }

      id = R.id.tv_task_dec;
      TextView tvTaskDec = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDec == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_member_avatar;
      UserAvatarView viewMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberAvatar == null) {
        break missingId;
      }

      return new NewsLiveRedpacketTaskViewBinding(rootView, llTask, tvAmount, tvBtnAction,
          tvTaskDec, tvTaskName, tvTitle, viewMemberAvatar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view, such as tv_amount, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
