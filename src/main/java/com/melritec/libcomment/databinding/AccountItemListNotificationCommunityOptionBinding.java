/*
 * Holds the two stock text views of an account_item_list_notification_community_option row and
 * offers static ways to obtain that holder. The inflate overloads build the row from the layout,
 * and the bind overloads wrap a row that was already inflated. Overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding for R.layout.account_item_list_notification_community_option: a notification's two stock links.
 */
public abstract class AccountItemListNotificationCommunityOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFirstStock;

  @NonNull
  public final android.widget.TextView tvSecondStock;

  /**
   * The concrete class passes 0 for _localFieldCount because it observes no fields.
   */
  protected AccountItemListNotificationCommunityOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFirstStock, android.widget.TextView tvSecondStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstStock = tvFirstStock;
    this.tvSecondStock = tvSecondStock;
  }

  @NonNull
  public static AccountItemListNotificationCommunityOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountItemListNotificationCommunityOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic here, so this result needs no cast, unlike the result of bind
    // below.
    return ViewDataBinding.<AccountItemListNotificationCommunityOptionBinding>inflateInternal(inflater, R.layout.account_item_list_notification_community_option, root, attachToRoot, component);
  }

  @NonNull
  public static AccountItemListNotificationCommunityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the four-argument overload and calls the library directly with a null root and
    // attachToRoot false. The row comes back detached, and the caller must add it to a parent.
    return ViewDataBinding.<AccountItemListNotificationCommunityOptionBinding>inflateInternal(inflater, R.layout.account_item_list_notification_community_option, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AccountItemListNotificationCommunityOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemListNotificationCommunityOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The layout id tells the library
    // which binding class to build.
    return (AccountItemListNotificationCommunityOptionBinding)bind(component, view, R.layout.account_item_list_notification_community_option);
  }
}
