/*
 * Builds the recognition page binding from an inflated root; its three included layouts become
 * child bindings driven from this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first, then on the children in a fixed order:
 * recognizingPicture, recognizedResult, recognizePictureFailed. This binding's own flag carries no
 * value to a view. A pass only resets that flag before running each child's bindings.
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
 * Binding of R.layout.frag_ocr_stock_recognize: the included layouts bound as their own bindings; no variables, it only fills the view fields.
 */
public class FragOcrStockRecognizeBindingImpl extends FragOcrStockRecognizeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 5 slots are the root at 0, the three includes at 1 to 3, and the navigation view at 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Includes found inside the view at slot 0 are built as bindings of the given layouts and
    // stored at slots 1, 2 and 3, in the order of the names.
    sIncludes.setIncludes(0, new String[] {"ocr_recognizing_picture", "ocr_recognized_result", "ocr_recognize_picture_failed"}, new int[] {1, 2, 3}, new int[] {R.layout.ocr_recognizing_picture, R.layout.ocr_recognized_result, R.layout.ocr_recognize_picture_failed});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigation_view, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragOcrStockRecognizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragOcrStockRecognizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (global.longbridge.libpierui.widget.NavigationView) bindings[4]
        , (OcrRecognizePictureFailedBinding) bindings[3]
        , (OcrRecognizedResultBinding) bindings[2]
        , (OcrRecognizingPictureBinding) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // A full refresh has to reach the included layouts as well, since their bindings keep their
    // own flags.
    recognizingPicture.invalidateAll();
    recognizedResult.invalidateAll();
    recognizePictureFailed.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or any child still has work; the children are asked only when this
    // binding's own flag is clear.
    if (recognizingPicture.hasPendingBindings()) {
      return true;
    }
    if (recognizedResult.hasPendingBindings()) {
      return true;
    }
    if (recognizePictureFailed.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the children observe with the same lifecycle as this binding.
    recognizingPicture.setLifecycleOwner(lifecycleOwner);
    recognizedResult.setLifecycleOwner(lifecycleOwner);
    recognizePictureFailed.setLifecycleOwner(lifecycleOwner);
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
    // executeBindingsOn runs a child's pass inside this one; setContainedBinding in the parent
    // sets up this path.
    executeBindingsOn(recognizingPicture);
    executeBindingsOn(recognizedResult);
    executeBindingsOn(recognizePictureFailed);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
