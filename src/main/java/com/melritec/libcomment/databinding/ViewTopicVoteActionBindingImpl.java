/*
 * Builds the vote action binding from several root views rather than one. The public constructor
 * maps every root into a seven-slot array. The private one passes roots[0] as the base root, casts
 * slots 1 to 6 into the fields, tags all roots, then invalidates. With no variables or observed
 * fields, a bind only resets mDirtyFlags.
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
 * This layout has no variables, so binding only clears the dirty flag.
 */
public class ViewTopicVoteActionBindingImpl extends ViewTopicVoteActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the layout's root; the bound views follow from slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_topic_vote_title, 1);
    sViewsWithIds.put(R.id.tv_topic_vote_hint, 2);
    sViewsWithIds.put(R.id.iv_topic_vote_arrow, 3);
    sViewsWithIds.put(R.id.rv_topic_vote_option, 4);
    sViewsWithIds.put(R.id.tv_topic_vote_count, 5);
    sViewsWithIds.put(R.id.rb_topic_vote_submit, 6);
  }

  public ViewTopicVoteActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 7 slots: slot 0 plus six ids numbered 1 to 6, looked up across all the given roots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  private ViewTopicVoteActionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] becomes the base root. The casts follow the slot numbers set in sViewsWithIds,
    // for example the submit button from slot 6.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (global.longbridge.libpierui.button.RoundButton) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on each root, so any of them maps back to it.
    setRootTag(roots);
    // Sets mDirtyFlags to 1, so a bind is pending until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule a rebind once the flag is set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the all-ones start value, means a bind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, though no variable field exists to hold the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A bind has no view values to set and only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
