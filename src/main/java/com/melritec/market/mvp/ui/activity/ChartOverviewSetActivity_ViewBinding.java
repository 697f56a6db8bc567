/*
 * Connects ChartOverviewSetActivity's view fields to views in a layout and sends clicks on the
 * item_before and item_no rows to the activity's onViewClicked. unbind undoes both and may run
 * only once. After that the fields are null and the two rows no longer forward clicks. The binder
 * keeps its own references to the two clickable views so it can still detach their listeners once
 * the activity's fields are cleared.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class ChartOverviewSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private ChartOverviewSetActivity target;

  private View itemBeforeView;

  private View itemNoView;

  @UiThread
  public ChartOverviewSetActivity_ViewBinding(ChartOverviewSetActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartOverviewSetActivity_ViewBinding(final ChartOverviewSetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.tvKlineSetTitle = Utils.findRequiredViewAsType(source, R.id.tv_kline_set_title, "field 'tvKlineSetTitle'", TextView.class);
    target.itemCompanyAction = Utils.findRequiredViewAsType(source, R.id.item_company_action, "field 'itemCompanyAction'", CommonListItemView.class);
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'onViewClicked'");
    target.itemBefore = Utils.castView(view, R.id.item_before, "field 'itemBefore'", CommonListItemView.class);
    itemBeforeView = view;
    // The debouncing listener keeps a burst of rapid taps from reaching onViewClicked several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_no, "field 'itemNo' and method 'onViewClicked'");
    target.itemNo = Utils.castView(view, R.id.item_no, "field 'itemNo'", CommonListItemView.class);
    itemNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.itemCostLine = Utils.findRequiredViewAsType(source, R.id.item_cost_line, "field 'itemCostLine'", CommonListItemView.class);
    target.itemDealPoint = Utils.findRequiredViewAsType(source, R.id.item_deal_point, "field 'itemDealPoint'", CommonListItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartOverviewSetActivity target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.tvKlineSetTitle = null;
    target.itemCompanyAction = null;
    target.itemBefore = null;
    target.itemNo = null;
    target.itemCostLine = null;
    target.itemDealPoint = null;

    // Listeners are detached through the binder's own view references, because the activity fields
    // were nulled just above.
    itemBeforeView.setOnClickListener(null);
    itemBeforeView = null;
    itemNoView.setOnClickListener(null);
    itemNoView = null;
  }
}
