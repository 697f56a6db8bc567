/*
 * Concrete share-list row binding. The constructor maps the root FrameLayout into slot 0, top_view
 * into slot 1 and tv_share_list_desc into slot 2, then passes the views in slots 1 and 2 to the
 * parent. There are no variables, so setVariable returns true for any id without storing anything.
 * executeBindings only clears the dirty flag.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.search.R;

public class ItemSearchSharelistBindingImpl extends ItemSearchSharelistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.tv_share_list_desc, 2);
  }
  @NonNull
  private final FrameLayout rootLayout;

  public ItemSearchSharelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSearchSharelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melritec.android.mdcomment.export.uilib.widget.ShareListTopView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // setRootTag stores this binding on root, and invalidateAll then schedules the first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag, 0x1, marks a full rebind. It stays set from construction until
        // executeBindings runs, so hasPendingBindings is true before the first pass.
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
      // No id is rejected here: a caller passing any variable gets true back.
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
