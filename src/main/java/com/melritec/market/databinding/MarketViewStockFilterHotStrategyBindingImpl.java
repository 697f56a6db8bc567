/*
 * Implements the hot-strategy binding for a layout with a single root view, which is also exposed
 * as rootLayout. The constructor maps the views into seven slots, passes all of them to the base
 * class and keeps no private fields, then clears the root's tag and schedules a first pass. With
 * no variables or expressions, the dirty flag only records whether a pass is pending.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketViewStockFilterHotStrategyBindingImpl extends MarketViewStockFilterHotStrategyBinding {

  private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps six ids to slots 1 to 6, with slot 0 holding the root. For example, rv_hot_strategy goes
   * to slot 6 and becomes rvHotStrategy.
   */
  private static final  SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_hot_strategy_title, 1);
    sViewsWithIds.put(R.id.ll_change, 2);
    sViewsWithIds.put(R.id.tv_change, 3);
    sViewsWithIds.put(R.id.iv_change, 4);
    sViewsWithIds.put(R.id.tv_tip, 5);
    sViewsWithIds.put(R.id.rv_hot_strategy, 6);
  }

  public MarketViewStockFilterHotStrategyBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings allocates 7 slots: the six ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MarketViewStockFilterHotStrategyBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // Only the root carried a mapping tag, so it is the only tag cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Nothing is stored, because this binding holds no variables, and every call returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to bind, so a pass only clears the pending flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
