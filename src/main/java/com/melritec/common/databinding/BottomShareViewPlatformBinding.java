/*
 * Binds the share panel layout to typed fields. inflate loads R.layout.bottom_share_view_platform
 * and hands the root to bind, which looks up twelve ImageViews and one TextView by id, then passes
 * them with the root cast to LinearLayout to the private constructor. Callers may also call bind
 * directly on a view inflated elsewhere. Every field is final and non-null, so a binding never
 * changes after construction, and a missing id makes bind throw rather than return a partial
 * binding.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

/**
 * Binding for {@link android.widget.LinearLayout} without data.
 * <p>
 * Root: {@link android.widget.LinearLayout}
 */
public final class BottomShareViewPlatformBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract returns the
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDingtalk;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivFriendCircle;

  @NonNull
  public final ImageView ivIns;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ImageView ivWx;

  /**
   * Bound from R.id.tv_long_bridge_community, an id that does not match this field's name, so a
   * layout change must keep that id.
   */
  @NonNull
  public final TextView tvMelriTecCommunity;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private BottomShareViewPlatformBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull ImageView ivDingtalk, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivFriendCircle, @NonNull ImageView ivIns, @NonNull ImageView ivMore,
      @NonNull ImageView ivQq, @NonNull ImageView ivSave, @NonNull ImageView ivSina,
      @NonNull ImageView ivTwitter, @NonNull ImageView ivWhatsapp, @NonNull ImageView ivWx,
      @NonNull TextView tvMelriTecCommunity) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivDingtalk = ivDingtalk;
    this.ivFacebook = ivFacebook;
    this.ivFriendCircle = ivFriendCircle;
    this.ivIns = ivIns;
    this.ivMore = ivMore;
    this.ivQq = ivQq;
    this.ivSave = ivSave;
    this.ivSina = ivSina;
    this.ivTwitter = ivTwitter;
    this.ivWhatsapp = ivWhatsapp;
    this.ivWx = ivWx;
    this.tvMelriTecCommunity = tvMelriTecCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container until it is added
   * to one.
   */
  @NonNull
  public static BottomShareViewPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareViewPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type, but attach
    // is false so the call returns the layout root itself, which bind needs; attaching is done by
    // hand below and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.bottom_share_view_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids; the root must be a LinearLayout or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static BottomShareViewPlatformBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the first null stops the search, so if both
      // iv_close and iv_qq are absent only iv_close is reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dingtalk;
      ImageView ivDingtalk = ViewBindings.findChildViewById(rootView, id);
      if (ivDingtalk == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_friend_circle;
      ImageView ivFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendCircle == null) {
        break missingId;
      }

      id = R.id.iv_ins;
      ImageView ivIns = ViewBindings.findChildViewById(rootView, id);
      if (ivIns == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      ImageView ivSina = ViewBindings.findChildViewById(rootView, id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_long_bridge_community;
      TextView tvMelriTecCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvMelriTecCommunity == null) {
        break missingId;
      }

      return new BottomShareViewPlatformBinding((LinearLayout) rootView, ivClose, ivDingtalk,
          ivFacebook, ivFriendCircle, ivIns, ivMore, ivQq, ivSave, ivSina, ivTwitter, ivWhatsapp,
          ivWx, tvMelriTecCommunity);
    }
    // getResourceName gives the package:id/name form, so a missing iv_close yields "Missing
    // required view with ID: <package>:id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
