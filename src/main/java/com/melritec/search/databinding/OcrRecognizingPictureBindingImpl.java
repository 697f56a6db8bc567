/*
 * Binds the recognizing-picture layout. mapBindings gathers the root LinearLayout and the
 * lottie_view view into a two-slot array, and the constructor passes the Lottie view up to the
 * base class. mDirtyFlags, guarded by the object's lock, is the only state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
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
 * Binding of R.layout.ocr_recognizing_picture; no variables, it only fills the view fields.
 */
public class OcrRecognizingPictureBindingImpl extends OcrRecognizingPictureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // This view takes index 1 because index 0 is the root, so mapBindings gets a size of 2.
    sViewsWithIds.put(R.id.lottie_view, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public OcrRecognizingPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private OcrRecognizingPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 1 and schedules one rebind pass.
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
      // Stays true from construction, or any invalidateAll, until executeBindings resets the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts no variable, whatever the id.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
