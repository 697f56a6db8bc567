/*
 * Binds the account_activity_notify_detail_set layout, which has two RecyclerViews and a title bar
 * under a LinearLayout root. inflate builds the tree and hands the root to bind. bind looks up the
 * two lists before the title bar and throws naming the first id it cannot find.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

public final class AccountActivityNotifyDetailSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from account_rv_notify_config_setting, while detailSettingList comes from
   * account_rv_notify_detail_setting. Both fields have the same type, so swapping the two ids
   * would still compile but would fill the wrong list.
   */
  @NonNull
  public final RecyclerView configSettingList;

  @NonNull
  public final RecyclerView detailSettingList;

  @NonNull
  public final CustomTitleBar customTitleBar;

  private AccountActivityNotifyDetailSetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView configSettingList, @NonNull RecyclerView detailSettingList,
      @NonNull CustomTitleBar customTitleBar) {
    this.rootView = rootView;
    this.configSettingList = configSettingList;
    this.detailSettingList = detailSettingList;
    this.customTitleBar = customTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityNotifyDetailSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityNotifyDetailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_activity_notify_detail_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityNotifyDetailSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      // A layout missing both lists reports only account_rv_notify_config_setting, because it is
      // checked first.
      id = R.id.account_rv_notify_config_setting;
      RecyclerView configSettingList = ViewBindings.findChildViewById(rootView, id);
      if (configSettingList == null) {
        break missingId;
      }

      id = R.id.account_rv_notify_detail_setting;
      RecyclerView detailSettingList = ViewBindings.findChildViewById(rootView, id);
      if (detailSettingList == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The root must be a LinearLayout for the
      // cast to pass.
      return new AccountActivityNotifyDetailSetBinding((LinearLayout) rootView, configSettingList,
          detailSettingList, customTitleBar);
    }
    // The resource name is resolved from the last id tried, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
