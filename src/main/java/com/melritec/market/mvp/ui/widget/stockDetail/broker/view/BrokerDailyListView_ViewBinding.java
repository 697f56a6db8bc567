/*
 * Binds BrokerDailyListView's RecyclerView and four header text views by id and clears them on
 * unbind. Each lookup is required, so a layout lacking one of these ids, or holding another view
 * type under it, fails at bind time instead of leaving a null field.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public final class BrokerDailyListView_ViewBinding implements Unbinder {
  private BrokerDailyListView target;

  @UiThread
  public BrokerDailyListView_ViewBinding(BrokerDailyListView target) {
    this(target, target);
  }

  @UiThread
  public BrokerDailyListView_ViewBinding(BrokerDailyListView target, View source) {
    this.target = target;

    target.mDailyRv = Utils.findRequiredViewAsType(source, R.id.id_broker_daily_rv, "field 'mDailyRv'", RecyclerView.class);
    // The four AppCompatTextView fields are the date, ratio, shares and change headers, going by
    // their top_tv ids.
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.top_tv_date, "field 'mDateTv'", AppCompatTextView.class);
    target.mRatioTv = Utils.findRequiredViewAsType(source, R.id.top_tv_ratio, "field 'mRatioTv'", AppCompatTextView.class);
    target.mSharesTv = Utils.findRequiredViewAsType(source, R.id.top_tv_shares, "field 'mSharesTv'", AppCompatTextView.class);
    target.mChangeTv = Utils.findRequiredViewAsType(source, R.id.top_tv_change, "field 'mChangeTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BrokerDailyListView target = this.target;
    if (target == null) {
      // A repeated unbind throws because target is already null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mDailyRv = null;
    target.mDateTv = null;
    target.mRatioTv = null;
    target.mSharesTv = null;
    target.mChangeTv = null;
  }
}
