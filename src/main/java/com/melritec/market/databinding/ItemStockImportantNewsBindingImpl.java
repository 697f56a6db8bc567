/*
 * Wires the news row. mapBindings fills four slots from the root and three ids, and the
 * constructor casts slots 1 to 3 into the parent's views. Each of the four setters stores its
 * value, sets one dirty bit and requests a rebind. executeBindings only resets the bits and writes
 * to no view.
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

/** The binding of R.layout.item_stock_important_news: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ItemStockImportantNewsBindingImpl extends ItemStockImportantNewsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description, 1);
    sViewsWithIds.put(R.id.img_type, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Bits: 0x1 item, 0x2 showArrow, 0x4 showDesc, 0x8 showTitle, 0x10 full invalidate. The field
   * starts at -1, with all bits set.
   */
  private long mDirtyFlags = -1L;

  public ItemStockImportantNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemStockImportantNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.android.libui.textview.CollapsibleTextView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses the bit above the four variable bits, and overwrites rather than ORs, which drops any
      // pending variable bits.
      mDirtyFlags = 0x10L;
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
    // Dispatches on the BR id. A value of the wrong type throws ClassCastException, and an unknown
    // id returns false without storing anything.
    if (BR.item == variableId) {
      setItem((com.melritec.market.mvvm.entity.StockTopNewsBean) variable);
    } else if (BR.showArrow == variableId) {
      setShowArrow((java.lang.Boolean) variable);
    } else if (BR.showDesc == variableId) {
      setShowDesc((java.lang.Boolean) variable);
    } else if (BR.showTitle == variableId) {
      setShowTitle((java.lang.Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable com.melritec.market.mvvm.entity.StockTopNewsBean item) {
    this.mItem = item;
    synchronized (this) {
      // ORing keeps other pending bits; for example, setItem then setShowDesc leaves 0x5 until
      // executeBindings runs.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property-change callbacks that item changed, before the rebind is
    // requested.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setShowArrow(@Nullable java.lang.Boolean showArrow) {
    this.mShowArrow = showArrow;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showArrow);
    super.requestRebind();
  }

  @Override
  public void setShowDesc(@Nullable java.lang.Boolean showDesc) {
    this.mShowDesc = showDesc;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showDesc);
    super.requestRebind();
  }

  @Override
  public void setShowTitle(@Nullable java.lang.Boolean showTitle) {
    this.mShowTitle = showTitle;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showTitle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing every bit makes hasPendingBindings return false until the next setter or
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
