/*
 * A ButterKnife binding that finds the RecyclerView and the chart in the inflated layout by id and
 * assigns them to AreaRevenueView's fields, then clears them again on unbind.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.AreaRevenueChat;

public class AreaRevenueView_ViewBinding implements Unbinder {
  private AreaRevenueView target;

  @UiThread
  public AreaRevenueView_ViewBinding(AreaRevenueView target) {
    // Searches the target view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public AreaRevenueView_ViewBinding(AreaRevenueView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_financial, "field 'recyclerView'", RecyclerView.class);
    target.areaRevenueChat = Utils.findRequiredViewAsType(source, R.id.ar_chat, "field 'areaRevenueChat'", AreaRevenueChat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaRevenueView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.areaRevenueChat = null;
  }
}
