/*
 * Concrete binding for the hot concept list layout, whose root is a ConstraintLayout. The
 * constructor looks up five views by id, passes them to the superclass in its parameter order,
 * keeps the root, and marks the binding dirty. After that, mDirtyFlags, guarded by the instance
 * lock, is the only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without writing to any view.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.market.R;

public class FragHotConceptListBindingImpl extends FragHotConceptListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray sViewIdIndices =
      new android.util.SparseIntArray();

  static {
    // Slot 0 is the root, so these five ids take slots 1 to 5, which is why mapBindings is asked
    // for 6 slots.
    sViewIdIndices.put(R.id.switch_market, 1);
    sViewIdIndices.put(R.id.ll_quote_tip, 2);
    sViewIdIndices.put(R.id.tv_quote_tip, 3);
    sViewIdIndices.put(R.id.group_bg, 4);
    sViewIdIndices.put(R.id.vp_concept, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding is pending at once; the constructor narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragHotConceptListBindingImpl(
      @Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewIdIndices));
  }

  private FragHotConceptListBindingImpl(
      final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The slots are cast in the superclass order: 4, 2, 1, 3, then 5, matching the id table above.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
    );
    // The root is kept privately and its tag is cleared before setRootTag stores this binding on
    // the root view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // No observed fields are registered (count 0), so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flag, so hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
