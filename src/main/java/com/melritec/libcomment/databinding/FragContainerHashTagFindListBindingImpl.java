/*
 * Turns an inflated hashtag find layout into a binding whose capsule menu and EpoxyRecyclerView
 * fields the base class exposes. The public constructor has mapBindings walk the root into a
 * three-slot array, with slot 0 for the root and slots 1 and 2 placed by sViewsWithIds. The
 * private constructor then casts those slots into the superclass. With no variables and no
 * observed fields, a rebind does nothing but clear mDirtyFlags.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Maps the views of frag_container_hash_tag_find_list by id; the layout has no variables.
 */
public class FragContainerHashTagFindListBindingImpl extends FragContainerHashTagFindListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot index in the bindings array and must match the cast in the private
    // constructor, so category_menu must stay at 1 to arrive as the CapsuleMenuView.
    sViewsWithIds.put(R.id.category_menu, 1);
    sViewsWithIds.put(R.id.erv_hashtag, 2);
  }

  public FragContainerHashTagFindListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragContainerHashTagFindListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melritec.common.uiLib.CapsuleMenuView) bindings[1]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every id, so a caller learns this layout takes no variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
