/*
 * Concrete binding for the talent-card layout. It finds the eight id-tagged views once and passes
 * them to the parent's final fields. After that it keeps only a dirty flag, which invalidateAll
 * sets and executeBindings clears. There are no variables or observable fields, so setVariable and
 * onFieldChange do no work.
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
 * Binds no expressions: the layout holds just the views its readers use.
 */
public class VitemTopicStockTalentViewBindingImpl extends VitemTopicStockTalentViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the layout's root; the bound views follow from slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_header_avatar, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.ll_badge, 3);
    sViewsWithIds.put(R.id.tv_follow, 4);
    sViewsWithIds.put(R.id.loading_view, 5);
    sViewsWithIds.put(R.id.tv_topic_count, 6);
    sViewsWithIds.put(R.id.tv_last_top_desc, 7);
    sViewsWithIds.put(R.id.chart_topic_stock_view, 8);
  }

  public VitemTopicStockTalentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are nine slots: the root at 0 and the eight ids above at 1 to 8, matching the casts in
    // the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VitemTopicStockTalentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melritec.common.uiLib.UserAvatarView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.melritec.libcomment.ui.widget.chart.TopicStockKlineView) bindings[8]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view as a tag, which lets a later bind on the same view find
    // it.
    setRootTag(root);
    // Marks the binding dirty so one binding pass is scheduled; with nothing bound, that pass only
    // clears the flag.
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
      // Reads the flag under the same lock that executeBindings and invalidateAll write it under,
      // so a change made on another thread is seen.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set, although nothing is stored.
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

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
