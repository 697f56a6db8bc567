/*
 * Builds the concrete binding for the quoted important news layout from an array of root views.
 * mapBindings fills five slots, the FrameLayout root and the four id views, and the constructor
 * casts them for the superclass. No variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings share a single dirty bit.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.stock_new_detailview_important_news_quote: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class StockNewDetailviewImportantNewsQuoteBindingImpl extends StockNewDetailviewImportantNewsQuoteBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids map to slots 1 to 4 in the superclass's argument order; slot 0 is the root.
    sViewsWithIds.put(R.id.iv_arrow, 1);
    sViewsWithIds.put(R.id.layout_expand, 2);
    sViewsWithIds.put(R.id.rv_news, 3);
    sViewsWithIds.put(R.id.tv_news_count, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with all bits set, so the binding is pending even before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public StockNewDetailviewImportantNewsQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Five slots: the root plus four ids. A view whose id is not listed is not kept.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private StockNewDetailviewImportantNewsQuoteBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] is the binding's root, so the array must not be empty.
    super(bindingComponent, roots[0], 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags every root in the array with this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set under the lock; requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction until executeBindings runs, because only executeBindings
      // writes 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, because no variable belongs to this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears under the same lock that invalidateAll uses.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
