/*
 * Concrete binding for the strategy order layout. It maps the tagged views into an array, passes
 * four of them up to the parent's fields and keeps the root LinearLayout for itself. The layout
 * declares no variables and observes no fields, so a rebind only clears a dirty mask and never
 * writes to the views.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TradeFragmentStrategyOrderBindingImpl extends TradeFragmentStrategyOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the root,
    // which is why mapBindings is asked for five slots.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.rl_open_state, 1);
    viewsWithIds.put(R.id.cm_open_state, 2);
    viewsWithIds.put(R.id.refresh_layout, 3);
    viewsWithIds.put(R.id.recycle_view, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public TradeFragmentStrategyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree under root and fills a five-slot array. Slots 1 to 4 are
    // placed through viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  private TradeFragmentStrategyOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is zero because nothing in the layout is observed. Slot 2 is the
    // capsule menu, 4 the list, 3 the refresh layout and 1 the relative layout, matching the ids
    // put into viewsWithIds.
    super(bindingComponent, root, 0
        , (com.melritec.common.uiLib.CapsuleMenuView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the marker tag that mapping read from the root view. setRootTag then links root to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs. Before this call dirtyFlags still holds -1,
    // which is also nonzero.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used because there are no variables. Any nonzero value means a rebind is
        // pending.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variable ids, so both arguments are ignored and true is returned for
    // every call.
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
      // There is nothing to push into the views. Executing only marks the binding clean, after
      // which hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }
}
