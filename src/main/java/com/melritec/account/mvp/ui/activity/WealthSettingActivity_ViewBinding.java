/*
 * Connects a WealthSettingActivity to its views by resource id. The constructor looks up each
 * required view in the given root and stores it in the matching field of the activity. The
 * diluted-cost and average-cost items also get debounced click listeners that both call
 * onViewClicked2. Those two clickable views are kept in fields so that unbind can detach their
 * listeners later. unbind nulls every bound field on the activity and the listener references, and
 * a second call throws IllegalStateException.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.account.ui.NameCodeSampleView;
import com.melritec.android.libui.item.CommonListItemView;

public class WealthSettingActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private WealthSettingActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the diluted item, and likewise for
   * the average item below.
   */
  private View viewItemDiluted;

  private View viewItemAvg;

  @UiThread
  public WealthSettingActivity_ViewBinding(WealthSettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WealthSettingActivity_ViewBinding(final WealthSettingActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View so the same object can be cast into the field,
    // remembered for unbind and given the listener. The description string names the field and
    // method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.item_cost_diluted, "field 'itemDiluted' and method 'onViewClicked2'");
    target.itemDiluted = Utils.castView(view, R.id.item_cost_diluted, "field 'itemDiluted'", CommonListItemView.class);
    viewItemDiluted = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // does not reach onViewClicked2 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_cost_avg, "field 'itemAvg' and method 'onViewClicked2'");
    target.itemAvg = Utils.castView(view, R.id.item_cost_avg, "field 'itemAvg'", CommonListItemView.class);
    viewItemAvg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked2(v);
      }
    });
    // The remaining views are bound without listeners. findRequiredViewAsType both looks the view
    // up and casts it to the given class.
    target.tvCapitalComputeMode = Utils.findRequiredViewAsType(source, R.id.tv_capital_compute_mode, "field 'tvCapitalComputeMode'", TextView.class);
    target.assetUsPrePostPriceView = Utils.findRequiredViewAsType(source, R.id.asset_us_prepostprice, "field 'assetUsPrePostPriceView'", CommonListItemView.class);
    target.assetUsNightView = Utils.findRequiredViewAsType(source, R.id.asset_us_night_price, "field 'assetUsNightView'", CommonListItemView.class);
    target.optionUsExtendView = Utils.findRequiredViewAsType(source, R.id.option_us_night_price, "field 'optionUsExtendView'", CommonListItemView.class);
    target.tvNightPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_night_price_tip, "field 'tvNightPriceTip'", TextView.class);
    target.holdingMergeCheckView = Utils.findRequiredViewAsType(source, R.id.holding_merge_show, "field 'holdingMergeCheckView'", CommonListItemView.class);
    target.ivHoldingMergeView = Utils.findRequiredViewAsType(source, R.id.iv_holding_merge_show, "field 'ivHoldingMergeView'", ImageView.class);
    target.tvMergeShow = Utils.findRequiredViewAsType(source, R.id.tv_merge_show, "field 'tvMergeShow'", TextView.class);
    target.tvCostCalc = Utils.findRequiredViewAsType(source, R.id.tv_cost_calc, "field 'tvCostCalc'", TextView.class);
    target.holdingZeroView = Utils.findRequiredViewAsType(source, R.id.holding_zero_show, "field 'holdingZeroView'", CommonListItemView.class);
    target.holdingDelistView = Utils.findRequiredViewAsType(source, R.id.holding_delist_show, "field 'holdingDelistView'", CommonListItemView.class);
    target.holdingHeaderSet = Utils.findRequiredViewAsType(source, R.id.holding_header_set, "field 'holdingHeaderSet'", CommonListItemView.class);
    target.optionHeaderSet = Utils.findRequiredViewAsType(source, R.id.option_header_set, "field 'optionHeaderSet'", CommonListItemView.class);
    target.holdingMarketSet = Utils.findRequiredViewAsType(source, R.id.holding_market_set, "field 'holdingMarketSet'", CommonListItemView.class);
    target.nameTopView = Utils.findRequiredViewAsType(source, R.id.name_top, "field 'nameTopView'", NameCodeSampleView.class);
    target.codeTopView = Utils.findRequiredViewAsType(source, R.id.code_top, "field 'codeTopView'", NameCodeSampleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind sees null and throws instead of touching the
    // views again.
    this.target = null;

    target.itemDiluted = null;
    target.itemAvg = null;
    target.tvCapitalComputeMode = null;
    target.assetUsPrePostPriceView = null;
    target.assetUsNightView = null;
    target.optionUsExtendView = null;
    target.tvNightPriceTip = null;
    target.holdingMergeCheckView = null;
    target.ivHoldingMergeView = null;
    target.tvMergeShow = null;
    target.tvCostCalc = null;
    target.holdingZeroView = null;
    target.holdingDelistView = null;
    target.holdingHeaderSet = null;
    target.optionHeaderSet = null;
    target.holdingMarketSet = null;
    target.nameTopView = null;
    target.codeTopView = null;

    // Removing the listeners drops the anonymous instances that capture target, so the views no
    // longer hold a path back to the activity.
    viewItemDiluted.setOnClickListener(null);
    viewItemDiluted = null;
    viewItemAvg.setOnClickListener(null);
    viewItemAvg = null;
  }
}
