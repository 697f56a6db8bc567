/*
 * Concrete binding for the input price layout. Four child IDs are mapped to slots 1 to 4 of a
 * five-slot array that mapBindings fills from the view tree, with slot 0 holding the root. The
 * constructor casts each slot into its superclass field. No variables or observed fields are
 * handled, so binding only sets and clears one dirty flag.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

import global.melritec.libpierui.card.CardConstraintLayout;

public class ItemInputPriceBindingImpl extends ItemInputPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container, 1);
    // Slot indices must match the casts in the private constructor; for example, tv_market_price
    // at 2 feeds tvMarketPrice.
    sViewsWithIds.put(R.id.tv_market_price, 2);
    sViewsWithIds.put(R.id.tv_buy_one, 3);
    sViewsWithIds.put(R.id.tv_sell_one, 4);
  }

  public ItemInputPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length: the root in slot 0 plus the four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemInputPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts appear in superclass field order, so slots are read as 1, 0, 3, 2, 4 rather than in
    // sequence.
    super(bindingComponent, root, 0
        , (CardConstraintLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.root.setTag(null);
    // After clearing the root's tag, setRootTag stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1L is the only flag in use; any nonzero value counts as pending.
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
    // Accepts every variableId by returning true, without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Executes pending data binding updates.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The binding pass only resets the flag; no view is updated.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
