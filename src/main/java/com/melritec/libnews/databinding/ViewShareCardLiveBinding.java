/*
 * Declares the live-stream share card as an abstract binding that holds final references to its
 * eleven views and offers static factories. Every inflate overload ends in inflateInternal on the
 * view_share_card_live layout, and the bind overloads attach to a view that is already inflated.
 * The overloads without a component fill in the default component from DataBindingUtil. A concrete
 * subclass supplies the view instances through the constructor.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libnews.R;
import com.melritec.libnews.ui.widget.NewsLiveRedTagView;

public abstract class ViewShareCardLiveBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ShapeableImageView ivLiveAvatar;

  @NonNull
  public final UserAvatarView ivMyAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RelativeLayout rlLiveTop;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final View viewLiveCover;

  @NonNull
  public final NewsLiveRedTagView viewRedEnvTip;

  /**
   * The local field count tells the base class how many observable fields it must track; the
   * subclass shown passes 0.
   */
  protected ViewShareCardLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ShapeableImageView ivLiveAvatar, UserAvatarView ivMyAvatar,
      ImageView ivQrCode, RelativeLayout rlLiveTop, TextView tvDescription, TextView tvLiveName,
      TextView tvLiveTime, TextView tvMyName, View viewLiveCover, NewsLiveRedTagView viewRedEnvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.ivLiveAvatar = ivLiveAvatar;
    this.ivMyAvatar = ivMyAvatar;
    this.ivQrCode = ivQrCode;
    this.rlLiveTop = rlLiveTop;
    this.tvDescription = tvDescription;
    this.tvLiveName = tvLiveName;
    this.tvLiveTime = tvLiveTime;
    this.tvMyName = tvMyName;
    this.viewLiveCover = viewLiveCover;
    this.viewRedEnvTip = viewRedEnvTip;
  }

  @NonNull
  public static ViewShareCardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShareCardLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareCardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the framework build its binding, and the cast assumes that
    // binding is this type. When attachToRoot is false, root only supplies layout parameters.
    return (ViewShareCardLiveBinding)inflateInternal(inflater, R.layout.view_share_card_live, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShareCardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the view is inflated on its own, with no layout
    // parameters from a parent.
    return (ViewShareCardLiveBinding)inflateInternal(inflater, R.layout.view_share_card_live, null, false, component);
  }

  public static ViewShareCardLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareCardLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that already exists, which must be the root of this layout.
    return (ViewShareCardLiveBinding)bind(component, view, R.layout.view_share_card_live);
  }
}
