/*
 * Wires the intraday financing views to the abstract binding. mapBindings walks the inflated tree
 * once, putting the root in slot 0 and each id in sViewsWithIds into its mapped slot, and the
 * private constructor casts those slots into the superclass fields. The dirty flag uses one bit:
 * invalidateAll sets it and executeBindings clears it, with nothing else to update.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.ac_market_intradeday_finance: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class AcMarketIntradedayFinanceBindingImpl extends AcMarketIntradedayFinanceBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 1 to 7 line up with the
    // superclass constructor's view arguments, so a new id needs a new slot and a larger array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.account_container, 2);
    sViewsWithIds.put(R.id.tv_account_title, 3);
    sViewsWithIds.put(R.id.tv_account_no, 4);
    sViewsWithIds.put(R.id.account_arrow, 5);
    sViewsWithIds.put(R.id.group_markt_tag, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public AcMarketIntradedayFinanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AcMarketIntradedayFinanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.common.uiLib.CustomTitleBar) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5], (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[6], (androidx.viewpager.widget.ViewPager) bindings[7]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the plain tag from the root once mapBindings has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind or getBinding on that view finds this
    // instance.
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The library skips executeBindings while this returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No variables are declared, so every id is reported as not handled.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Nothing is observed, so no field change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flag, under the same lock that invalidateAll takes.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
