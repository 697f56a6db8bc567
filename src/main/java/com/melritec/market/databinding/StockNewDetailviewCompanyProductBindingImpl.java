/*
 * Builds the concrete binding for the company product layout from a single root view. mapBindings
 * fills three slots: the LinearLayout root and the views with ids title_bar and banner. The
 * constructor passes those views on in the superclass's argument order. The layout declares no
 * variables, so the only dirty state is one invalidation bit, which executeBindings clears.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.stock_new_detailview_company_product: finds its views by id under a LinearLayout root (the title bar, the banner); it binds no expressions. */
public class StockNewDetailviewCompanyProductBindingImpl extends StockNewDetailviewCompanyProductBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers index the array that mapBindings returns: 1 is the title bar and 2 the
    // banner. Slot 0 stays for the root.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.banner, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public StockNewDetailviewCompanyProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StockNewDetailviewCompanyProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slots 2 then 1 because the superclass takes the banner first. Passing them as 1 then
    // 2 would fail the casts.
    super(bindingComponent, root, 0, (com.zhpan.bannerview.BannerViewPager) bindings[2],
        (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so binding that view again returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag. The field starts at -1, so the binding counts as pending until the
      // first executeBindings.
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
    // The layout has no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing ever triggers a field-driven rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
