/*
 * Concrete binding for item_topic_vote_action. A single mapBindings pass fills a seven-slot array:
 * the FrameLayout root in slot 0 and the six id-bearing views in slots 1 to 6. The constructor
 * hands those views to the parent by position. The layout declares no variables, so its dirty
 * state is one bit that invalidateAll sets and executeBindings clears without touching any view.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class ItemTopicVoteActionBindingImpl extends ItemTopicVoteActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The constructor reads these slot numbers back. For example, barrier_position maps to 4, so
    // bindings[4] is cast to Barrier and becomes barrier. tv_topic_vote_option (3) becomes
    // optionText and tv_topic_vote_option_percent (5) becomes percentText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_topic_vote_option_container, 1);
    sViewsWithIds.put(R.id.pb_topic_vote_option, 2);
    sViewsWithIds.put(R.id.tv_topic_vote_option, 3);
    sViewsWithIds.put(R.id.barrier_position, 4);
    sViewsWithIds.put(R.id.tv_topic_vote_option_percent, 5);
    sViewsWithIds.put(R.id.iv_topic_vote_option_selected, 6);
  }

  @NonNull
  private final FrameLayout rootLayout;

  public ItemTopicVoteActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemTopicVoteActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields, matching onFieldChange, which never reports a
    // change.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout marker tag. setRootTag then records this binding on the root.
    this.rootLayout.setTag(null);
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
      // The flags are read under the same lock that invalidateAll and executeBindings use, so the
      // check sees their latest write.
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
