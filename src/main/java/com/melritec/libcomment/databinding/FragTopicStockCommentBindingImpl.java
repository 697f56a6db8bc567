/*
 * Builds the stock comment binding from an inflated root. mapBindings walks the tree once, putting
 * the root in slot 0 and each view whose id is in sViewsWithIds in its listed slot; the private
 * constructor then casts slots 1 to 13 into the base class's fields. No variables or expressions
 * exist, so a binding pass only clears mDirtyFlags. That flag, read and written while synchronized
 * on the instance, is the only mutable state: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports it.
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
public class FragTopicStockCommentBindingImpl extends FragTopicStockCommentBinding {

  /**
   * Null because the layout includes no other bound layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the layout's root; the bound views follow from slot 1.
    sViewsWithIds = new SparseIntArray();
    // Each slot number must equal the index the private constructor casts for that field. Swapping
    // two entries of different view types throws ClassCastException at construction.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.scroller_layout, 2);
    sViewsWithIds.put(R.id.header_layout, 3);
    sViewsWithIds.put(R.id.declare_rate_view, 4);
    sViewsWithIds.put(R.id.declare_rate_activity_view, 5);
    sViewsWithIds.put(R.id.guess_switch_layout, 6);
    sViewsWithIds.put(R.id.guess_switch_text, 7);
    sViewsWithIds.put(R.id.stand_count_text, 8);
    sViewsWithIds.put(R.id.tab_switch_view, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
    sViewsWithIds.put(R.id.skeleton_container, 11);
    sViewsWithIds.put(R.id.guide_pop_view, 12);
    sViewsWithIds.put(R.id.post_button, 13);
  }

  public FragTopicStockCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the 13 mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragTopicStockCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, so no observable object is registered and onFieldChange has nothing
    // to report.
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.melritec.libcomment.ui.widget.TopicStockDeclareRateView) bindings[4]
        , (com.melritec.libcomment.ui.widget.TopicStockDeclareRateActivityView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.viewpager.widget.ViewPager) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (com.melritec.android.libui.guideview.CommonGuidePopView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        );
    ((View) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this instance later.
    setRootTag(root);
    // Comes after the fields are set; it moves mDirtyFlags from the initializer's all ones to 0x1
    // and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Scheduling happens outside the lock; the pass itself runs later through
    // executePendingBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, for example 0x1 != 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored and true comes back for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 is the whole pass, since no view depends on a variable.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
