/*
 * Connects the nine id-bearing views of the chain-list container layout to the fields of its base
 * binding, and keeps a dirty flag that never changes any view. The public constructor has
 * mapBindings walk the inflated tree into a ten-slot array. Slot 0 is the FrameLayout root and
 * slots 1 to 9 are the ids listed in the static block. The private constructor passes those slots
 * to the superclass in that order. invalidateAll, hasPendingBindings and executeBindings only set,
 * read and clear mDirtyFlags under the instance lock.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.OptionChainListDataLayout;
import com.melritec.market.mvp.ui.widget.scroller.MirrorSyncHorizontalScrollerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.item_option_chain_list_t_container: finds its views by id under a FrameLayout root; it binds no expressions. */
public class ItemOptionChainListTContainerBindingImpl extends ItemOptionChainListTContainerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the slot that mapBindings fills with that id's view, and the casts in the
    // private constructor read the same slots, so an id and its slot number must change together.
    sViewsWithIds.put(R.id.group_option_container, 1);
    sViewsWithIds.put(R.id.sync_horizontal_left, 2);
    sViewsWithIds.put(R.id.data_layout_left, 3);
    sViewsWithIds.put(R.id.group_strike_price_container, 4);
    sViewsWithIds.put(R.id.tv_baseline, 5);
    sViewsWithIds.put(R.id.sync_horizontal_right, 6);
    sViewsWithIds.put(R.id.data_layout_right, 7);
    sViewsWithIds.put(R.id.group_price_container, 8);
    sViewsWithIds.put(R.id.tv_price, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows the flag to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemOptionChainListTContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root slot plus the nine ids above; the array must be at least one longer than the
    // highest slot used, or later slots fall outside it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemOptionChainListTContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (MirrorSyncHorizontalScrollerView) bindings[2]
        , (OptionChainListDataLayout) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[5]
        , (MirrorSyncHorizontalScrollerView) bindings[6]
        , (OptionChainListDataLayout) bindings[7]
        , (View) bindings[8]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps a flag write here from interleaving with the clear in executeBindings when
    // the two run on different threads.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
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
  }
}
