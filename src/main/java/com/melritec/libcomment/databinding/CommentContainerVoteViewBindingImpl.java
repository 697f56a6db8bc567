/*
 * Maps the vote container layout onto its two typed views and keeps rebind bookkeeping for a
 * layout that binds no values. The id table gives each view a slot, and mapBindings fills the
 * slots from the inflated tree. The private constructor casts slots 1 and 2 into the parent's
 * fields, then tags the root and marks the binding dirty. The later rebind does nothing except
 * clear that mark.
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
public class CommentContainerVoteViewBindingImpl extends CommentContainerVoteViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so vote_action takes 1 and vote_count_text takes 2, matching the
    // cast order in the private constructor.
    sViewsWithIds.put(R.id.vote_action, 1);
    sViewsWithIds.put(R.id.vote_count_text, 2);
  }

  public CommentContainerVoteViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CommentContainerVoteViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // For a layout with several roots: root[0] becomes the binding's root while mapBindings walks
    // every view in the array.
    this(bindingComponent, root[0], mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CommentContainerVoteViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melritec.libcomment.ui.widget.TopicVoteActionView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // After this call the root view's tag leads back to this binding.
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
      // Non-zero from construction until executeBindings runs: the field starts with every bit
      // set, and invalidateAll then sets bit 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as accepted and stores nothing, because no variables are declared
    // here.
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
