/*
 * Fills every view field of ChartSetActivity from a layout and sends clicks on the item_before and
 * item_no rows to the activity's onViewClicked, through ButterKnife's Unbinder contract. The
 * activity reads these fields in initViews and in its handlers, so binding must finish first.
 * unbind nulls all the fields and detaches the two click listeners, and a second call throws. The
 * field set here has to match the annotated fields in ChartSetActivity exactly, or some of that
 * activity's fields stay null.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class ChartSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on it.
   */
  private ChartSetActivity target;

  /**
   * Kept apart from target.itemBefore so the listener can still be removed after the activity
   * field has been nulled.
   */
  private View itemBeforeView;

  private View itemNoView;

  @UiThread
  public ChartSetActivity_ViewBinding(ChartSetActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartSetActivity_ViewBinding(final ChartSetActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type throws at once, and the
    // quoted field name appears in the message.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.tvKlineSetTitle = Utils.findRequiredViewAsType(source, R.id.tv_kline_set_title, "field 'tvKlineSetTitle'", TextView.class);
    target.itemKlineTechIndicator = Utils.findRequiredViewAsType(source, R.id.item_kline_tech_indicator, "field 'itemKlineTechIndicator'", CommonListItemView.class);
    target.itemCompanyAction = Utils.findRequiredViewAsType(source, R.id.item_company_action, "field 'itemCompanyAction'", CommonListItemView.class);
    target.itemNewPrice = Utils.findRequiredViewAsType(source, R.id.item_new_price, "field 'itemNewPrice'", CommonListItemView.class);
    // Looked up as a plain View first because the same view needs both the field cast and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.item_before, "field 'itemBefore' and method 'onViewClicked'");
    target.itemBefore = Utils.castView(view, R.id.item_before, "field 'itemBefore'", CommonListItemView.class);
    itemBeforeView = view;
    // The debouncing listener stops rapid repeated taps from calling onViewClicked more than once
    // in quick succession.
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
    // The five ImageViews bound from here on are the preview layers that updatePreviewImages fills
    // or clears.
    target.ivChartSettingPreview = Utils.findRequiredViewAsType(source, R.id.iv_chart_setting_base, "field 'ivChartSettingPreview'", ImageView.class);
    target.ivChartSettingPreviewLastDone = Utils.findRequiredViewAsType(source, R.id.iv_chart_setting_lastdone, "field 'ivChartSettingPreviewLastDone'", ImageView.class);
    target.itemDisplayKlineGap = Utils.findRequiredViewAsType(source, R.id.item_display_kline_gap, "field 'itemDisplayKlineGap'", CommonListItemView.class);
    target.ivChartSettingPreviewCompanyAction = Utils.findRequiredViewAsType(source, R.id.iv_chart_setting_companyaction, "field 'ivChartSettingPreviewCompanyAction'", ImageView.class);
    target.ivChartSettingPreviewBuySell = Utils.findRequiredViewAsType(source, R.id.iv_chart_setting_buysell, "field 'ivChartSettingPreviewBuySell'", ImageView.class);
    target.ivChartSettingPreviewCost = Utils.findRequiredViewAsType(source, R.id.iv_chart_setting_cost, "field 'ivChartSettingPreviewCost'", ImageView.class);
    target.itemChooseStockStatus = Utils.findRequiredViewAsType(source, R.id.item_choose_stock_status, "field 'itemChooseStockStatus'", CommonListItemView.class);
    target.itemTimelineModeSet = Utils.findRequiredViewAsType(source, R.id.item_timeline_mode_set, "field 'itemTimelineModeSet'", CommonListItemView.class);
    target.itemExtendTimeSet = Utils.findRequiredViewAsType(source, R.id.item_extend_time_set, "field 'itemExtendTimeSet'", CommonListItemView.class);
    target.itemDislayKlineType = Utils.findRequiredViewAsType(source, R.id.item_display_kline_type, "field 'itemDislayKlineType'", CommonListItemView.class);
    target.itemClickChangeMainIndicator = Utils.findRequiredViewAsType(source, R.id.item_change_main_indicator, "field 'itemClickChangeMainIndicator'", CommonListItemView.class);
    target.itemLongPressVibrate = Utils.findRequiredViewAsType(source, R.id.item_long_press_vibrate, "field 'itemLongPressVibrate'", CommonListItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartSetActivity target = this.target;
    // Catches a second unbind, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.tvKlineSetTitle = null;
    target.itemKlineTechIndicator = null;
    target.itemCompanyAction = null;
    target.itemNewPrice = null;
    target.itemBefore = null;
    target.itemNo = null;
    target.itemCostLine = null;
    target.itemDealPoint = null;
    target.ivChartSettingPreview = null;
    target.ivChartSettingPreviewLastDone = null;
    target.itemDisplayKlineGap = null;
    target.ivChartSettingPreviewCompanyAction = null;
    target.ivChartSettingPreviewBuySell = null;
    target.ivChartSettingPreviewCost = null;
    target.itemChooseStockStatus = null;
    target.itemTimelineModeSet = null;
    target.itemExtendTimeSet = null;
    target.itemDislayKlineType = null;
    target.itemClickChangeMainIndicator = null;
    target.itemLongPressVibrate = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, because each one
    // captures target.
    itemBeforeView.setOnClickListener(null);
    itemBeforeView = null;
    itemNoView.setOnClickListener(null);
    itemNoView = null;
  }
}
