/*
 * Implements the join result binding: a static table maps twelve view ids to slots 1 through 12,
 * and mapBindings fills a thirteen-slot array from the root. The constructor casts those slots to
 * their view types and passes them to the superclass. The layout has no variables or observed
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty flag under this object's lock.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

/**
 * Binds no expressions: the layout holds just the views its readers use.
 */
public class CommentStockDeclareRateActivityResultJoinBindingImpl extends CommentStockDeclareRateActivityResultJoinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered in the order the constructor hands them on, so inserting an id here means
    // renumbering every later slot and its cast.
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.layout_container, 2);
    sViewsWithIds.put(R.id.tv_value1, 3);
    sViewsWithIds.put(R.id.tv_value2, 4);
    sViewsWithIds.put(R.id.tv_value3, 5);
    sViewsWithIds.put(R.id.tv_value4, 6);
    sViewsWithIds.put(R.id.tv_value5, 7);
    sViewsWithIds.put(R.id.tv_value6, 8);
    sViewsWithIds.put(R.id.tv_value7, 9);
    sViewsWithIds.put(R.id.tv_value8, 10);
    sViewsWithIds.put(R.id.tv_value9, 11);
    sViewsWithIds.put(R.id.v_divider, 12);
  }

  public CommentStockDeclareRateActivityResultJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: index 0 for the root and 1 to 12 for the ids, so the highest mapped index is
    // 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CommentStockDeclareRateActivityResultJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to ImageView, slot 2 to LinearLayout and slot 12 to a plain View, and the
    // nine tv_value slots to TextView. A cast throws ClassCastException if the layout's view with
    // that id has another type.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    return true;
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
