/*
 * Maps the inflated stock-list card layout onto the fields of its base binding and tracks one
 * dirty flag. The constructor has mapBindings walk the view tree into an eight-slot array, casts
 * the slots into the base constructor, then marks itself dirty and requests a rebind. With no
 * variables or observable fields, executeBindings only clears the flag, and the setter and change
 * callback both report false.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.melritec.android.mdcomment.export.uilib.widget.ShareListListItemViewNew;
import com.melritec.market.R;

/** The binding of R.layout.market_item_stock_list_collect: the root is the card's content layout; the other views are found by id; the placeholder binds no expressions. */
public class MarketItemStockListCollectBindingImpl extends MarketItemStockListCollectBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id is keyed to the slot that mapBindings fills with that view; tv_up_leading_name goes
    // to slot 7, which the constructor passes as the last TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leading_label, 2);
    sViewsWithIds.put(R.id.stock_list_view, 3);
    sViewsWithIds.put(R.id.tv_down_leading_chg, 4);
    sViewsWithIds.put(R.id.tv_down_leading_name, 5);
    sViewsWithIds.put(R.id.tv_up_leading_chg, 6);
    sViewsWithIds.put(R.id.tv_up_leading_name, 7);
  }

  private long mDirtyFlags = -1L;

  public MarketItemStockListCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MarketItemStockListCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (ShareListListItemViewNew) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Leaves the dirty bit set, so hasPendingBindings reports true until the first executeBindings
    // pass.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is accepted: every id gets false and nothing is stored.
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
