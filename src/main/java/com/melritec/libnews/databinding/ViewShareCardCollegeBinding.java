/*
 * Declares the data-binding class for the view_share_card_college layout: nine public view fields,
 * with the abstract type left to a subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding's bind. Both pass a component that defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.libnews.databinding;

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
import com.melritec.libnews.R;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class ViewShareCardCollegeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final UserAvatarView contentAvatar;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final RoundImageView contentImage;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTime;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Parameter order differs from field declaration order (contentImage comes second), so
   * subclasses must pass views in this parameter order; _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding.
   */
  protected ViewShareCardCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RoundImageView contentImage, UserAvatarView contentAvatar,
      ImageView contentIcon, FrameLayout flContent, TextView contentName, TextView contentText,
      TextView contentTime, TextView contentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentImage = contentImage;
    this.contentAvatar = contentAvatar;
    this.contentIcon = contentIcon;
    this.flContent = flContent;
    this.contentName = contentName;
    this.contentText = contentText;
    this.contentTime = contentTime;
    this.contentTitle = contentTitle;
  }

  /**
   * Uses the default component, then no parent and no attaching through the two-argument overload.
   */
  @NonNull
  public static ViewShareCardCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShareCardCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShareCardCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal is generic, so its result is returned as this type with no explicit cast
    // here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_share_card_college, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewShareCardCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_share_card_college, null, false, component);
  }

  /**
   * Supplies the default component; the two-argument form does the actual binding.
   */
  public static ViewShareCardCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareCardCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id to this class.
    return (ViewShareCardCollegeBinding)bind(component, view, R.layout.view_share_card_college);
  }
}
