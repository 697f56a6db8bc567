/*
 * Turns an inflated short-selling module into its binding. mapBindings walks the view tree into 27
 * slots using the id table below. The constructor casts each slot to its view type in table order
 * and passes them to the base class, then clears the root tag and marks the binding dirty. Since
 * nothing is bound, the scheduled rebind only zeroes the flag, and the callbacks for variables and
 * field changes report false.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_stock_detail_short_sell_data: finds the views by id under its ConstraintLayout root; it binds no variables. */
public class MarketStockDetailShortSellDataBindingImpl extends MarketStockDetailShortSellDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers run 1 to 26 in the order the base constructor takes its views; slot 0 is the
    // ConstraintLayout root, which has no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_deal_title, 1);
    sViewsWithIds.put(R.id.iv_deal_help, 2);
    sViewsWithIds.put(R.id.tv_deal_source_tag, 3);
    sViewsWithIds.put(R.id.tv_deal_all, 4);
    sViewsWithIds.put(R.id.tv_legend_deal_price, 5);
    sViewsWithIds.put(R.id.tv_legend_deal_volume, 6);
    sViewsWithIds.put(R.id.tv_legend_deal_nasdaq, 7);
    sViewsWithIds.put(R.id.tv_legend_nyse, 8);
    sViewsWithIds.put(R.id.tv_legend_us_total, 9);
    sViewsWithIds.put(R.id.deal_chart_view, 10);
    sViewsWithIds.put(R.id.deal_list_view, 11);
    sViewsWithIds.put(R.id.tv_deal_more, 12);
    sViewsWithIds.put(R.id.tv_hold_title, 13);
    sViewsWithIds.put(R.id.iv_hold_help, 14);
    sViewsWithIds.put(R.id.tv_hold_source_tag, 15);
    sViewsWithIds.put(R.id.tv_hold_all, 16);
    sViewsWithIds.put(R.id.tv_legend_hold_price, 17);
    sViewsWithIds.put(R.id.tv_legend_hold_volume, 18);
    sViewsWithIds.put(R.id.tv_legend_hold_nasdaq, 19);
    sViewsWithIds.put(R.id.hold_chart_view, 20);
    sViewsWithIds.put(R.id.hold_list_view, 21);
    sViewsWithIds.put(R.id.tv_hold_more, 22);
    // Example: R.id.fl_deal_marker maps to 23, so bindings[23] is cast to FrameLayout and becomes
    // dealMarkerContainer.
    sViewsWithIds.put(R.id.fl_deal_marker, 23);
    sViewsWithIds.put(R.id.deal_marker_view, 24);
    sViewsWithIds.put(R.id.fl_hold_marker, 25);
    sViewsWithIds.put(R.id.hold_marker_view, 26);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public MarketStockDetailShortSellDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 slots: the root at 0 plus indexes 1 through 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private MarketStockDetailShortSellDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the view class at that id in the layout; a mismatch throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (com.melritec.market.mvp.ui.widget.stockDetail.capital.LbShortSellView) bindings[10], (com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortDataView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (com.melritec.market.mvp.ui.widget.stockDetail.capital.LbShortSellView) bindings[20], (com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortDataView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.FrameLayout) bindings[23], (com.melritec.market.mvp.ui.fragment.ShortSellDealHighlightDetailView) bindings[24], (android.widget.FrameLayout) bindings[25], (com.melritec.market.mvp.ui.fragment.ShortSellHoldHighlightDetailView) bindings[26]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag, which mapBindings read to place the root in slot 0.
    this.mboundView0.setTag(null);
    // Records this binding on the root so it can be looked up again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the instance lock, as are the read in hasPendingBindings and the reset in
    // executeBindings.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is rejected with false and nothing is stored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
