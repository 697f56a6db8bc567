/*
 * Builds the order row binding by mapping the root and its two id views into three slots, casting
 * slot 1 to ImageView and slot 2 to TextView for the parent. It then clears the root's layout tag
 * and stores this binding on the root. invalidateAll sets the dirty flag and asks for a rebind,
 * and executeBindings only clears it again.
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
 * Binds no expressions: the row's two views are found by their ids.
 */
public class CommentTopicItemOrderViewNewBindingImpl extends CommentTopicItemOrderViewNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // order_image_view takes slot 1 and order_text_view slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.order_image_view, 1);
    sViewsWithIds.put(R.id.order_text_view, 2);
  }

  public CommentTopicItemOrderViewNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root plus the two row views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CommentTopicItemOrderViewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts assume the layout uses an ImageView and a TextView under these ids; another type
    // throws here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves a pending pass, so hasPendingBindings is true until it runs.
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
    // Accepts every id and stores nothing, as the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the entire pass, and no view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
