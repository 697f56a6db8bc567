/*
 * Builds the stock row binding from an inflated view tree. mapBindings walks the tree once and
 * fills six slots: the root at index 0 and each id listed in sViewsWithIds at its listed index.
 * The private constructor then hands those slots to the superclass fields. The layout binds no
 * variables, so the dirty flag is only set by invalidateAll and cleared by executeBindings, and no
 * view receives a value.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketItemDailyReportScreenerStockViewBindingImpl extends MarketItemDailyReportScreenerStockViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> index in the bindings array
  static {
    // The indices here must stay in step with the casts in the private constructor, because a
    // mismatch would put the wrong view in a field.
    sViewsWithIds.put(R.id.iv_in_out, 1);
    sViewsWithIds.put(R.id.tv_stock_name, 2);
    sViewsWithIds.put(R.id.tv_stock_market, 3);
    sViewsWithIds.put(R.id.tv_stock_code, 4);
    sViewsWithIds.put(R.id.tv_reason, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public MarketItemDailyReportScreenerStockViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 6 covers the root plus the five ids above. Adding an id without raising this
    // count would index past the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MarketItemDailyReportScreenerStockViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are read by the index set in the static block. For example, tv_reason was put at 5, so
    // bindings[5] becomes tvReason. The 0 means no fields are observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag once mapping has used it. setRootTag then ties this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever set, so any non-zero value means a rebind is pending.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing, since this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, because no view takes a value here.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
