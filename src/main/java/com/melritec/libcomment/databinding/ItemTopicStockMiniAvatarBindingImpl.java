/*
 * Concrete binding for item_topic_stock_mini_avatar, where the only bound view is the root itself,
 * so no id table is needed. Construction maps a one-slot array and passes slot 0 up as avatarView.
 * It then tags the root with this binding and requests a first rebind. With no variables,
 * executeBindings just clears the single dirty bit that invalidateAll sets.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTopicStockMiniAvatarBindingImpl extends ItemTopicStockMiniAvatarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because the only view used is the root, which mapBindings places in slot 0.
    sViewsWithIds = null;
  }

  public ItemTopicStockMiniAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 1 covers only the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemTopicStockMiniAvatarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melritec.common.uiLib.UserAvatarView) bindings[0]
        );
    // Clears the layout marker tag on the avatar view, which is the root here. setRootTag then
    // stores this binding on it.
    this.avatarView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because nothing else can become dirty. hasPendingBindings reports true
      // until executeBindings sets the flags to zero.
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
}
