/*
 * Binds the views of the account_activity_message_notify layout to typed fields. inflate builds
 * the layout and passes its root to bind, which looks up five required children in order and
 * throws if any is absent. Several field names differ from their layout ids: guideText comes from
 * account_message_notifications_guide_tv and notifyContent from ll_notify_content. Searching the
 * layout for a field name may therefore find nothing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes the guide text, title bar, push item, content container and refresh layout as final
 * fields that are fixed at construction.
 */
public final class AccountActivityMessageNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final CommonListItemView itemAppPush;

  @NonNull
  public final LinearLayout notifyContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private AccountActivityMessageNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guideText, @NonNull CustomTitleBar customTitleBar,
      @NonNull CommonListItemView itemAppPush, @NonNull LinearLayout notifyContent,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.guideText = guideText;
    this.customTitleBar = customTitleBar;
    this.itemAppPush = itemAppPush;
    this.notifyContent = notifyContent;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_activity_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityMessageNotifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      // Error messages report layout ids, not field names, so a missing guide text appears as
      // account_message_notifications_guide_tv.
      id = R.id.account_message_notifications_guide_tv;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.item_app_push;
      CommonListItemView itemAppPush = ViewBindings.findChildViewById(rootView, id);
      if (itemAppPush == null) {
        break missingId;
      }

      id = R.id.ll_notify_content;
      LinearLayout notifyContent = ViewBindings.findChildViewById(rootView, id);
      if (notifyContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast requires the root to be a
      // LinearLayout.
      return new AccountActivityMessageNotifyBinding((LinearLayout) rootView, guideText,
          customTitleBar, itemAppPush, notifyContent, refreshLayout);
    }
    // id still holds the failing lookup. For example, it is R.id.refresh_layout if only the
    // refresh layout is missing, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
