/*
 * Concrete binding for the total enable layout, which declares no variables or expressions. Its
 * constructor maps the views into an array of four slots, hands three of them to the base class as
 * text view fields and keeps the root LinearLayout. A single dirty-flag long drives the base
 * class's rebind cycle: invalidateAll sets it, hasPendingBindings reports whether it is non-zero,
 * and executeBindings clears it. All access to the flag is synchronized on the instance.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public class MarketDealTotalEnableBindingImpl extends MarketDealTotalEnableBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each id to its slot in the bindings array; slot 0 is left for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_market_amount, 1);
    sViewsWithIds.put(R.id.tv_total_price, 2);
    sViewsWithIds.put(R.id.tv_discard_amount, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MarketDealTotalEnableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of length 4, the root plus three id-mapped views; for example,
    // tv_market_amount is stored in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MarketDealTotalEnableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the parameter order of the base constructor: slot 3 becomes
    // tvDiscardAmount, slot 1 tvMarketAmount and slot 2 tvTotalPrice, matching the map above.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used to find the root while mapping; setRootTag then stores this binding on
    // the root so it can be fetched from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones starting value is replaced by 0x1 and a
    // first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks the binding as pending; requestRebind then schedules
        // executeBindings.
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
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so clearing the flag is all that is needed to make
        // hasPendingBindings false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
