/*
 * Concrete binding for activity_related_stock, built from a 3-slot array: slot 0 is the root
 * SkinCompatLinearLayout and slots 1 and 2 come from sViewsWithIds. The constructor casts those
 * slots into the superclass's two fields, tags the root and requests a first rebind. There are no
 * variables, so executeBindings only clears the dirty flags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ActivityRelatedStockBindingImpl extends ActivityRelatedStockBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // R.id.id_core_view maps to slot 2, which the constructor passes on as relatedStockView.
    sViewsWithIds.put(R.id.custom_title_bar, 1);
    sViewsWithIds.put(R.id.id_core_view, 2);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final skin.support.widget.SkinCompatLinearLayout rootLayout;

  public ActivityRelatedStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 is the root slot plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityRelatedStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
        , (com.melritec.market.mvp.ui.widget.stockDetail.related.StockRelatedView) bindings[2]
        );
    // The root must be a SkinCompatLinearLayout, or this cast throws.
    this.rootLayout = (skin.support.widget.SkinCompatLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules executeBindings.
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
    // Returns true for any id, because nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the entire rebind for this layout.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
