/*
 * Binds the notification-setting layout, rooted in a LinearLayout, to a heading TextView, a title
 * bar and two CommonListItemView rows at item_app_push and item_email. The inflate overloads
 * create the view tree and defer to bind. bind resolves all four ids and throws if any is absent,
 * so a returned instance always has every field set.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;

public final class AccountActivityNotifycationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTvNotifySettingTitle;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * itemAppPush and itemEmail share a type, so only their ids keep them apart; swapping the two
   * ids in the layout would still pass bind.
   */
  @NonNull
  public final CommonListItemView itemAppPush;

  @NonNull
  public final CommonListItemView itemEmail;

  private AccountActivityNotifycationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTvNotifySettingTitle, @NonNull CustomTitleBar customTitleBar,
      @NonNull CommonListItemView itemAppPush, @NonNull CommonListItemView itemEmail) {
    this.rootView = rootView;
    this.accountTvNotifySettingTitle = accountTvNotifySettingTitle;
    this.customTitleBar = customTitleBar;
    this.itemAppPush = itemAppPush;
    this.itemEmail = itemEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityNotifycationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityNotifycationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not the parent. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.account_activity_notifycation_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityNotifycationSettingBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // Checks run in the order heading, title bar, item_app_push, item_email, and the first null
    // exits the block. The exception message names that view's id.
    missingId: {
      id = R.id.account_tv_notify_setting_title;
      TextView accountTvNotifySettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTvNotifySettingTitle == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.item_app_push;
      // The lookup searches only the descendants of rootView and casts the result to
      // CommonListItemView.
      CommonListItemView itemAppPush = ViewBindings.findChildViewById(rootView, id);
      if (itemAppPush == null) {
        break missingId;
      }

      id = R.id.item_email;
      CommonListItemView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AccountActivityNotifycationSettingBinding((LinearLayout) rootView,
          accountTvNotifySettingTitle, customTitleBar, itemAppPush, itemEmail);
    }
    // For instance, a missing item_email yields a message ending in id/item_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
