/*
 * Creates the supply atlas row binding. The constructor maps thirteen ids to slots, passes those
 * views to the base class, tags the root and schedules a full bind. setShowFollow stores its
 * value, sets bit 0x1, notifies listeners and requests a rebind, and executeBindings then clears
 * all bits.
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

/** The binding of R.layout.supply_atlas_detail_item: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class SupplyAtlasDetailItemBindingImpl extends SupplyAtlasDetailItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_follow, 1);
    sViewsWithIds.put(R.id.iv_arrow, 2);
    sViewsWithIds.put(R.id.iv_delay, 3);
    sViewsWithIds.put(R.id.layout_detail, 4);
    sViewsWithIds.put(R.id.tv_change, 5);
    sViewsWithIds.put(R.id.tv_income, 6);
    sViewsWithIds.put(R.id.tv_last_done, 7);
    sViewsWithIds.put(R.id.tv_market, 8);
    sViewsWithIds.put(R.id.tv_ratio, 9);
    sViewsWithIds.put(R.id.tv_revenue, 10);
    sViewsWithIds.put(R.id.tv_roe, 11);
    sViewsWithIds.put(R.id.tv_stock_name, 12);
    sViewsWithIds.put(R.id.view_divider, 13);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * All bits are set until the constructor's invalidateAll sets the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public SupplyAtlasDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root at 0 plus the thirteen ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private SupplyAtlasDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.common.uiLib.CommonStockFollowView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.view.View) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.view.View) bindings[13]);
    // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit, distinct from the 0x1 that setShowFollow sets.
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
    // Only showFollow is accepted. A non-Boolean value throws ClassCastException, and any other id
    // returns false.
    if (BR.showFollow == variableId) {
      setShowFollow((java.lang.Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setShowFollow(@Nullable java.lang.Boolean showFollow) {
    this.mShowFollow = showFollow;
    synchronized (this) {
      // ORs into the flags so a pending full rebind from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the showFollow property before the rebind is scheduled.
    notifyPropertyChanged(BR.showFollow);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears every bit, so hasPendingBindings turns false until the next setter or invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
