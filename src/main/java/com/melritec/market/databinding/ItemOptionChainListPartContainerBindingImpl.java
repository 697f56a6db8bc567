/*
 * Builds the part-container binding by walking the inflated tree once. The walk places the
 * FrameLayout root in slot 0 and ten id'd views in slots 1 to 10, and the private constructor
 * casts and hands those ten views to the parent. With no variables or observed fields, mDirtyFlags
 * is the only state: invalidateAll sets it to 0x1, hasPendingBindings reports it, and
 * executeBindings resets it to 0. setVariable and onFieldChange always return false.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.OptionChainListDataLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.item_option_chain_list_part_container: finds its views by id under a FrameLayout root; it binds no expressions. */
public class ItemOptionChainListPartContainerBindingImpl extends ItemOptionChainListPartContainerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 10 must match the indexes read in the private constructor and the parent's
    // parameter order.
    sViewsWithIds.put(R.id.group_option_container, 1);
    sViewsWithIds.put(R.id.group_strike_price_container, 2);
    sViewsWithIds.put(R.id.group_price_top, 3);
    sViewsWithIds.put(R.id.tv_strike_price_top, 4);
    sViewsWithIds.put(R.id.group_price_center, 5);
    sViewsWithIds.put(R.id.tv_strike_price, 6);
    sViewsWithIds.put(R.id.sync_horizontal, 7);
    sViewsWithIds.put(R.id.data_layer, 8);
    sViewsWithIds.put(R.id.group_price_container, 9);
    sViewsWithIds.put(R.id.tv_price, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemOptionChainListPartContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 holds the root in slot 0 plus the ten views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemOptionChainListPartContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: R.id.sync_horizontal is stored under 7, so bindings[7] is cast to
    // SyncHorizontalScrollView and passed as syncHorizontal. A view of another class under that id
    // fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[6]
        , (SyncHorizontalScrollView) bindings[7]
        , (OptionChainListDataLayout) bindings[8]
        , (View) bindings[9]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag bit this binding uses.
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
