/*
 * Builds the concrete binding for the relation chain list row. The constructor maps the
 * FrameLayout root and three views with ids into four slots, passes slots 1 to 3 to the parent and
 * keeps slot 0. The single variable, item, can be set directly or through setVariable with
 * BR.item. Dirty bits are 0x1 for item and 0x2 for a full invalidation, and executeBindings clears
 * both without touching any view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.item_industry_relation_chain_list: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ItemIndustryRelationChainListBindingImpl extends ItemIndustryRelationChainListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_year_chg, 1);
    sViewsWithIds.put(R.id.tv_year_chg_title, 2);
    // view_border takes slot 3, which the private constructor casts to a plain View.
    sViewsWithIds.put(R.id.view_border, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Every bit is set until invalidateAll in the constructor replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemIndustryRelationChainListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 slots are slot 0 for the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemIndustryRelationChainListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot order: 1 and 2 are TextViews and 3 is a View. A layout whose types
    // differ fails here with ClassCastException.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.view.View) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Because this is an assignment, a pending item bit 0x1 is replaced by the full-invalidation
      // bit 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.item is accepted and any other id returns false. A value that is not a
    // StockRelationIndustryChainListBean throws ClassCastException in the cast.
    if (BR.item == variableId) {
      setItem((com.melritec.market.mvp.model.entity.StockRelationIndustryChainListBean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable com.melritec.market.mvp.model.entity.StockRelationIndustryChainListBean item) {
    this.mItem = item;
    synchronized (this) {
      // The OR keeps an already pending 0x2: after invalidateAll and then setItem the flags are
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.item are notified before the rebind pass is scheduled.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Both bits are dropped without being read, so setting an item changes no view and only
      // stores it.
      mDirtyFlags = 0;
    }
  }
}
