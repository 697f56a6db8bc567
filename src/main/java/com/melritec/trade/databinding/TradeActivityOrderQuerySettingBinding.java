/*
 * Gives typed access to the views of the trade_activity_order_query_setting layout. The inflate
 * methods create the view tree and pass its root to bind, which finds each required descendant by
 * id. bind stops at the first absent view with a NullPointerException naming it; otherwise it
 * builds an unchangeable binding through the private constructor. The root must be a LinearLayout.
 * Most fields are CommonListItemView instances, plus one CardLinearLayout and one TextView.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.trade.R;

import global.melritec.libpierui.card.CardLinearLayout;

/**
 * All fields are final and are assigned only by the private constructor, which bind calls once
 * every lookup has succeeded.
 */
public final class TradeActivityOrderQuerySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardLinearLayout. bind requires R.id.flex_layout_strategic to resolve to that class,
   * or the assignment there throws ClassCastException.
   */
  @NonNull
  public final CardLinearLayout flexLayoutStrategic;

  /**
   * Every rb-prefixed field here is typed CommonListItemView. Its id is the field name in snake
   * case, for example rb_history_canceled.
   */
  @NonNull
  public final CommonListItemView rbHistoryCanceled;

  @NonNull
  public final CommonListItemView rbHistoryExpired;

  @NonNull
  public final CommonListItemView rbHistoryRejected;

  @NonNull
  public final CommonListItemView rbHistoryStatusDn;

  @NonNull
  public final CommonListItemView rbStrategicCanceled;

  @NonNull
  public final CommonListItemView rbStrategicExpired;

  @NonNull
  public final CommonListItemView rbStrategicStatusOpen;

  @NonNull
  public final CommonListItemView rbStrategicSuspended;

  @NonNull
  public final CommonListItemView rbTodayCanceled;

  @NonNull
  public final CommonListItemView rbTodayExpired;

  @NonNull
  public final CommonListItemView rbTodayRejected;

  @NonNull
  public final CommonListItemView rbTodayStatusDn;

  @NonNull
  public final CommonListItemView rbTodayStatusOpen;

  @NonNull
  public final TextView tvTitleStrategic;

  /**
   * Parameter order must match the argument list in bind. Most parameters share the
   * CommonListItemView type, so a swap would compile but attach the wrong rows.
   */
  private TradeActivityOrderQuerySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CardLinearLayout flexLayoutStrategic, @NonNull CommonListItemView rbHistoryCanceled,
      @NonNull CommonListItemView rbHistoryExpired, @NonNull CommonListItemView rbHistoryRejected,
      @NonNull CommonListItemView rbHistoryStatusDn,
      @NonNull CommonListItemView rbStrategicCanceled,
      @NonNull CommonListItemView rbStrategicExpired,
      @NonNull CommonListItemView rbStrategicStatusOpen,
      @NonNull CommonListItemView rbStrategicSuspended, @NonNull CommonListItemView rbTodayCanceled,
      @NonNull CommonListItemView rbTodayExpired, @NonNull CommonListItemView rbTodayRejected,
      @NonNull CommonListItemView rbTodayStatusDn, @NonNull CommonListItemView rbTodayStatusOpen,
      @NonNull TextView tvTitleStrategic) {
    this.rootView = rootView;
    this.flexLayoutStrategic = flexLayoutStrategic;
    this.rbHistoryCanceled = rbHistoryCanceled;
    this.rbHistoryExpired = rbHistoryExpired;
    this.rbHistoryRejected = rbHistoryRejected;
    this.rbHistoryStatusDn = rbHistoryStatusDn;
    this.rbStrategicCanceled = rbStrategicCanceled;
    this.rbStrategicExpired = rbStrategicExpired;
    this.rbStrategicStatusOpen = rbStrategicStatusOpen;
    this.rbStrategicSuspended = rbStrategicSuspended;
    this.rbTodayCanceled = rbTodayCanceled;
    this.rbTodayExpired = rbTodayExpired;
    this.rbTodayRejected = rbTodayRejected;
    this.rbTodayStatusDn = rbTodayStatusDn;
    this.rbTodayStatusOpen = rbTodayStatusOpen;
    this.tvTitleStrategic = tvTitleStrategic;
  }

  /**
   * Returns the stored root itself, the same LinearLayout passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityOrderQuerySettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityOrderQuerySettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, while parent, if present,
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.trade_activity_order_query_setting, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a failed lookup leaves it inside parent.
    return bind(root);
  }

  /**
   * Requires a LinearLayout root whose subtree holds all the ids below; any other input ends in an
   * exception.
   */
  @NonNull
  public static TradeActivityOrderQuerySettingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one that is missing is reported by its id.
    int id;
    // A break jumps past the return straight to the throw, keeping in id the id that failed.
    missingId: {
      // Lookups follow alphabetical order of the field names. For example, if both
      // rb_today_expired and tv_title_strategic are missing, only rb_today_expired is reported.
      id = R.id.flex_layout_strategic;
      CardLinearLayout flexLayoutStrategic = ViewBindings.findChildViewById(rootView, id);
      if (flexLayoutStrategic == null) {
        break missingId;
      }

      id = R.id.rb_history_canceled;
      CommonListItemView rbHistoryCanceled = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryCanceled == null) {
        break missingId;
      }

      id = R.id.rb_history_expired;
      CommonListItemView rbHistoryExpired = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryExpired == null) {
        break missingId;
      }

      id = R.id.rb_history_rejected;
      CommonListItemView rbHistoryRejected = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryRejected == null) {
        break missingId;
      }

      id = R.id.rb_history_status_dn;
      CommonListItemView rbHistoryStatusDn = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryStatusDn == null) {
        break missingId;
      }

      id = R.id.rb_strategic_canceled;
      CommonListItemView rbStrategicCanceled = ViewBindings.findChildViewById(rootView, id);
      if (rbStrategicCanceled == null) {
        break missingId;
      }

      id = R.id.rb_strategic_expired;
      CommonListItemView rbStrategicExpired = ViewBindings.findChildViewById(rootView, id);
      if (rbStrategicExpired == null) {
        break missingId;
      }

      id = R.id.rb_strategic_status_open;
      CommonListItemView rbStrategicStatusOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbStrategicStatusOpen == null) {
        break missingId;
      }

      id = R.id.rb_strategic_suspended;
      CommonListItemView rbStrategicSuspended = ViewBindings.findChildViewById(rootView, id);
      if (rbStrategicSuspended == null) {
        break missingId;
      }

      id = R.id.rb_today_canceled;
      CommonListItemView rbTodayCanceled = ViewBindings.findChildViewById(rootView, id);
      if (rbTodayCanceled == null) {
        break missingId;
      }

      id = R.id.rb_today_expired;
      CommonListItemView rbTodayExpired = ViewBindings.findChildViewById(rootView, id);
      if (rbTodayExpired == null) {
        break missingId;
      }

      id = R.id.rb_today_rejected;
      CommonListItemView rbTodayRejected = ViewBindings.findChildViewById(rootView, id);
      if (rbTodayRejected == null) {
        break missingId;
      }

      id = R.id.rb_today_status_dn;
      CommonListItemView rbTodayStatusDn = ViewBindings.findChildViewById(rootView, id);
      if (rbTodayStatusDn == null) {
        break missingId;
      }

      id = R.id.rb_today_status_open;
      CommonListItemView rbTodayStatusOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbTodayStatusOpen == null) {
        break missingId;
      }

      id = R.id.tv_title_strategic;
      TextView tvTitleStrategic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStrategic == null) {
        break missingId;
      }

      // Runs only after all lookups succeeded. The LinearLayout cast throws ClassCastException if
      // the root is some other view type.
      return new TradeActivityOrderQuerySettingBinding((LinearLayout) rootView,
          flexLayoutStrategic, rbHistoryCanceled, rbHistoryExpired, rbHistoryRejected,
          rbHistoryStatusDn, rbStrategicCanceled, rbStrategicExpired, rbStrategicStatusOpen,
          rbStrategicSuspended, rbTodayCanceled, rbTodayExpired, rbTodayRejected, rbTodayStatusDn,
          rbTodayStatusOpen, tvTitleStrategic);
    }
    // getResourceName expands the failed id into its package:type/entry name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
