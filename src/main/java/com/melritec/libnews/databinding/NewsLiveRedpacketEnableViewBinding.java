/*
 * Inflates the news_live_redpacket_enable_view layout into a caller's parent and binds the parent
 * as the root. bind requires four children under it: an image, an amount text, a title text and a
 * member avatar. The root is stored as a plain View without a cast, so bind works on any container
 * holding those ids.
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

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libnews.R;

public final class NewsLiveRedpacketEnableViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivQiang;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserAvatarView viewMemberAvatar;

  private NewsLiveRedpacketEnableViewBinding(@NonNull View rootView, @NonNull ImageView ivQiang,
      @NonNull TextView tvAmount, @NonNull TextView tvTitle,
      @NonNull UserAvatarView viewMemberAvatar) {
    this.rootView = rootView;
    this.ivQiang = ivQiang;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.viewMemberAvatar = viewMemberAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveRedpacketEnableViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check throws before inflate would
    // be called with no parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content to parent, so parent is then bound as
    // the root. Repeating the call on one parent adds a second copy of the content.
    inflater.inflate(R.layout.news_live_redpacket_enable_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsLiveRedpacketEnableViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups search the whole of rootView in the order shown, with id updated before each one. A
    // view already under parent with a matching id may be the one bound, and the first id not
    // found ends the block.
    missingId: {
      id = R.id.iv_qiang;
      ImageView ivQiang = ViewBindings.findChildViewById(rootView, id);
      if (ivQiang == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      return new NewsLiveRedpacketEnableViewBinding(rootView, ivQiang, tvAmount, tvTitle,
          viewMemberAvatar);
    }
    // Reached only from a break. It reports the first missing id by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
