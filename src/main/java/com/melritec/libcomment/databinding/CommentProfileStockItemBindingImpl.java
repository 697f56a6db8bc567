/*
 * Concrete binding for the stock item layout. The constructor collects the root and four id-tagged
 * views into an array via mapBindings, passes them to the parent fields and sets a dirty flag.
 * Since nothing is data-bound, executeBindings only clears that flag, which invalidateAll,
 * hasPendingBindings and executeBindings share under the object's lock.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.CommonStockFollowView;
import com.melritec.libcomment.R;

public class CommentProfileStockItemBindingImpl extends CommentProfileStockItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the four ids take slots 1 to 4, hence an array of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_stock_name, 1);
    sViewsWithIds.put(R.id.tv_market, 2);
    sViewsWithIds.put(R.id.tv_code, 3);
    sViewsWithIds.put(R.id.common_stock_follow_view, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public CommentProfileStockItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings must fill the array before the private constructor so the super call can receive
    // the views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CommentProfileStockItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the parent in its parameter order: slot 4 (common_stock_follow_view) is
    // followView, slot 3 (tv_code) codeText, slot 2 (tv_market) marketText, slot 1 (tv_stock_name)
    // stockNameText.
    super(bindingComponent, root, 0, (CommonStockFollowView) bindings[4], (TextView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[1]);
    // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty, so hasPendingBindings is true until the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only value 1 is ever set; it replaces the all-ones start value.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a rebind is due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Neither argument is used; every id yields true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field exists (count 0), so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work of a rebind is resetting the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
