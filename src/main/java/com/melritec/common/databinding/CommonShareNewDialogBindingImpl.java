/*
 * Concrete binding for the new share dialog. mapBindings walks the inflated tree into an
 * eleven-slot array, with slot 0 the root and sViewsWithIds placing ten views with ids in slots 1
 * to 10. The private constructor casts each slot to the type the parent expects and wraps the
 * included loading view in its own binding. With no layout variables, state reduces to one dirty
 * bit: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

public class CommonShareNewDialogBindingImpl extends CommonShareNewDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view_loading takes slot 1; the constructor turns that slot into a
    // CommonViewLoadingDialogBinding rather than casting it.
    sViewsWithIds.put(R.id.view_loading, 1);
    sViewsWithIds.put(R.id.view_dismiss_hot_area, 2);
    sViewsWithIds.put(R.id.card_view, 3);
    sViewsWithIds.put(R.id.sc_view, 4);
    sViewsWithIds.put(R.id.ll_share_view, 5);
    sViewsWithIds.put(R.id.fl_custom_container, 6);
    sViewsWithIds.put(R.id.iv_custom, 7);
    // brand_d_line maps to slot 8, which the constructor passes as brandDivider.
    sViewsWithIds.put(R.id.brand_d_line, 8);
    sViewsWithIds.put(R.id.share_brand_view, 9);
    sViewsWithIds.put(R.id.common_share_platform, 10);
  }

  public CommonShareNewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count must cover the root plus every index used above, 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private CommonShareNewDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order here must match the parent constructor's parameter order; bindings[1] goes
    // through CommonViewLoadingDialogBinding.bind to expose the include's children, or becomes
    // null if absent.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (com.melritec.common.uiLib.ShapeableFrameLayout) bindings[3]
        , (com.melritec.common.uiLib.share.CommonSharePlatformViewNew) bindings[10]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (global.melritec.libpierui.card.CardLinearLayout) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.melritec.common.uiLib.share.QrCodeForCardShareView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (bindings[1] != null) ? CommonViewLoadingDialogBinding.bind((View) bindings[1]) : null
        );
    // Clears the tag mapBindings read on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with the single bit this layout uses.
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
