/*
 * Turns an inflated company intro tree into a binding whose only mapped view is its FrameLayout
 * root, with no id table and no includes. The dirty flag starts set and the constructor schedules
 * one pass. executeBindings just clears the flag, because no expression writes to any view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of R.layout.market_view_detail_no_quote_company_intro: maps only the root under a FrameLayout root; the placeholder binds no expressions. */
public class MarketViewDetailNoQuoteCompanyIntroBindingImpl extends MarketViewDetailNoQuoteCompanyIntroBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Nonzero from the start, so a pass is reported as pending until executeBindings has run once.
   */
  private long mDirtyFlags = -1L;

  public MarketViewDetailNoQuoteCompanyIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 holds only the root in slot 0. sViewsWithIds is null, so no child is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private MarketViewDetailNoQuoteCompanyIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Drops the plain tag used to locate the root before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Guarded because hasPendingBindings reads and executeBindings resets the same flag.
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
    // No variables exist, so every id is reported as unknown.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all a pass does. Afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
