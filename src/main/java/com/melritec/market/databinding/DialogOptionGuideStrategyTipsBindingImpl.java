/*
 * Backs the strategy tips binding: mapBindings scans the inflated tree once for the five ids
 * registered in the static block, and the private constructor hands the views found to the parent
 * in field order. A dirty-flag word tracks whether a pass is pending; with no variables or
 * observed fields, a pass does nothing but reset it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.dialog_option_guide_strategy_tips: finds the views by id under a FrameLayout root; it binds no variables. */
public class DialogOptionGuideStrategyTipsBindingImpl extends DialogOptionGuideStrategyTipsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot of the bindings array, 1 through 5; slot 0 is the root, so the array
    // has 6 entries.
    sViewsWithIds.put(R.id.close_icon, 1);
    sViewsWithIds.put(R.id.confirm_button, 2);
    sViewsWithIds.put(R.id.iv_detail, 3);
    sViewsWithIds.put(R.id.strategy_name_text, 4);
    sViewsWithIds.put(R.id.tips_text, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with every bit set; invalidateAll, run at the end of the constructor, replaces it with
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogOptionGuideStrategyTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogOptionGuideStrategyTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass, so hasPendingBindings is true until it runs.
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
      mDirtyFlags = 0;
    }
  }
}
