/*
 * Connects the option guide filter layout to its two view fields: close_icon goes to slot 1,
 * rv_datas to slot 2, and the FrameLayout root to slot 0 of the three-slot array that mapBindings
 * fills. The private constructor casts the slots into DialogOptionGuideFilterBinding. A single
 * dirty flag tracks whether a rebind is pending, and executeBindings only clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.dialog_option_guide_filter: finds the views by id under a FrameLayout root; it binds no variables. */
public class DialogOptionGuideFilterBindingImpl extends DialogOptionGuideFilterBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_icon, 1);
    sViewsWithIds.put(R.id.rv_datas, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Holds -1 at creation, 1 after invalidateAll and 0 after executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogOptionGuideFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogOptionGuideFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A null slot from a missing id passes the cast and leaves the field null.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
