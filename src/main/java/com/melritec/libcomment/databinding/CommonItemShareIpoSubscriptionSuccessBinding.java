/*
 * Exposes the four text views of the IPO subscription success layout as typed fields and builds
 * the binding by inflating that layout or by attaching to a view already inflated from it. Each
 * factory hands this layout's id to ViewDataBinding, and the fields are assigned once in the
 * protected constructor and stay final. The overloads without a component argument use
 * DataBindingUtil's default component, and those that take one are deprecated.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.common_item_share_ipo_subscription_success: a won IPO subscription on the share card.
 */
public abstract class CommonItemShareIpoSubscriptionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView status;

  @NonNull
  public final android.widget.TextView price;

  /**
   * The argument order must match the subclass's casts: title, subtitle, status, price. All four
   * are TextViews, so a swap would still compile but would put text in the wrong view.
   */
  protected CommonItemShareIpoSubscriptionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.TextView subtitle, android.widget.TextView status, android.widget.TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.status = status;
    this.price = price;
  }

  @NonNull
  public static CommonItemShareIpoSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemShareIpoSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemShareIpoSubscriptionSuccessBinding>inflateInternal(inflater, R.layout.common_item_share_ipo_subscription_success, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemShareIpoSubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout detached, and LayoutInflater drops
    // the root layout params from the XML.
    return ViewDataBinding.<CommonItemShareIpoSubscriptionSuccessBinding>inflateInternal(inflater, R.layout.common_item_share_ipo_subscription_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommonItemShareIpoSubscriptionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemShareIpoSubscriptionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonItemShareIpoSubscriptionSuccessBinding)bind(component, view, R.layout.common_item_share_ipo_subscription_success);
  }
}
