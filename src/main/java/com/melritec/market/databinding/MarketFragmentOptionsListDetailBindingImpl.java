/*
 * Concrete binding for the options list detail layout. It gathers the identified views of that
 * layout into a 9-slot array, gives them to the parent's fields, and tracks one dirty flag that
 * drives rebinding. There are no variables or observed fields, so executeBindings only clears the
 * flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.uiLib.epoxy.CommonEmptyView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarketFragmentOptionsListDetailBindingImpl extends MarketFragmentOptionsListDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The slot for each view ID; slot 0 is the root, so IDs use slots 1 to 8 and mapBindings below
   * is asked for 9 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_head, 1);
    sViewsWithIds.put(R.id.ll_options_name, 2);
    sViewsWithIds.put(R.id.iv_info, 3);
    sViewsWithIds.put(R.id.group_indicator_scroll, 4);
    sViewsWithIds.put(R.id.group_indicator, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(R.id.rv_data, 7);
    sViewsWithIds.put(R.id.empty_view, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 is nonzero, so a binding counts as pending from the moment it is created; invalidateAll
   * then narrows the flag to 1.
   */
  private long dirtyFlags = -1L;

  public MarketFragmentOptionsListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MarketFragmentOptionsListDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the parent's parameter order. For example, emptyView reads slot 8 and
    // ivInfo reads slot 3, which matches their positions in sViewsWithIds.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.melritec.common.uiLib.epoxy.CommonEmptyView) bindings[8], (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[5], (com.melritec.android.libui.scroll.SyncHorizontalScrollView) bindings[4], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is set under this binding's lock before requestRebind, so a rebind that runs later
    // sees the pending state.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Leaves dirtyFlags at 0, which makes hasPendingBindings return false.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
