/*
 * Concrete binding for the OCR result layout. The constructor walks the inflated tree once,
 * collects the root and the five views that have ids into an array by the indices in
 * sViewsWithIds, and hands the five views to the base class. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock: the first sets it, the second tests
 * it and the third clears it.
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
 * Binding of R.layout.ocr_recognized_result; no variables, it only fills the view fields.
 */
public class OcrRecognizedResultBindingImpl extends OcrRecognizedResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 of the bindings array is the root LinearLayout, and these ids take indices 1 to 5.
    // That is why mapBindings is asked for 6 slots: 1 + 5.
    sViewsWithIds.put(R.id.tv_count, 1);
    sViewsWithIds.put(R.id.tv_re_crop, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
    sViewsWithIds.put(R.id.btn_check_all, 4);
    sViewsWithIds.put(R.id.btn_import, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public OcrRecognizedResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OcrRecognizedResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not index order. For example,
    // bindings[4] (btn_check_all) comes first, and bindings[1] (tv_count) comes fourth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Replaces the all-ones initial flags with 1 and schedules a rebind pass.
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
      // Stays true from construction, or from any invalidateAll, until executeBindings resets the
      // flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id: this binding accepts no variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared together under the lock. There is nothing to copy into the
    // views afterwards.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
