/*
 * Attaches the daily profit screen's refresh layout, list, header and title views to the
 * activity's fields by id, and clears them on unbind. The one-argument constructor searches the
 * activity window's decor view, and the other searches a given root. Every lookup is required, so
 * a missing id or a view of the wrong type fails at binding time with the field named. unbind may
 * run once per binding and nulls every field that the constructor set.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.RefreshTimeTitle;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UTProfitDailyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards shows that the bindings are cleared.
   */
  private UTProfitDailyActivity target;

  @UiThread
  public UTProfitDailyActivity_ViewBinding(UTProfitDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UTProfitDailyActivity_ViewBinding(UTProfitDailyActivity target, View source) {
    this.target = target;

    // The refresh layout must be exactly of type RefreshLayout, or binding fails.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvProfitTitle = Utils.findRequiredViewAsType(source, R.id.tv_profit_title, "field 'mTvProfitTitle'", TextView.class);
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit_value, "field 'mTvProfit'", TextView.class);
    // The header is bound as a plain View, with no type check.
    target.mViewHeader = Utils.findRequiredView(source, R.id.ll_header, "field 'mViewHeader'");
    target.refreshTitle = Utils.findRequiredViewAsType(source, R.id.refreshTitle, "field 'refreshTitle'", RefreshTimeTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UTProfitDailyActivity target = this.target;
    // A repeated unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvProfitTitle = null;
    target.mTvProfit = null;
    target.mViewHeader = null;
    target.refreshTitle = null;
  }
}
