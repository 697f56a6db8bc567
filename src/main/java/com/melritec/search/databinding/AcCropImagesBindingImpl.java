/*
 * Finds the crop screen's views in an inflated tree and hands them to the parent binding. The
 * layout declares no binding variables and no expressions, so a rebind only resets the dirty flag.
 * Construction fills an array of view slots by id, casts each slot to its view type, then marks
 * the binding dirty so that one rebind is queued.
 */
package com.melritec.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.search.R;

public class AcCropImagesBindingImpl extends AcCropImagesBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
    // which is why the numbering starts at 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_max_count, 3);
    sViewsWithIds.put(R.id.group_crop_container, 4);
    sViewsWithIds.put(R.id.rv_imgs, 5);
    sViewsWithIds.put(R.id.iv_start_crop, 6);
    sViewsWithIds.put(R.id.tv_revoke_crop, 7);
    sViewsWithIds.put(R.id.iv_check_crop, 8);
    sViewsWithIds.put(R.id.btn_upload, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public AcCropImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 10 is the root slot plus the nine ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AcCropImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot given to that id in sViewsWithIds; for example, slot 9
    // is btn_upload, which becomes the first view argument.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[9]
      , (com.melritec.android.libui.viewpager.CustomViewPager) bindings[4]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's own tag is cleared before setRootTag marks the root view with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses. Any nonzero value makes hasPendingBindings
        // report true until executeBindings sets the flags back to 0.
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
        // Nothing in the layout is bound to data, so a rebind only records that no work is
        // pending.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
