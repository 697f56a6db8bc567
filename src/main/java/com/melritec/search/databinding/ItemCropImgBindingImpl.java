/*
 * Builds an ItemCropImgBinding from an inflated item_crop_img tree. mapBindings gathers a
 * three-slot array: slot 0 holds the root FrameLayout, and slots 1 and 2 hold the image and border
 * views, placed by the id table. There are no variables, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.search.BR;
import com.melritec.search.R;

/**
 * Binding of R.layout.item_crop_img; no variables, it only fills the view fields.
 */
public class ItemCropImgBindingImpl extends ItemCropImgBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_crop_img, 1);
    sViewsWithIds.put(R.id.view_selected_border, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemCropImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCropImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The mDirtyFlags field initializer has already run after super(), so this call replaces all
    // ones with 1, and a new binding reports pending work.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flag is read and cleared together under the lock; no view depends on the value, since
      // nothing is bound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
