/*
 * Implements the activity_common_image_crop binding without bound variables. View ids are mapped
 * to array slots, the slots are handed to the base constructor as typed fields, and a single dirty
 * flag records whether a rebind is pending.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;
import com.melritec.common.uiLib.CustomTitleBar;
import com.yalantis.ucrop.view.GestureCropImageView;

public class ActivityCommonImageCropBindingImpl extends ActivityCommonImageCropBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots: 0 is the root ConstraintLayout, 1 is custom_title_bar (the titleBar field), 2 is
    // image_view_crop and 3 is view_show_rect.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_title_bar, 1);
    sViewsWithIds.put(R.id.image_view_crop, 2);
    sViewsWithIds.put(R.id.view_show_rect, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags;

  public ActivityCommonImageCropBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 4 slots: the root plus the three registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ActivityCommonImageCropBindingImpl.sIncludes, ActivityCommonImageCropBindingImpl.sViewsWithIds));
  }

  private ActivityCommonImageCropBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
    super(bindingComponent, root, 0, (CustomTitleBar)array[1], (GestureCropImageView)array[2], (View)array[3]);
    // mDirtyFlags starts at -1, which is nonzero, so hasPendingBindings reports true even before
    // invalidateAll sets it to 1.
    this.mDirtyFlags = -1L;
    (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, running bindings only resets the flag to zero.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int n, final Object o, final int n2) {
    // No observable fields are tracked, so no field change is reported as needing a rebind.
    return false;
  }

  @Override
  public boolean setVariable(final int n, @Nullable final Object o) {
    return true;
  }
}
