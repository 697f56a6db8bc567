/*
 * Concrete binding for item_market_module_sort_setting with no variables. The constructor maps
 * five slots: slot 0 is the root and slots 1 to 4 are found through viewIdMap. It passes them to
 * the superclass and then marks the binding dirty. executeBindings writes nothing and only clears
 * mDirtyFlags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ItemMarketModuleSortSettingBindingImpl extends ItemMarketModuleSortSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots by id: 1 logo, 2 name, 3 drag icon, 4 top icon; slot 0 is the root.
    viewIdMap.put(R.id.iv_market_logo, 1);
    viewIdMap.put(R.id.tv_market_name, 2);
    viewIdMap.put(R.id.iv_drag_index, 3);
    viewIdMap.put(R.id.iv_top_index, 4);
  }

  public ItemMarketModuleSortSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private ItemMarketModuleSortSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordered to fit the superclass: root from slot 0, drag icon from 3, logo from 1, top icon
    // from 4, name from 2.
    super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
    );
    // The root is reached through the inherited rootLayout field because the superclass stores it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the whole binding dirty; there are no variables to track apart.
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
      // Accepts any id without storing anything, because the layout has no variables.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags under the lock so hasPendingBindings reports false after the pass; no view
    // is written.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
