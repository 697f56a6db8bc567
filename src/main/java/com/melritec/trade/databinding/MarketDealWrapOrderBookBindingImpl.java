/*
 * Concrete binding for the wrap order book layout, whose inflated form has more than one root
 * view, so it is built from an array of roots. Its constructor maps tagged views into two slots,
 * exposes slot 0 as orderBookView and keeps slot 1 privately. There are no variables or
 * expressions: invalidateAll marks the binding dirty, hasPendingBindings reports the flag, and
 * executeBindings only clears it.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarketDealWrapOrderBookBindingImpl extends MarketDealWrapOrderBookBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // sViewsWithIds is null, so only views carrying binding tags are mapped into the array.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.view.View mboundView1;

  public MarketDealWrapOrderBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings fills an array of length 2 from all the roots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private MarketDealWrapOrderBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the base class's root, so getRoot returns only the first root view.
    super(bindingComponent, roots[0], 0
        , (android.view.View) bindings[0]
        );
    // Clears the mapping tags on both kept views now that they have been captured.
    this.orderBookView.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on every root so it can be looked up from any of them.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A non-zero flag marks pending work, and requestRebind schedules executeBindings.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist, so clearing the flag is the whole rebind and hasPendingBindings then
    // returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
