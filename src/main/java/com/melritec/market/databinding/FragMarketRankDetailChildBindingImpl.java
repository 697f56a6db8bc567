/*
 * Fills the ranking page binding from eight slots: the root, the included header binding at slot
 * 1, and six views found by id. It wires the header into every step of the rebind cycle. With no
 * variables, setVariable and onFieldChange return false, and executeBindings only clears its flags
 * before running the header's pending bindings. setLifecycleOwner is forwarded so the header uses
 * the same owner as the page.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.melritec.market.R;

/** The binding of R.layout.frag_market_rank_detail_child: the included indicator header and the views found by id under a LinearLayout root; it binds no expressions. */
public class FragMarketRankDetailChildBindingImpl extends FragMarketRankDetailChildBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(8);
    // Slot 0, the root, is the include's parent; the header binding is created from
    // module_rank_detail_title and placed in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"module_rank_detail_title"},
        new int[] {1},
        new int[] {R.layout.module_rank_detail_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.sec_type_title, 4);
    sViewsWithIds.put(R.id.sec_type_arrow, 5);
    sViewsWithIds.put(R.id.filter_button, 6);
    sViewsWithIds.put(R.id.filter_badge, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragMarketRankDetailChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragMarketRankDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 to 7 line up with the sViewsWithIds entries, and each is cast to the type the base
    // field declares; a view of another type at one of those ids fails here with
    // ClassCastException.
    super(bindingComponent, root, 1, (ModuleRankDetailTitleBinding) bindings[1], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3],
        (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6], (View) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the header only after super has stored it, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.rankHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only whether the mask is non-zero matters to hasPendingBindings, and executeBindings
      // clears every bit.
      mDirtyFlags = 0x2L;
    }
    rankHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked only when this binding's own mask is zero; a dirty header alone still makes the
    // result true.
    return rankHeader.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner, including null, to the header binding so both bindings share it.
    rankHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings in the same pass, after this binding's flags are cleared.
    executeBindingsOn(rankHeader);
  }
}
