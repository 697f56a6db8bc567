/*
 * Builds the item_live_trading_drawer_stock binding by mapping the FrameLayout root into slot 0
 * and the five id'd views into slots 1 to 5, then hands them to the parent constructor. One
 * variable, data, is tracked. setData stores it, sets dirty bit 0x1, notifies callbacks and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings resets the flags under the
 * lock and writes nothing to the views.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.item_live_trading_drawer_stock: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ItemLiveTradingDrawerStockBindingImpl extends ItemLiveTradingDrawerStockBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor; for example, slot 5 is cast to
    // MinutesChartView.
    sViewsWithIds.put(R.id.tv_change_percent, 1);
    sViewsWithIds.put(R.id.tv_change_price, 2);
    sViewsWithIds.put(R.id.tv_stock_count, 3);
    sViewsWithIds.put(R.id.view_background, 4);
    sViewsWithIds.put(R.id.view_minute_chart, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemLiveTradingDrawerStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is the root plus five ids, so bindings[5] holds the chart.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemLiveTradingDrawerStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.view.View) bindings[4], (com.melritec.common.uiLib.chart.MinutesChartView) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (BR.data == variableId) {
      // A value that is not a HotSecurities makes the cast throw, while null is accepted.
      setData((com.melritec.market.mvvm.entity.HotSecurities) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(@Nullable com.melritec.market.mvvm.entity.HotSecurities data) {
    this.mData = data;
    synchronized (this) {
      // Taken under the lock so a concurrent invalidateAll or executeBindings cannot lose the bit.
      mDirtyFlags |= 0x1L;
    }
    // Callbacks added with addOnPropertyChangedCallback hear BR.data after mData already holds the
    // new value.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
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
