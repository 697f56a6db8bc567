/*
 * Connects SettingActivity to its layout: the constructor finds each view by id, stores it in the
 * activity's field, and for the twelve clickable ids installs a debounced listener that forwards
 * to onViewClicked. The six privacy-section views are only looked up, since setupPrivacySection
 * gives them their own handlers. The clickable views are also kept here so unbind can detach their
 * listeners after nulling the activity's fields. Before this constructor runs and after unbind,
 * every bound field in the activity is null.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the bindings as already released.
   */
  private SettingActivity target;

  /**
   * Each view given a click listener is kept so unbind can remove it; these are held apart from
   * the activity's fields because item_account_setting has no field.
   */
  private View aboutItemClick;
  private View marketSettingClick;
  private View accountItemClick;
  private View logoutClick;
  private View generalItemClick;
  private View notificationItemClick;
  private View switchAccountClick;
  private View newsItemClick;
  private View wealthItemClick;
  private View tradeItemClick;
  private View privacySettingClick;
  private View accountSettingClick;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing, so a layout lacking one of these rows fails at bind time.
    view = Utils.findRequiredView(source, R.id.item_about, "field 'aboutItemView' and method 'onViewClicked'");
    // castView checks that the view is a CommonListItemView and throws with the same description
    // when it is not.
    target.aboutItemView = Utils.castView(view, R.id.item_about, "field 'aboutItemView'", CommonListItemView.class);
    aboutItemClick = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread post, so two quick taps on different rows produce one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_market_setting, "field 'itemMarketSetting' and method 'onViewClicked'");
    target.itemMarketSetting = Utils.castView(view, R.id.item_market_setting, "field 'itemMarketSetting'", CommonListItemView.class);
    marketSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_account, "field 'accountItemView' and method 'onViewClicked'");
    target.accountItemView = Utils.castView(view, R.id.item_account, "field 'accountItemView'", CommonListItemView.class);
    accountItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    logoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_general, "field 'generalItemView' and method 'onViewClicked'");
    target.generalItemView = Utils.castView(view, R.id.item_general, "field 'generalItemView'", CommonListItemView.class);
    generalItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_message_notification, "field 'notificationItemView' and method 'onViewClicked'");
    target.notificationItemView = Utils.castView(view, R.id.item_message_notification, "field 'notificationItemView'", CommonListItemView.class);
    notificationItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_account, "field 'switchAccount' and method 'onViewClicked'");
    target.switchAccount = Utils.castView(view, R.id.switch_account, "field 'switchAccount'", TextView.class);
    switchAccountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_news_setting, "field 'newsLiveItemView' and method 'onViewClicked'");
    target.newsLiveItemView = Utils.castView(view, R.id.item_news_setting, "field 'newsLiveItemView'", CommonListItemView.class);
    newsItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_wealth_setting, "field 'wealthItemView' and method 'onViewClicked'");
    target.wealthItemView = Utils.castView(view, R.id.item_wealth_setting, "field 'wealthItemView'", CommonListItemView.class);
    wealthItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_trade_setting, "field 'tradeItemView' and method 'onViewClicked'");
    target.tradeItemView = Utils.castView(view, R.id.item_trade_setting, "field 'tradeItemView'", CommonListItemView.class);
    tradeItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six views get no listener here, because setupPrivacySection installs their handlers;
    // findRequiredViewAsType finds and casts in one step.
    target.privacySummaryView = Utils.findRequiredViewAsType(source, R.id.item_protocol, "field 'privacySummaryView'", CommonListItemView.class);
    target.personalInfoView = Utils.findRequiredViewAsType(source, R.id.item_user_info_list, "field 'personalInfoView'", CommonListItemView.class);
    target.phoneInfoView = Utils.findRequiredViewAsType(source, R.id.item_phone_info, "field 'phoneInfoView'", CommonListItemView.class);
    target.sdkInfoView = Utils.findRequiredViewAsType(source, R.id.item_sdk_share_info_intro, "field 'sdkInfoView'", CommonListItemView.class);
    target.groupPrivacy = Utils.findRequiredViewAsType(source, R.id.group_privacy, "field 'groupPrivacy'", LinearLayout.class);
    target.permissionInfoView = Utils.findRequiredViewAsType(source, R.id.item_permission_info, "field 'permissionInfoView'", CommonListItemView.class);
    view = Utils.findRequiredView(source, R.id.item_privacy_setting, "field 'privacySettingView' and method 'onViewClicked'");
    target.privacySettingView = Utils.castView(view, R.id.item_privacy_setting, "field 'privacySettingView'", CommonListItemView.class);
    privacySettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // item_account_setting is clickable but never stored in an activity field, so its view lives
    // only in accountSettingClick.
    view = Utils.findRequiredView(source, R.id.item_account_setting, "method 'onViewClicked'");
    accountSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field in SettingActivity is null, so activity code reached
    // later must not read them.
    target.aboutItemView = null;
    target.itemMarketSetting = null;
    target.accountItemView = null;
    target.btnLogout = null;
    target.generalItemView = null;
    target.notificationItemView = null;
    target.switchAccount = null;
    target.newsLiveItemView = null;
    target.wealthItemView = null;
    target.tradeItemView = null;
    target.privacySummaryView = null;
    target.personalInfoView = null;
    target.phoneInfoView = null;
    target.sdkInfoView = null;
    target.groupPrivacy = null;
    target.permissionInfoView = null;
    target.privacySettingView = null;

    // Removing the listeners matters because each anonymous listener holds target, which would
    // keep the activity reachable from its views.
    aboutItemClick.setOnClickListener(null);
    aboutItemClick = null;
    marketSettingClick.setOnClickListener(null);
    marketSettingClick = null;
    accountItemClick.setOnClickListener(null);
    accountItemClick = null;
    logoutClick.setOnClickListener(null);
    logoutClick = null;
    generalItemClick.setOnClickListener(null);
    generalItemClick = null;
    notificationItemClick.setOnClickListener(null);
    notificationItemClick = null;
    switchAccountClick.setOnClickListener(null);
    switchAccountClick = null;
    newsItemClick.setOnClickListener(null);
    newsItemClick = null;
    wealthItemClick.setOnClickListener(null);
    wealthItemClick = null;
    tradeItemClick.setOnClickListener(null);
    tradeItemClick = null;
    privacySettingClick.setOnClickListener(null);
    privacySettingClick = null;
    accountSettingClick.setOnClickListener(null);
    accountSettingClick = null;
  }
}
