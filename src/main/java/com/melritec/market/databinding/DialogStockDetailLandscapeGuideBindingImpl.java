/*
 * Concrete holder for the landscape guide dialog, which finds its text view by id once and passes
 * it to the abstract parent. mapBindings fills a two-slot array: slot 0 is the root LinearLayout
 * and slot 1 is tv_content. The private constructor casts those slots, so the table and the casts
 * must agree. No variables exist, so invalidateAll sets a dirty flag and requests a rebind, and
 * executeBindings clears it under this object's lock.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class DialogStockDetailLandscapeGuideBindingImpl extends DialogStockDetailLandscapeGuideBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    // Slot 1 must match the bindings[1] cast that becomes the content field.
    viewIdIndex.put(R.id.tv_content, 1);
  }

  /**
   * Starts at -1, all bits set, so hasPendingBindings reports true until executeBindings runs.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public DialogStockDetailLandscapeGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root and tv_content.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports any id as set and stores nothing, as no variable fields exist here.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes never request a rebind.
    return false;
  }

  private DialogStockDetailLandscapeGuideBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's inflation tag, and setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests the first rebind.
    invalidateAll();
  }

}
