/*
 * Builds the recommended-stock row binding from an inflated LinearLayout tree, fills the three
 * view fields from the id map, and routes the item variable into mItem. Setting the item fires a
 * property-change notice for BR.item but sets no dirty bit and schedules no rebind.
 * executeBindings writes no view and only clears the flags, so the bean changes the views only
 * where other code writes them.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.BR;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockFollowView;
import com.melritec.market.mvvm.entity.RecommendStockBean;

/** The binding of R.layout.item_recommend_invest_style_stock: finds its views by id under a LinearLayout root; the item is stored (the views are set by the adapter). */
public class ItemRecommendInvestStyleStockBindingImpl extends ItemRecommendInvestStyleStockBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here decide which array entry each cast in the private constructor reads.
    sViewsWithIds.put(R.id.btn_follow, 1);
    sViewsWithIds.put(R.id.stock_name_code_view, 2);
    sViewsWithIds.put(R.id.tv_up_down, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits set at first; invalidateAll in the constructor replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemRecommendInvestStyleStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0 and three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemRecommendInvestStyleStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the id map: slot 1 the follow view, 2 the name-code view, 3 the change text; a
    // layout whose views change type fails here with ClassCastException.
    super(bindingComponent, root, 0, (StockFollowView) bindings[1], (CommonStockNameCodeView) bindings[2], (CommonChgTextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the inflater's layout tag; setRootTag then stores the binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only invalidateAll sets a bit here; setItem never does.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A value of another type fails the cast with ClassCastException, while null passes and clears
    // the item.
    if (BR.item == variableId) {
      setItem((RecommendStockBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable RecommendStockBean item) {
    this.mItem = item;
    // Tells any OnPropertyChangedCallback added to this binding that item changed;
    // hasPendingBindings is unaffected.
    notifyPropertyChanged(BR.item);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable is registered to call this.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions to evaluate, so a rebind only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
