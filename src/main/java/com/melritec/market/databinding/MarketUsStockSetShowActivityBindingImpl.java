/*
 * Concrete binding for the US stock display setting page. The public constructor maps the inflated
 * tree into six slots. The private constructor casts slots 1 to 5 to the title bar, the image and
 * the three list rows, and keeps slot 0 as the LinearLayout root. No variables or observed fields
 * exist, so the dirty flag only records whether the first, empty rebind has run.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_us_stock_set_show_activity: finds its views by id under a LinearLayout root; the placeholder binds no expressions. */
public class MarketUsStockSetShowActivityBindingImpl extends MarketUsStockSetShowActivityBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to a slot index that must agree with the casts in the private constructor.
    // For example, R.id.item_show_merge goes to bindings[4], which is passed as itemShowMerge.
    sViewsWithIds.put(R.id.custom_title_bar, 1);
    sViewsWithIds.put(R.id.img_kline_show, 2);
    sViewsWithIds.put(R.id.item_hide, 3);
    sViewsWithIds.put(R.id.item_show_merge, 4);
    sViewsWithIds.put(R.id.item_show_page, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits set until invalidateAll in the constructor sets it to 0x1. executeBindings returns it
   * to zero.
   */
  private long mDirtyFlags = -1L;

  public MarketUsStockSetShowActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root at index 0 plus the five ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MarketUsStockSetShowActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.melritec.common.uiLib.CustomTitleBar) bindings[1], (android.widget.ImageView) bindings[2],
        (com.melritec.android.libui.item.CommonListItemView) bindings[3],
        (com.melritec.android.libui.item.CommonListItemView) bindings[4],
        (com.melritec.android.libui.item.CommonListItemView) bindings[5]);
    // The cast requires the layout's root to be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done, before setRootTag records this binding on the
    // root.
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
      // Checked under the instance lock that every write to mDirtyFlags also takes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids exist for this layout, so every set is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions, so this only clears the flags and ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
