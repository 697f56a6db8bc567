/*
 * Fills LiveTradingImportantEventView's mRecyclerView by looking up the rv_data view and casting
 * it to RecyclerView, and clears that field on unbind. The one-argument constructor uses the view
 * itself as the place to search. A second unbind throws IllegalStateException because the first
 * one drops the target reference.
 */
package com.melritec.market.mvp.ui.widget.liveTrading;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class LiveTradingImportantEventView_ViewBinding implements Unbinder {
  private LiveTradingImportantEventView target;

  @UiThread
  public LiveTradingImportantEventView_ViewBinding(LiveTradingImportantEventView target) {
    this(target, target);
  }

  @UiThread
  public LiveTradingImportantEventView_ViewBinding(LiveTradingImportantEventView target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTradingImportantEventView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
