/*
 * Concrete binding for the pinned article header layout, built from an array of root views rather
 * than a single root view. The constructor lets mapBindings fill four slots, passes them to the
 * abstract class in field order, clears their lookup tags and marks the binding dirty. The layout
 * evaluates no expressions, so a rebind does nothing but reset the dirty flag. hasPendingBindings
 * stays true from construction until executeBindings has run.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommentPinnedArticleHeaderViewBindingImpl extends CommentPinnedArticleHeaderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so a fresh binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public CommentPinnedArticleHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // Slot order from mapBindings is 0 image, 1 title, 2 icon, 3 divider, and the private
    // constructor casts each slot to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommentPinnedArticleHeaderViewBindingImpl(DataBindingComponent bindingComponent,
      View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.view.View) bindings[3], (android.widget.ImageView) bindings[0], (android.widget.TextView) bindings[1]);
    // Removes the tags that were used for lookup, leaving each view's plain tag empty.
    this.icon.setTag(null);
    this.divider.setTag(null);
    this.image.setTag(null);
    this.title.setTag(null);
    // Records this binding on the root views, so a later lookup of the binding for them finds this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, and any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later pass instead of running it right away.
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
    // Ignores both arguments and returns true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate, so clearing the flag is all that is needed to make hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }
}
