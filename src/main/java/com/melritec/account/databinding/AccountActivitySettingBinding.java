/*
 * Wraps the inflated account settings screen so callers reach its logout button, account switch
 * entry, privacy group and list items as typed fields instead of looking them up by id. Either
 * inflate call builds the view tree from the layout resource and passes it to bind. bind finds
 * each child by id and only then calls the private constructor, so a binding object exists only
 * when every required view was found. A missing view stops bind with a NullPointerException naming
 * the resource, and the root itself must be a NestedScrollView.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivitySettingBinding implements ViewBinding {
  /**
   * Top of the layout tree; getRoot returns it, and bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout groupPrivacy;

  @NonNull
  public final CommonListItemView itemAbout;

  @NonNull
  public final CommonListItemView itemAccount;

  @NonNull
  public final CommonListItemView itemAccountSetting;

  @NonNull
  public final CommonListItemView itemGeneral;

  @NonNull
  public final CommonListItemView itemMarketSetting;

  @NonNull
  public final CommonListItemView itemMessageNotification;

  @NonNull
  public final CommonListItemView itemNewsSetting;

  @NonNull
  public final CommonListItemView itemPermissionInfo;

  @NonNull
  public final CommonListItemView itemPhoneInfo;

  @NonNull
  public final CommonListItemView itemPrivacySetting;

  @NonNull
  public final CommonListItemView itemProtocol;

  @NonNull
  public final CommonListItemView itemSdkShareInfoIntro;

  @NonNull
  public final CommonListItemView itemTradeSetting;

  @NonNull
  public final CommonListItemView itemUserInfoList;

  @NonNull
  public final CommonListItemView itemWealthSetting;

  @NonNull
  public final TextView switchAccount;

  /**
   * Only bind calls this, after checking every argument for null, so each field holds a view that
   * was found.
   */
  private AccountActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnLogout, @NonNull LinearLayout groupPrivacy,
      @NonNull CommonListItemView itemAbout, @NonNull CommonListItemView itemAccount,
      @NonNull CommonListItemView itemAccountSetting, @NonNull CommonListItemView itemGeneral,
      @NonNull CommonListItemView itemMarketSetting,
      @NonNull CommonListItemView itemMessageNotification,
      @NonNull CommonListItemView itemNewsSetting,
      @NonNull CommonListItemView itemPermissionInfo, @NonNull CommonListItemView itemPhoneInfo,
      @NonNull CommonListItemView itemPrivacySetting, @NonNull CommonListItemView itemProtocol,
      @NonNull CommonListItemView itemSdkShareInfoIntro,
      @NonNull CommonListItemView itemTradeSetting, @NonNull CommonListItemView itemUserInfoList,
      @NonNull CommonListItemView itemWealthSetting, @NonNull TextView switchAccount) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.groupPrivacy = groupPrivacy;
    this.itemAbout = itemAbout;
    this.itemAccount = itemAccount;
    this.itemAccountSetting = itemAccountSetting;
    this.itemGeneral = itemGeneral;
    this.itemMarketSetting = itemMarketSetting;
    this.itemMessageNotification = itemMessageNotification;
    this.itemNewsSetting = itemNewsSetting;
    this.itemPermissionInfo = itemPermissionInfo;
    this.itemPhoneInfo = itemPhoneInfo;
    this.itemPrivacySetting = itemPrivacySetting;
    this.itemProtocol = itemProtocol;
    this.itemSdkShareInfoIntro = itemSdkShareInfoIntro;
    this.itemTradeSetting = itemTradeSetting;
    this.itemUserInfoList = itemUserInfoList;
    this.itemWealthSetting = itemWealthSetting;
    this.switchAccount = switchAccount;
  }

  /**
   * Returns the same view bind received, typed as NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot to a container or
   * passes it to setContentView itself.
   */
  @NonNull
  public static AccountActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply the container whose layout params should shape the root, with or without
   * adding the root to it.
   */
  @NonNull
  public static AccountActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own top view rather than the parent,
    // which bind needs both to find the children and to cast to NestedScrollView.
    View root = inflater.inflate(R.layout.account_activity_setting, parent, false);
    // Attaching is done by hand after inflating, so a true flag with a null parent fails here on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only when all are found;
   * a view with one of these ids anywhere below the root counts, not just a direct child.
   */
  @NonNull
  public static AccountActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below instead of
    // returning, and the return inside is reached only when every lookup succeeded. Because
    // lookups stop at the first miss, only that id is reported: if both item_about and
    // item_protocol are absent, the message names item_about.
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.group_privacy;
      LinearLayout groupPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (groupPrivacy == null) {
        break missingId;
      }

      id = R.id.item_about;
      CommonListItemView itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_account;
      CommonListItemView itemAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemAccount == null) {
        break missingId;
      }

      id = R.id.item_account_setting;
      CommonListItemView itemAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountSetting == null) {
        break missingId;
      }

      id = R.id.item_general;
      CommonListItemView itemGeneral = ViewBindings.findChildViewById(rootView, id);
      if (itemGeneral == null) {
        break missingId;
      }

      id = R.id.item_market_setting;
      CommonListItemView itemMarketSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketSetting == null) {
        break missingId;
      }

      id = R.id.item_message_notification;
      CommonListItemView itemMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageNotification == null) {
        break missingId;
      }

      id = R.id.item_news_setting;
      CommonListItemView itemNewsSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsSetting == null) {
        break missingId;
      }

      id = R.id.item_permission_info;
      CommonListItemView itemPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionInfo == null) {
        break missingId;
      }

      id = R.id.item_phone_info;
      CommonListItemView itemPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoneInfo == null) {
        break missingId;
      }

      id = R.id.item_privacy_setting;
      CommonListItemView itemPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacySetting == null) {
        break missingId;
      }

      id = R.id.item_protocol;
      CommonListItemView itemProtocol = ViewBindings.findChildViewById(rootView, id);
      if (itemProtocol == null) {
        break missingId;
      }

      id = R.id.item_sdk_share_info_intro;
      CommonListItemView itemSdkShareInfoIntro = ViewBindings.findChildViewById(rootView, id);
      if (itemSdkShareInfoIntro == null) {
        break missingId;
      }

      id = R.id.item_trade_setting;
      CommonListItemView itemTradeSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeSetting == null) {
        break missingId;
      }

      id = R.id.item_user_info_list;
      CommonListItemView itemUserInfoList = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInfoList == null) {
        break missingId;
      }

      id = R.id.item_wealth_setting;
      CommonListItemView itemWealthSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthSetting == null) {
        break missingId;
      }

      id = R.id.switch_account;
      TextView switchAccount = ViewBindings.findChildViewById(rootView, id);
      if (switchAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView,
      // even when all children were found.
      return new AccountActivitySettingBinding((NestedScrollView) rootView, btnLogout, groupPrivacy,
          itemAbout, itemAccount, itemAccountSetting, itemGeneral, itemMarketSetting,
          itemMessageNotification, itemNewsSetting, itemPermissionInfo, itemPhoneInfo,
          itemPrivacySetting, itemProtocol, itemSdkShareInfoIntro, itemTradeSetting,
          itemUserInfoList, itemWealthSetting, switchAccount);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
