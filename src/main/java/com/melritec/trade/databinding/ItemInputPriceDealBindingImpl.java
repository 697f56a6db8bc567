/*
 * Concrete binding for the deal price input layout. Four child IDs are mapped to slots 1 to 4 of a
 * five-slot array, which mapBindings fills from the view tree with the root in slot 0. The private
 * constructor casts each slot to its superclass field. No variable or observed field is handled,
 * so binding consists of setting and clearing a dirty flag.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public class ItemInputPriceDealBindingImpl extends ItemInputPriceDealBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match its cast in the private constructor; tv_sell_one at 3, for
    // example, becomes tvSellOne.
    sViewsWithIds.put(R.id.iv_shadow, 1);
    sViewsWithIds.put(R.id.tv_buy_one, 2);
    sViewsWithIds.put(R.id.tv_sell_one, 3);
    sViewsWithIds.put(R.id.tv_market_price, 4);
  }

  public ItemInputPriceDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 5: root in slot 0 plus four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemInputPriceDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow superclass field order, so slots are read 1, 0, 2, 4, 3; tvMarketPrice is
    // slot 4, not 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    this.root.setTag(null);
    // With the root's tag cleared, setRootTag stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1L is used; hasPendingBindings treats any nonzero value as pending.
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
    // Returns true for every variableId and keeps nothing.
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
        // Resetting the flag is all a binding pass does here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
