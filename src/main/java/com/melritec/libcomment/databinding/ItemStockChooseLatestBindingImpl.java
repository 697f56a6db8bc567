/*
 * Concrete binding for item_stock_choose_latest. It finds the five id-bearing views in one pass
 * over the inflated tree, hands them to the abstract parent and keeps the RelativeLayout root
 * itself. The layout binds no variables, so the dirty state is a single bit. invalidateAll sets
 * that bit and schedules a rebind, and executeBindings only clears it, writing nothing to any
 * view.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class ItemStockChooseLatestBindingImpl extends ItemStockChooseLatestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root. For
    // example, iv_stock_choose_close is put at 5, so bindings[5] becomes ivStockChooseClose in the
    // constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.market_iv_market_item_type, 1);
    sViewsWithIds.put(R.id.market_iv_lite_type, 2);
    sViewsWithIds.put(R.id.market_tv_stock_item_name, 3);
    sViewsWithIds.put(R.id.market_tv_stock_item_counter_id, 4);
    sViewsWithIds.put(R.id.iv_stock_choose_close, 5);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  public ItemStockChooseLatestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 is the root plus the five mapped ids. It must grow if a slot above 5 is added to
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemStockChooseLatestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The views are passed by position. Three of them are plain TextView, so a wrong index would
    // compile and silently put the wrong view in a field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout marker tag. setRootTag then stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses. Setting it replaces the all-ones initial value of
      // mDirtyFlags.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
