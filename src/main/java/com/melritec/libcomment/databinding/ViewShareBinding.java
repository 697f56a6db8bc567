/*
 * Turns the view_share layout into typed references: a ConstraintLayout root with one
 * LBLikeLottieView and two ImageView children. Both inflate overloads create the layout
 * unattached, add it to the parent only when asked, then pass the new root to bind. bind resolves
 * every child by id and either builds the binding or throws a NullPointerException naming the id
 * that was not found.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.LBLikeLottieView;
import com.melritec.libcomment.R;

/** @noinspection all*/
public final class ViewShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LBLikeLottieView phraiseView;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageView wechatCircleIcon;

  private ViewShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LBLikeLottieView phraiseView, @NonNull ImageView wechatIcon,
      @NonNull ImageView wechatCircleIcon) {
    this.rootView = rootView;
    this.phraiseView = phraiseView;
    this.wechatIcon = wechatIcon;
    this.wechatCircleIcon = wechatCircleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means bind receives the layout's own root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id it searched
    // for, and the code after the block turns that id into the message.
    missingId: {
      id = R.id.iv_share_phraise;
      LBLikeLottieView phraiseView = ViewBindings.findChildViewById(rootView, id);
      if (phraiseView == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat_circle;
      ImageView wechatCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatCircleIcon == null) {
        break missingId;
      }

      // The cast holds only while the layout root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ViewShareBinding((ConstraintLayout) rootView, phraiseView, wechatIcon,
          wechatCircleIcon);
    }
    // getResourceName turns the int id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
