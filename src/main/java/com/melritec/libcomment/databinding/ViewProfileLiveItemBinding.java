/*
 * Declares the data-binding holder for the profile live item layout: eleven view references, from
 * the root ConstraintLayout through buttons, images, texts and dividers. Instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the class
 * itself is abstract and only stores the references. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(), so each of inflate and bind funnels into one
 * method that takes a component.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.RoundImageView;

/**
 * Abstract: callers never construct it directly but get an instance from the static factories
 * below.
 */
public abstract class ViewProfileLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundButton primaryButton;

  @NonNull
  public final RoundButton secondaryButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final RoundImageView portraitImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View bottomDivider;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view and the
   * number of local fields it tracks. The view references are stored as given.
   */
  protected ViewProfileLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RoundButton primaryButton, RoundButton secondaryButton,
      View divider, RoundImageView avatarImage, RoundImageView portraitImage,
      RelativeLayout headerLayout, TextView nameText, TextView titleText, TextView descText,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.portraitImage = portraitImage;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.titleText = titleText;
    this.descText = descText;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ViewProfileLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProfileLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_profile_live_item and binds it. attachToRoot has the usual
    // LayoutInflater meaning, so with true the view is added to root.
    return ViewDataBinding.<ViewProfileLiveItemBinding>inflateInternal(inflater, R.layout.view_profile_live_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewProfileLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileLiveItemBinding>inflateInternal(inflater, R.layout.view_profile_live_item, null, false, component);
  }

  /**
   * Binds a view already inflated from view_profile_live_item, supplying the default component the
   * same way inflate does.
   */
  public static ViewProfileLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this view under this layout id, and the
    // result is cast to this type.
    return (ViewProfileLiveItemBinding)bind(component, view, R.layout.view_profile_live_item);
  }
}
