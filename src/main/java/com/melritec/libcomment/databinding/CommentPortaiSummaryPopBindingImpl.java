/*
 * Concrete binding for the summary pop layout. The root frame is found by its binding tag, and
 * seven inner views are found by id through a static table. mapBindings fills eight slots, which
 * the constructor casts and passes to the abstract class in field order before clearing the root
 * tag and marking the binding dirty. No expressions are bound, so executeBindings only resets the
 * flag that hasPendingBindings checks.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class CommentPortaiSummaryPopBindingImpl extends CommentPortaiSummaryPopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps ids to slots. For example, R.id.tv_explore_hot goes to slot 7, which the constructor
    // casts to View and passes as exploreHot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bubbleLayout, 1);
    sViewsWithIds.put(R.id.iv_ai, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_summary, 4);
    sViewsWithIds.put(R.id.tv_explore, 5);
    sViewsWithIds.put(R.id.space_bottom, 6);
    sViewsWithIds.put(R.id.tv_explore_hot, 7);
  }

  /**
   * Starts with all bits set, so a new binding counts as pending.
   */
  private long mDirtyFlags = -1L;

  public CommentPortaiSummaryPopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: slot 0 is the tagged root frame and slots 1 to 7 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CommentPortaiSummaryPopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the field order: bubble 1, rootFrame 0, aiIcon 2, spaceBottom 6, explore 5,
    // exploreHot 7, summary 4, title 3.
    super(bindingComponent, root, 0, (com.melritec.android.libui.bubble.BubbleLayout) bindings[1], (android.widget.FrameLayout) bindings[0], (android.widget.ImageView) bindings[2], (android.widget.Space) bindings[6], (android.widget.TextView) bindings[5], (android.view.View) bindings[7], (com.melritec.android.libui.textview.CollapsibleTextView) bindings[4], (android.widget.TextView) bindings[3]);
    // Only the root frame was found by tag, so only its tag is cleared.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it right away.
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
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole rebind. hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
