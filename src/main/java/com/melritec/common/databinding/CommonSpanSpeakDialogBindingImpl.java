/*
 * Concrete binding for the span-speak dialog layout. A static table maps five view ids to slots 1
 * to 5. The public constructor has mapBindings fill a six-slot array, and the private constructor
 * casts each slot to its view type for the parent constructor, keeping slot 0 as the root
 * ConstraintLayout. A single dirty flag, read and written under the instance lock, tracks whether
 * a rebind is pending. invalidateAll sets the flag and requests a rebind; executeBindings clears
 * it and writes no view values.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public class CommonSpanSpeakDialogBindingImpl extends CommonSpanSpeakDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.top_space, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.btnConfirm, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1;
  public CommonSpanSpeakDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 is one root slot plus the five ids registered above; the private constructor
    // reads indices 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommonSpanSpeakDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (RoundButton) bindings[5]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (Space) bindings[3]
            , (TextView) bindings[1]
            );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared first, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind, so executeBindings runs at least once after creation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending in hasPendingBindings; 1 is the only bit this class
      // sets.
      mDirtyFlags = 1L;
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
    // No variable is stored: every variableId, known or not, is reported as set.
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
      // Only clears the flag, so hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
