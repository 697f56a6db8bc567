/*
 * Concrete binding for the triggering pop view. It maps tagged views into a five-slot array and
 * passes them, root included, to the parent's public fields. The layout has no variables or
 * observed fields, so the dirty mask is the only state a rebind touches.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.trade.R;

public class TradeGridTriggeringPopViewBindingImpl extends TradeGridTriggeringPopViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    // Maps view ids to array slots, with slot 0 reserved for the root. For example, tv_mo goes to
    // slot 1 and ctv_rv to slot 4.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_mo, 1);
    viewsWithIds.put(R.id.tv_lo, 2);
    viewsWithIds.put(R.id.tv_tg, 3);
    viewsWithIds.put(R.id.ctv_rv, 4);
  }

  private long dirtyFlags = -1;

  public TradeGridTriggeringPopViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  private TradeGridTriggeringPopViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root comes from slot 0 and becomes rootLayout. loCheckedText comes from slot 2 (tv_lo),
    // moCheckedText from slot 1 (tv_mo), tgCheckedText from slot 3 (tv_tg) and the list from slot
    // 4.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.CheckedTextView) bindings[2]
        , (android.widget.CheckedTextView) bindings[1]
        , (android.widget.CheckedTextView) bindings[3]
        );
    // rootLayout was assigned by the super call above, so it can be used here. Its mapping tag is
    // cleared before setRootTag links root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough without variables. Any nonzero value means bindings are pending.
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
    // No variable ids exist for this layout, so every call is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the mask, because no view values depend on data.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
