/*
 * Walks the inflated tree once and fills a ten-slot array with the root and the nine views named
 * by id. It hands slots one to nine to the parent binding and keeps the root here. Construction
 * ends by marking the binding dirty and requesting a rebind. executeBindings later only clears
 * that mark, so hasPendingBindings is true from construction until the first pass runs. The dirty
 * flag is the one field this class changes, and each access to it in a method holds the instance
 * lock.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_item_fund_featured_list: finds the views by id under a FrameLayout root; it binds no variables. */
public class MarketItemFundFeaturedListBindingImpl extends MarketItemFundFeaturedListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so ids start
    // at 1. For example, R.id.tv_name lands in slot 6, which is the fifth TextView passed on to
    // the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.tv_asset_class, 2);
    sViewsWithIds.put(R.id.tv_currency, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.tv_earning_rate, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_period, 7);
    sViewsWithIds.put(R.id.tv_purchase_start, 8);
    sViewsWithIds.put(R.id.tv_risk_level, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts at -1 (all bits set); the constructor's invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public MarketItemFundFeaturedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is one root slot plus the nine ids above; it must stay one more than the
    // highest slot number in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MarketItemFundFeaturedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class in the layout, or a ClassCastException is thrown here;
    // 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Comes last so every view field is assigned before any pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag, since there are no variables to track separately.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * There are no variables, so every id is refused with false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Nothing observable is bound, so no field change asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag, because there are no expressions to write to the views.
      mDirtyFlags = 0;
    }
  }
}
