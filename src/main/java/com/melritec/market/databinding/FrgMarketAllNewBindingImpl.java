/*
 * Builds the market screen binding. mapBindings returns a six-slot array; slots 1 to 5 are cast
 * into the base class fields, and slot 0 is kept as the LinearLayout root. With no variables or
 * observed fields, setVariable and onFieldChange decline everything, and the bind cycle only sets
 * and clears a dirty flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.frg_market_all_new: finds the views by id under a LinearLayout root; it binds no variables. */
public class FrgMarketAllNewBindingImpl extends FrgMarketAllNewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 plus slot 0 for the root make the count of 6 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_setting, 1);
    sViewsWithIds.put(R.id.ll_tabs, 2);
    sViewsWithIds.put(R.id.quote_level_kick_off_view, 3);
    sViewsWithIds.put(R.id.tab_indicator, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Every bit is set until invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FrgMarketAllNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FrgMarketAllNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the layout's view class; a mismatch throws during construction.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (com.melritec.market.mvp.ui.widget.quotelevel.QuoteLevelKickOffView) bindings[3], (com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root tag that mapBindings used.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Returns true between invalidateAll and the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so the bind is only the flag reset.
      mDirtyFlags = 0;
    }
  }
}
