/*
 * Declares typed references to the five views of the common_item_share_ipo_subscription_ing
 * layout: an image and four text views. The subscription share item includes this layout inside
 * its container. Inflate overloads end in inflateInternal with this layout's ID, and bind
 * overloads in the base bind, with the default component filling in any omitted one. The runtime
 * returns the concrete subclass, which each factory casts back to this type. The fields are final
 * and set only by the protected constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class CommonItemShareIpoSubscriptionIngBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusSub;

  @NonNull
  public final TextView tvSummary;

  /**
   * Views must be passed in this exact order; a swap among the four TextView parameters would
   * still compile but bind the wrong views.
   */
  protected CommonItemShareIpoSubscriptionIngBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvCount, TextView tvStatus,
      TextView tvStatusSub, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.tvStatusSub = tvStatusSub;
    this.tvSummary = tvSummary;
  }

  @NonNull
  public static CommonItemShareIpoSubscriptionIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached instance using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemShareIpoSubscriptionIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemShareIpoSubscriptionIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params; when included from the subscription item, the
    // outer binding's mapBindings creates this binding instead.
    return (CommonItemShareIpoSubscriptionIngBinding)inflateInternal(inflater, R.layout.common_item_share_ipo_subscription_ing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommonItemShareIpoSubscriptionIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonItemShareIpoSubscriptionIngBinding)inflateInternal(inflater, R.layout.common_item_share_ipo_subscription_ing, root, attachToRoot, component);
  }

  public static CommonItemShareIpoSubscriptionIngBinding bind(@NonNull View view) {
    // Binds existing views of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemShareIpoSubscriptionIngBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the concrete binding class for the given view.
    return (CommonItemShareIpoSubscriptionIngBinding)bind(component, view, R.layout.common_item_share_ipo_subscription_ing);
  }
}
