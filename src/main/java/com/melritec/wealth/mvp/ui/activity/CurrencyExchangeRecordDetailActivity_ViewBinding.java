/*
 * Binds each view field of CurrencyExchangeRecordDetailActivity to the view with the matching id
 * under a root view, and routes cancel-button clicks to onCancelExchangeRecord. ButterKnife's
 * findRequiredView helpers throw when an id is missing, using the description string to name the
 * field. unbind nulls every bound field and detaches the click listener; calling it a second time
 * throws.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

public class CurrencyExchangeRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CurrencyExchangeRecordDetailActivity target;

  /**
   * Separate reference to the cancel button, so unbind can remove its listener after the
   * activity's field has been cleared.
   */
  private View btnCancelView;

  @UiThread
  public CurrencyExchangeRecordDetailActivity_ViewBinding(
      CurrencyExchangeRecordDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyExchangeRecordDetailActivity_ViewBinding(
      final CurrencyExchangeRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.llOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'llOrderNum'", LinearLayout.class);
    target.tvWealthExchangeOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_wealth_exchange_order_num, "field 'tvWealthExchangeOrderNum'", TextView.class);
    target.itemWealthExchangeCreatedTime = Utils.findRequiredViewAsType(source, R.id.item_wealth_exchange_created_time, "field 'itemWealthExchangeCreatedTime'", TextView.class);
    target.itemWealthExchangeEstimateTimeTitle = Utils.findRequiredViewAsType(source, R.id.item_wealth_exchange_estimate_time_title, "field 'itemWealthExchangeEstimateTimeTitle'", TextView.class);
    target.itemWealthExchangeEstimateTime = Utils.findRequiredViewAsType(source, R.id.item_wealth_exchange_estimate_time, "field 'itemWealthExchangeEstimateTime'", TextView.class);
    target.tvExchangeStates = Utils.findRequiredViewAsType(source, R.id.item_wealth_exchange_status, "field 'tvExchangeStates'", TextView.class);
    target.tvWealthExchangeCount = Utils.findRequiredViewAsType(source, R.id.tv_wealth_exchange_count, "field 'tvWealthExchangeCount'", TextView.class);
    target.tvEstimatePrefix = Utils.findRequiredViewAsType(source, R.id.tv_wealth_exchange_detail_estimate_prefix, "field 'tvEstimatePrefix'", TextView.class);
    // Looked up as a plain View and stored both on the activity and locally, because the listener
    // must be detached later.
    view = Utils.findRequiredView(source, R.id.btn_cancel_exchange_record, "field 'btnCancel' and method 'onCancelExchangeRecord'");
    target.btnCancel = view;
    btnCancelView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so a double
    // tap cannot start two cancel flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelExchangeRecord();
      }
    });
    target.tvWealthExchangeCountFrom = Utils.findRequiredViewAsType(source, R.id.tv_wealth_exchange_count_from, "field 'tvWealthExchangeCountFrom'", TextView.class);
    target.tvEstimatePrefixFrom = Utils.findRequiredViewAsType(source, R.id.tv_wealth_exchange_detail_estimate_prefix_from, "field 'tvEstimatePrefixFrom'", TextView.class);
    // Bound as a plain View, since the activity only toggles its visibility.
    target.tvExchangeSourceItem = Utils.findRequiredView(source, R.id.item_wealth_exchange_source, "field 'tvExchangeSourceItem'");
    target.tvExchangeSource = Utils.findRequiredViewAsType(source, R.id.tv_exchange_source, "field 'tvExchangeSource'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyExchangeRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails fast on the check above.
    this.target = null;

    target.customTitleBar = null;
    target.llOrderNum = null;
    target.tvWealthExchangeOrderNum = null;
    target.itemWealthExchangeCreatedTime = null;
    target.itemWealthExchangeEstimateTimeTitle = null;
    target.itemWealthExchangeEstimateTime = null;
    target.tvExchangeStates = null;
    target.tvWealthExchangeCount = null;
    target.tvEstimatePrefix = null;
    target.btnCancel = null;
    target.tvWealthExchangeCountFrom = null;
    target.tvEstimatePrefixFrom = null;
    target.tvExchangeSourceItem = null;
    target.tvExchangeSource = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // button.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
