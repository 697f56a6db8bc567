/*
 * Inflates the news_live_redpacket_delay_view layout directly into a caller's parent and binds it.
 * The parent itself becomes the binding's root. bind then requires six children under that view:
 * an arc image, a CircularProgressView, an amount text, a delay-time text, a title text and a
 * member avatar. Unlike inflate overloads that return a fresh root, this class keeps the root as a
 * plain View and never casts it. So bind accepts any view that contains the six ids.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.progress.CircularProgressView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libnews.R;

public final class NewsLiveRedpacketDelayViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArc;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserAvatarView viewMemberAvatar;

  private NewsLiveRedpacketDelayViewBinding(@NonNull View rootView, @NonNull ImageView ivArc,
      @NonNull CircularProgressView progressView, @NonNull TextView tvAmount,
      @NonNull TextView tvDelayTime, @NonNull TextView tvTitle,
      @NonNull UserAvatarView viewMemberAvatar) {
    this.rootView = rootView;
    this.ivArc = ivArc;
    this.progressView = progressView;
    this.tvAmount = tvAmount;
    this.tvDelayTime = tvDelayTime;
    this.tvTitle = tvTitle;
    this.viewMemberAvatar = viewMemberAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveRedpacketDelayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected explicitly here before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. That
    // is why bind is given parent rather than a separate root. Calling this twice on the same
    // parent adds the content twice.
    inflater.inflate(R.layout.news_live_redpacket_delay_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsLiveRedpacketDelayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The search covers everything under rootView. If parent already held a view with one of these
    // ids, that view may be the one bound. Ids are checked in the order shown, and the first
    // absent one ends the block.
    missingId: {
      id = R.id.iv_arc;
      ImageView ivArc = ViewBindings.findChildViewById(rootView, id);
      if (ivArc == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // The lookup result is cast to CircularProgressView on assignment. A view of another class
      // with id progress_view throws ClassCastException rather than being treated as missing.
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_delay_time;
      TextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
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

      return new NewsLiveRedpacketDelayViewBinding(rootView, ivArc, progressView, tvAmount,
          tvDelayTime, tvTitle, viewMemberAvatar);
    }
    // Only a break from the block leads here. id still names the failed lookup, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
