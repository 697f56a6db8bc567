/*
 * Exposes the account_item_notify_channel_setting layout, whose root view is a CommonListItemView
 * and the only bound view. inflate builds the layout and delegates to bind, which checks the root
 * for null, casts it, and stores it both as the root and as channelSettingItem.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountItemNotifyChannelSettingBinding implements ViewBinding {
  @NonNull
  private final CommonListItemView rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final CommonListItemView channelSettingItem;

  private AccountItemNotifyChannelSettingBinding(@NonNull CommonListItemView rootView,
      @NonNull CommonListItemView channelSettingItem) {
    this.rootView = rootView;
    this.channelSettingItem = channelSettingItem;
  }

  @Override
  @NonNull
  public CommonListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemNotifyChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemNotifyChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without being
    // added twice; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.account_item_notify_channel_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemNotifyChannelSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    CommonListItemView channelSettingItem = (CommonListItemView) rootView;

    return new AccountItemNotifyChannelSettingBinding((CommonListItemView) rootView,
        channelSettingItem);
  }
}
