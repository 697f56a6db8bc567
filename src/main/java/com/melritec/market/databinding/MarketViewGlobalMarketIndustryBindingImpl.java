/*
 * Resolves the industries card's five views by id and runs a binding cycle with no data bound to
 * them. mapBindings fills an array indexed by sViewsWithIds. The private constructor casts those
 * entries into the parent's fields, tags the root, and calls invalidateAll so a pass gets
 * scheduled. All state lives in the dirty flag, read and written under the instance lock.
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_view_global_market_industry: finds its views by id under a FrameLayout root; it binds no expressions. */
public class MarketViewGlobalMarketIndustryBindingImpl extends MarketViewGlobalMarketIndustryBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no <include> layouts, so nothing nested is mapped.
    sIncludes = null;
    // Slot 0 belongs to the root; the five ids take slots 1 through 5 in the order listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_view, 1);
    sViewsWithIds.put(R.id.more_view, 2);
    sViewsWithIds.put(R.id.led_industry_view, 3);
    sViewsWithIds.put(R.id.heat_map_list, 4);
    sViewsWithIds.put(R.id.placeholder_view, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Every bit is set at first; the constructor's invalidateAll then sets it to exactly 0x1.
   */
  private long mDirtyFlags = -1L;

  public MarketViewGlobalMarketIndustryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MarketViewGlobalMarketIndustryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 5 are cast only to View, so any view class is accepted there; the other three
    // casts throw ClassCastException if the layout's type differs.
    super(bindingComponent, root, 0,
        (com.melritec.android.libui.tab.TabPageIndicator) bindings[1], (View) bindings[2],
        (com.melritec.market.mvp.ui.widget.market.MarketLedIndustryView) bindings[3],
        (com.melritec.market.mvvm.ui.widget.autolayout.SmartSplitLayout) bindings[4], (View) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's lookup tag so that setRootTag can store this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released; it schedules executeBindings rather than running it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The same result as a direct comparison: true while the flag is nonzero, such as 0x1 right
      // after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flag; there are no expressions to run.
      mDirtyFlags = 0;
    }
  }
}
