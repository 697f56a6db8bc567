/*
 * Declares the typed child views of the view_share_card_profile data-binding layout and the static
 * ways to obtain an instance. The class is abstract, so instances come from inflateInternal or the
 * superclass bind, keyed by R.layout.view_share_card_profile, and a subclass constructor passes
 * the fifteen views up to the protected constructor here. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that take one.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

/** @noinspection all*/
public abstract class ViewShareCardProfileBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView watermark;

  @NonNull
  public final UserAvatarView avatar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView officialCareerText;

  @NonNull
  public final TextView officialEduText;

  @NonNull
  public final TextView officialWeMediaText;

  @NonNull
  public final TextView officialTitleText;

  /**
   * Arguments arrive already cast by the subclass; _bindingComponent, _root and _localFieldCount
   * go to ViewDataBinding unchanged and the rest are stored in the matching final fields.
   */
  protected ViewShareCardProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView qrCode, ImageView watermark,
      UserAvatarView avatar, ImageView backgroundImage, FrameLayout contentFrame,
      TextView activityText, TextView descText, TextView followText, TextView followingText,
      TextView userName, TextView officialCareerText, TextView officialEduText,
      TextView officialWeMediaText, TextView officialTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.qrCode = qrCode;
    this.watermark = watermark;
    this.avatar = avatar;
    this.backgroundImage = backgroundImage;
    this.contentFrame = contentFrame;
    this.activityText = activityText;
    this.descText = descText;
    this.followText = followText;
    this.followingText = followingText;
    this.userName = userName;
    this.officialCareerText = officialCareerText;
    this.officialEduText = officialEduText;
    this.officialWeMediaText = officialWeMediaText;
    this.officialTitleText = officialTitleText;
  }

  @NonNull
  public static ViewShareCardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this overload behaves like the
    // four-argument one called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShareCardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the layout root is created standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShareCardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, then
    // binds the result; the type argument only sets the static return type.
    return ViewDataBinding.<ViewShareCardProfileBinding>inflateInternal(inflater, R.layout.view_share_card_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewShareCardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null root and false, so the result is unattached and takes no layout params
    // from a parent.
    return ViewDataBinding.<ViewShareCardProfileBinding>inflateInternal(inflater, R.layout.view_share_card_profile, null, false, component);
  }

  public static ViewShareCardProfileBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareCardProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind picks the binding by the layout id given here; the cast assumes that id
    // maps to a subclass of this type.
    return (ViewShareCardProfileBinding)bind(component, view, R.layout.view_share_card_profile);
  }
}
