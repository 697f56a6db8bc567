/*
 * Gives typed access to the sixteen views of the new badge dialog layout: two round buttons and
 * the container holding them, the outer container, the badge, close and share images, the centre
 * column, a Lottie animation view, four text views and three background views. Each static entry
 * point ends in the base class's bind or inflateInternal with this layout's resource id and casts
 * the result to this type. A concrete subclass finds every view and passes it up through the
 * constructor, after which the references never change.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class CommentProfileBadgeNewDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnLeft;

  @NonNull
  public final RoundButton btnRight;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout flOuterContainer;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvBottomDec;

  /**
   * Filled in the concrete subclass from the view whose id is tv_ligth.
   */
  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameDec;

  @NonNull
  public final View viewBgBottom;

  @NonNull
  public final View viewBgCenter;

  @NonNull
  public final View viewBgTop;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of view slots, so a
   * subclass must match each cast to its position here; the three View parameters and the four
   * TextView parameters share types, so a swap among them would compile and silently wire the
   * wrong view.
   */
  protected CommentProfileBadgeNewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnLeft, RoundButton btnRight, ConstraintLayout clButtons,
      ConstraintLayout flOuterContainer, ImageView ivBadge, ImageView ivClose, ImageView ivShare,
      LinearLayout llCenter, LottieAnimationView lottie, TextView tvBottomDec, TextView tvLight,
      TextView tvName, TextView tvNameDec, View viewBgBottom, View viewBgCenter, View viewBgTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clButtons = clButtons;
    this.flOuterContainer = flOuterContainer;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.llCenter = llCenter;
    this.lottie = lottie;
    this.tvBottomDec = tvBottomDec;
    this.tvLight = tvLight;
    this.tvName = tvName;
    this.tvNameDec = tvNameDec;
    this.viewBgBottom = viewBgBottom;
    this.viewBgCenter = viewBgCenter;
    this.viewBgTop = viewBgTop;
  }

  public static CommentProfileBadgeNewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CommentProfileBadgeNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentProfileBadgeNewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentProfileBadgeNewDialogBinding)bind(component, view, R.layout.comment_profile_badge_new_dialog);
  }

  @Deprecated
  @NonNull
  public static CommentProfileBadgeNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentProfileBadgeNewDialogBinding)inflateInternal(inflater, R.layout.comment_profile_badge_new_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static CommentProfileBadgeNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentProfileBadgeNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentProfileBadgeNewDialogBinding)inflateInternal(inflater, R.layout.comment_profile_badge_new_dialog, null, false, component);
  }
}
