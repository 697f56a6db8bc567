/*
 * Fills the interest detail dialog binding from an inflated view. mapBindings collects the root
 * and twelve views that have ids into a 13-slot array, and the private constructor casts each slot
 * into the base class fields. The binding then tags the root and marks itself dirty. With no
 * variables or observed fields, the remaining overrides only set, report and clear a
 * pending-rebind flag.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;

public class WealthDialogInterestDetailBindingImpl extends WealthDialogInterestDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers 1 to 12 for the twelve ids. Slot 0 is reserved for the root, which is why
   * mapBindings is asked for 13 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_initial_title, 3);
    sViewsWithIds.put(R.id.tv_initial, 4);
    sViewsWithIds.put(R.id.tv_discount_title, 5);
    sViewsWithIds.put(R.id.tv_discount, 6);
    sViewsWithIds.put(R.id.tv_adjustment_title, 7);
    sViewsWithIds.put(R.id.tv_adjustment, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.tv_interest_title, 10);
    sViewsWithIds.put(R.id.tv_interest, 11);
    sViewsWithIds.put(R.id.btn_confirm, 12);
  }

  private long mDirtyFlags = -1L;

  public WealthDialogInterestDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private WealthDialogInterestDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, not the slots: btn_confirm from slot 12 comes
    // first and tv_title from slot 1 comes last. A new view has to be added consistently in both
    // places.
    super(bindingComponent, root, 0
        , (global.longbridge.libpierui.button.RoundButton) bindings[12]
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The root is also the rootLayout field, so its tag is cleared through that field. setRootTag
    // then attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until the
    // first executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
