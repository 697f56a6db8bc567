/*
 * Implements the core title binding. It resolves ten view slots from the inflated tree, passes
 * them to the base class and records itself on the root. With no variables and no observed fields,
 * a binding pass only clears the dirty flag, which moves hasPendingBindings from true to false.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class StockContrastKLineTitleCoreBindingImpl extends StockContrastKLineTitleCoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_current_period, 1);
    sViewsWithIds.put(R.id.space_title, 2);
    sViewsWithIds.put(R.id.tv_stock_name, 3);
    sViewsWithIds.put(R.id.tv_industry_name, 4);
    sViewsWithIds.put(R.id.tv_index_name, 5);
    sViewsWithIds.put(R.id.line_zero, 6);
    sViewsWithIds.put(R.id.line1, 7);
    sViewsWithIds.put(R.id.line2, 8);
    sViewsWithIds.put(R.id.line3, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public StockContrastKLineTitleCoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots cover the indices 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private StockContrastKLineTitleCoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.legacy.widget.Space) bindings[7]
        , (androidx.legacy.widget.Space) bindings[8]
        , (androidx.legacy.widget.Space) bindings[9]
        , (androidx.legacy.widget.Space) bindings[6]
        , (androidx.legacy.widget.Space) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks a pending pass; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
