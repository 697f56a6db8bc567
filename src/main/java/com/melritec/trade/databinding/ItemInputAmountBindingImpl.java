/*
 * Concrete binding for the input amount layout. A static table maps seven child IDs to slots 1 to
 * 7 of an eight-slot array. mapBindings walks the view tree to fill those slots, with slot 0
 * holding the root. The private constructor then casts each slot into the matching superclass
 * field. No variable or observed field is handled here, so a binding pass amounts to setting and
 * clearing a dirty flag.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

import skin.support.widget.SkinCompatEditText;

public class ItemInputAmountBindingImpl extends ItemInputAmountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are indices into the bindings array; changing one here means changing the
    // matching cast index in the private constructor, for example tv_hint at 4 feeds the
    // AppCompatTextView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container, 1);
    sViewsWithIds.put(R.id.tv_currency, 2);
    sViewsWithIds.put(R.id.et_input, 3);
    sViewsWithIds.put(R.id.tv_hint, 4);
    sViewsWithIds.put(R.id.tv_currency_buy, 5);
    sViewsWithIds.put(R.id.tv_finance_buy, 6);
    sViewsWithIds.put(R.id.tv_hold_buy, 7);
  }

  public ItemInputAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root in slot 0 plus the seven mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemInputAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass field order, not slot order, which is why etInput reads slot
    // 3 while tvCurrency reads slot 2.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (SkinCompatEditText) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (TextView) bindings[7]
        );
    // Clears the root view's tag, then setRootTag records this binding on the root view so it can
    // be found from the view later.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only bit in use; any nonzero value makes hasPendingBindings report true.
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
    // Returns true for every variableId and does not store the value.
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
        // Clearing the flag is the entire binding pass; nothing is written to any view.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
