/*
 * Concrete binding for the follow view. mapBindings fills a four-slot array from three registered
 * ids, with the LinearLayout root in slot 0. The constructor casts each slot for the parent and
 * keeps the root privately. A dirty flag under the instance lock marks a pending rebind:
 * invalidateAll sets it and executeBindings clears it, writing no view values.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

public class CommonStockFollowViewBindingImpl extends CommonStockFollowViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The id follow_progress goes to slot 1, which the constructor passes on as the parent's
    // progressBar field.
    sViewsWithIds.put(R.id.follow_progress, 1);
    sViewsWithIds.put(R.id.iv_follow_status, 2);
    sViewsWithIds.put(R.id.tv_follow_count, 3);
  }

  // views
  @NonNull
  private final LinearLayout root;

  // dirty flag
  private  long mDirtyFlags = -1;
  public CommonStockFollowViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 4 is the root slot plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommonStockFollowViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
    this.root = (LinearLayout) bindings[0];
    // this.root is the private LinearLayout field, while the bare root given to setRootTag is the
    // constructor parameter.
    this.root.setTag(null);
    setRootTag(root);
    // A rebind is pending from construction onward.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    // Every variableId is reported as set and nothing is kept.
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
      // hasPendingBindings stays false after this until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
