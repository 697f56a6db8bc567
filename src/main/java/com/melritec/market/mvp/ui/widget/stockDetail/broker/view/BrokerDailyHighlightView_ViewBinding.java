/*
 * Fills BrokerDailyHighlightView's time label and three value/title TextView pairs by id, and
 * nulls them all on unbind. The lookups are optional, so an id missing from the layout leaves its
 * field null instead of throwing; code reading these fields must allow for null.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public final class BrokerDailyHighlightView_ViewBinding implements Unbinder {
  private BrokerDailyHighlightView target;

  @UiThread
  public BrokerDailyHighlightView_ViewBinding(BrokerDailyHighlightView target) {
    this(target, target);
  }

  @UiThread
  public BrokerDailyHighlightView_ViewBinding(BrokerDailyHighlightView target, View source) {
    this.target = target;

    target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Value and title fields pair up by id: mCloseTv and mCloseTitleTv use the proportion ids,
    // mShareTv and mShareTitleTv the num ids, mChangeTv and mChangeTitleTv the money ids.
    target.mCloseTv = Utils.findOptionalViewAsType(source, R.id.market_stock_short_data_proportion, "field 'mCloseTv'", TextView.class);
    target.mShareTv = Utils.findOptionalViewAsType(source, R.id.market_stock_short_data_num, "field 'mShareTv'", TextView.class);
    target.mChangeTv = Utils.findOptionalViewAsType(source, R.id.market_stock_short_data_money, "field 'mChangeTv'", TextView.class);
    target.mCloseTitleTv = Utils.findOptionalViewAsType(source, R.id.market_stock_short_data_proportion_title, "field 'mCloseTitleTv'", TextView.class);
    target.mShareTitleTv = Utils.findOptionalViewAsType(source, R.id.market_stock_short_data_num_title, "field 'mShareTitleTv'", TextView.class);
    target.mChangeTitleTv = Utils.findOptionalViewAsType(source, R.id.market_stock_short_data_money_title, "field 'mChangeTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BrokerDailyHighlightView target = this.target;
    if (target == null) {
      // Unbinding twice throws because the first call cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTime = null;
    target.mCloseTv = null;
    target.mShareTv = null;
    target.mChangeTv = null;
    target.mCloseTitleTv = null;
    target.mShareTitleTv = null;
    target.mChangeTitleTv = null;
  }
}
