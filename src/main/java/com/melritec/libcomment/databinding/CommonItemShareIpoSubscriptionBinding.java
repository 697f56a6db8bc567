/*
 * Declares typed references to the views of the common_item_share_ipo_subscription layout and the
 * static factories that create them. The layout embeds a second layout inside container; the
 * concrete subclass holds that nested binding privately, so it has no public field here. Inflate
 * overloads end in inflateInternal and bind overloads in the base bind, both with this layout's ID
 * and the default component when none is passed. The runtime returns the concrete subclass, and
 * each factory casts it back to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public abstract class CommonItemShareIpoSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Hosts the included common_item_share_ipo_subscription_ing views; reach them through that
   * layout's own binding rather than through fields here.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  /**
   * Fields are set once here; the subclass passes 0 local fields because the layout observes no
   * data.
   */
  protected CommonItemShareIpoSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout container, ImageView ivImage,
      TextView tvDemo, TextView tvName, TextView tvTime, UserAvatarView viewUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.ivImage = ivImage;
    this.tvDemo = tvDemo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewUserAvatar = viewUserAvatar;
  }

  @NonNull
  public static CommonItemShareIpoSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is detached until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemShareIpoSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemShareIpoSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root means the views get no layout params from a parent.
    return (CommonItemShareIpoSubscriptionBinding)inflateInternal(inflater, R.layout.common_item_share_ipo_subscription, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommonItemShareIpoSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonItemShareIpoSubscriptionBinding)inflateInternal(inflater, R.layout.common_item_share_ipo_subscription, root, attachToRoot, component);
  }

  public static CommonItemShareIpoSubscriptionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemShareIpoSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the runtime which binding class to build for the view.
    return (CommonItemShareIpoSubscriptionBinding)bind(component, view, R.layout.common_item_share_ipo_subscription);
  }
}
