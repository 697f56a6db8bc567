/*
 * Binds the account_activity_notify_stock_list layout under a LinearLayout root. It exposes a
 * detail-setting RecyclerView, a title bar, an empty-state text, two push list items, a
 * SmartRefreshLayout and a notification text. inflate builds the tree and passes its root to bind,
 * which checks seven child ids in order and throws naming the first missing one. The layout field
 * is not a separate child: bind assigns it the root itself, so layout and getRoot() return the
 * same object.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AccountActivityNotifyStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id, account_rv_notify_detail_setting, as the list in the notify-detail holder.
   * Each bind searches only the tree it is given, so the two do not clash.
   */
  @NonNull
  public final RecyclerView detailSettingList;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final CommonListItemView itemPushChannel;

  @NonNull
  public final CommonListItemView itemPushVoice;

  /**
   * The same object as rootView, so any change made through layout also shows on the root.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Looked up by the mixed-case id market_refreshLayout_stock_news, which is the name reported if
   * it is missing.
   */
  @NonNull
  public final SmartRefreshLayout marketRefreshLayout;

  @NonNull
  public final TextView openNotificationText;

  private AccountActivityNotifyStockListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailSettingList, @NonNull CustomTitleBar customTitleBar,
      @NonNull TextView emptyView, @NonNull CommonListItemView itemPushChannel,
      @NonNull CommonListItemView itemPushVoice, @NonNull LinearLayout layout,
      @NonNull SmartRefreshLayout marketRefreshLayout, @NonNull TextView openNotificationText) {
    this.rootView = rootView;
    this.detailSettingList = detailSettingList;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.itemPushChannel = itemPushChannel;
    this.itemPushVoice = itemPushVoice;
    this.layout = layout;
    this.marketRefreshLayout = marketRefreshLayout;
    this.openNotificationText = openNotificationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityNotifyStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityNotifyStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_activity_notify_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityNotifyStockListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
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

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.item_push_channel;
      CommonListItemView itemPushChannel = ViewBindings.findChildViewById(rootView, id);
      if (itemPushChannel == null) {
        break missingId;
      }

      id = R.id.item_push_voice;
      CommonListItemView itemPushVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemPushVoice == null) {
        break missingId;
      }

      // This is not a lookup: the root is reused, so id is not updated and this step never causes
      // the missing-view error. A root that is not a LinearLayout fails here with
      // ClassCastException, before the remaining lookups run.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.market_refreshLayout_stock_news;
      SmartRefreshLayout marketRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_open_notification;
      TextView openNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationText == null) {
        break missingId;
      }

      // The same cast root is passed both as rootView and as layout.
      return new AccountActivityNotifyStockListBinding((LinearLayout) rootView, detailSettingList,
          customTitleBar, emptyView, itemPushChannel, itemPushVoice, layout, marketRefreshLayout,
          openNotificationText);
    }
    // For example, if only tv_open_notification is missing, the first six lookups succeed and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
