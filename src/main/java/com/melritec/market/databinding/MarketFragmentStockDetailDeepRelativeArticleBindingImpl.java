/*
 * Builds the relative-article binding by mapping the layout's views into a three-slot array and
 * casting each slot to its field type. A single dirty-flag word records whether a rebind is
 * pending. No variable or observed field drives any view here, so executeBindings only resets that
 * flag.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketFragmentStockDetailDeepRelativeArticleBindingImpl extends MarketFragmentStockDetailDeepRelativeArticleBinding {


  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // These slot numbers pair with the casts in the private constructor: slot 1 becomes the
    // TabPageIndicator, slot 2 the ViewPager, and slot 0 the root LinearLayout.
    sViewsWithIds.put(R.id.tab_indicator, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  public MarketFragmentStockDetailDeepRelativeArticleBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of three covers the root and the two ids above. sIncludes is null, so no included
    // layouts are mapped.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MarketFragmentStockDetailDeepRelativeArticleBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0],
        (com.melritec.android.libui.tab.TabPageIndicator) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]);
    // Clears the tag mapBindings read from the root before setRootTag records this binding on it.
    // invalidateAll then schedules the first rebind.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0, replacing the all-ones start value; hasPendingBindings reports true until
      // executeBindings zeroes it.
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
    boolean variableSet = true;
    return variableSet;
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
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
