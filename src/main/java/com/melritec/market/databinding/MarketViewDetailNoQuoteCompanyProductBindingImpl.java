/*
 * Binds the product layout by walking its LinearLayout root once, placing layout_products in slot
 * 1 and products_header in slot 2, and handing both to the base class. Its dirty-flag cycle
 * matches the other bindings here. The flag is set at construction, reported by hasPendingBindings
 * and cleared by an executeBindings that updates no view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_view_detail_no_quote_company_product: finds its views by id under a LinearLayout root; it binds no expressions. */
public class MarketViewDetailNoQuoteCompanyProductBindingImpl extends MarketViewDetailNoQuoteCompanyProductBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order fixes the constructor's casts: slot 1 must be a CompanyProductsLayout and slot 2
    // a TextView.
    sViewsWithIds.put(R.id.layout_products, 1);
    sViewsWithIds.put(R.id.products_header, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public MarketViewDetailNoQuoteCompanyProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MarketViewDetailNoQuoteCompanyProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.market.mvp.ui.widget.stocknoquote.CompanyProductsLayout) bindings[1], (android.widget.TextView) bindings[2]);
    // Slot 0 is the root, a LinearLayout here rather than a FrameLayout. A different root type in
    // the layout would fail this cast.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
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
      // Any nonzero value counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, because the layout has no variables to accept.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets the flag without writing to either view.
      mDirtyFlags = 0;
    }
  }
}
