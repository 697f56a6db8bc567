/*
 * Exposes the ten CommonListItemView rows of the general settings layout as fields, with the
 * LinearLayout root kept privately. inflate reads the layout and always hands its root to bind.
 * bind finds each row by id, in the same order as the constructor's parameters. It constructs the
 * binding only when none is missing, so each public field is non-null once an instance exists.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityGeneralSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView autoDownloadApkItem;

  @NonNull
  public final CommonListItemView cleanMemoryItem;

  @NonNull
  public final CommonListItemView fastShareItem;

  @NonNull
  public final CommonListItemView languageItem;

  @NonNull
  public final CommonListItemView moneyItem;

  @NonNull
  public final CommonListItemView netCheckItem;

  @NonNull
  public final CommonListItemView screenOnItem;

  @NonNull
  public final CommonListItemView skinItem;

  @NonNull
  public final CommonListItemView switchAccessPointItem;

  @NonNull
  public final CommonListItemView toolsItem;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AccountActivityGeneralSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView autoDownloadApkItem,
      @NonNull CommonListItemView cleanMemoryItem, @NonNull CommonListItemView fastShareItem,
      @NonNull CommonListItemView languageItem, @NonNull CommonListItemView moneyItem,
      @NonNull CommonListItemView netCheckItem, @NonNull CommonListItemView screenOnItem,
      @NonNull CommonListItemView skinItem, @NonNull CommonListItemView switchAccessPointItem,
      @NonNull CommonListItemView toolsItem) {
    this.rootView = rootView;
    this.autoDownloadApkItem = autoDownloadApkItem;
    this.cleanMemoryItem = cleanMemoryItem;
    this.fastShareItem = fastShareItem;
    this.languageItem = languageItem;
    this.moneyItem = moneyItem;
    this.netCheckItem = netCheckItem;
    this.screenOnItem = screenOnItem;
    this.skinItem = skinItem;
    this.switchAccessPointItem = switchAccessPointItem;
    this.toolsItem = toolsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityGeneralSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent: the root is not attached, and the inflater builds no layout params for it
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityGeneralSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given to the inflater only for layout params, with attachToRoot
    // false, so the returned view is the layout root. When attachToParent is true the root is
    // added to parent afterwards, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.account_activity_general_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityGeneralSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id into id before searching. A break out of this block
    // therefore leaves id naming the row that was absent, and the rows after it are not searched.
    missingId: {
      id = R.id.item_auto_download_apk;
      // The result is cast to CommonListItemView on assignment. A view with this id of another
      // class throws a ClassCastException rather than taking the missing-view path.
      CommonListItemView autoDownloadApkItem = ViewBindings.findChildViewById(rootView, id);
      if (autoDownloadApkItem == null) {
        break missingId;
      }

      id = R.id.item_clean_memory;
      CommonListItemView cleanMemoryItem = ViewBindings.findChildViewById(rootView, id);
      if (cleanMemoryItem == null) {
        break missingId;
      }

      id = R.id.item_fast_share;
      CommonListItemView fastShareItem = ViewBindings.findChildViewById(rootView, id);
      if (fastShareItem == null) {
        break missingId;
      }

      id = R.id.item_language;
      CommonListItemView languageItem = ViewBindings.findChildViewById(rootView, id);
      if (languageItem == null) {
        break missingId;
      }

      id = R.id.item_money;
      CommonListItemView moneyItem = ViewBindings.findChildViewById(rootView, id);
      if (moneyItem == null) {
        break missingId;
      }

      id = R.id.item_net_check;
      CommonListItemView netCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (netCheckItem == null) {
        break missingId;
      }

      id = R.id.item_screen_on;
      CommonListItemView screenOnItem = ViewBindings.findChildViewById(rootView, id);
      if (screenOnItem == null) {
        break missingId;
      }

      id = R.id.item_skin;
      CommonListItemView skinItem = ViewBindings.findChildViewById(rootView, id);
      if (skinItem == null) {
        break missingId;
      }

      id = R.id.item_switch_access_point;
      CommonListItemView switchAccessPointItem = ViewBindings.findChildViewById(rootView, id);
      if (switchAccessPointItem == null) {
        break missingId;
      }

      id = R.id.item_tools;
      CommonListItemView toolsItem = ViewBindings.findChildViewById(rootView, id);
      if (toolsItem == null) {
        break missingId;
      }

      // All ten rows were found. The root must be a LinearLayout, or the cast throws.
      return new AccountActivityGeneralSettingBinding((LinearLayout) rootView, autoDownloadApkItem,
          cleanMemoryItem, fastShareItem, languageItem, moneyItem, netCheckItem, screenOnItem,
          skinItem, switchAccessPointItem, toolsItem);
    }
    // Only reached through a break. getResourceName gives the package, type and entry name of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
