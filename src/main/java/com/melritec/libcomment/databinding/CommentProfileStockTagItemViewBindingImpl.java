/*
 * Concrete binding for the stock tag item layout. Its constructor maps the root and three
 * id-tagged text views into an array, passes the views to the parent and marks the binding dirty.
 * No data is bound, so a rebind only clears mDirtyFlags, the state that invalidateAll,
 * hasPendingBindings and executeBindings share under the object's lock.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class CommentProfileStockTagItemViewBindingImpl extends CommentProfileStockTagItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and the three ids fill slots 1 to 3, so mapBindings gets an array size of
    // 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_market, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_count, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public CommentProfileStockTagItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array must be built before the private constructor, whose super call needs the views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommentProfileStockTagItemViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Reordered to the parent's order: slot 3 (tv_count) is countText, slot 1 (tv_market)
    // marketText, slot 2 (tv_name) nameText.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1],
        (TextView) bindings[2]);
    // Requires the root to be a LinearLayout; otherwise this throws ClassCastException.
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first rebind by marking everything dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 1 is the only flag used, replacing the all-ones initial value.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The arguments are ignored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so the result is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
