/*
 * Takes an array of root views instead of a single root, and roots[0] becomes the binding root.
 * Only slot 0 is mapped, and it becomes llContainer. Beyond that, the class only runs the
 * dirty-flag cycle.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.layout_cn_hk_capital_chart_view: views by id, no variables. */
public class LayoutCnHkCapitalChartViewBindingImpl extends LayoutCnHkCapitalChartViewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The id table stays empty; slot 0 is filled without it and becomes llContainer.
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public LayoutCnHkCapitalChartViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // One slot is enough, because llContainer is the only view kept.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private LayoutCnHkCapitalChartViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the base root, and slot 0 is cast to LinearLayout, so the array must have
    // at least one element.
    super(bindingComponent, roots[0], 0, (android.widget.LinearLayout) bindings[0]);
    // Clears the tag on llContainer that mapBindings read; setRootTag then records this binding on
    // every root in the array.
    this.llContainer.setTag(null);
    setRootTag(roots);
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
