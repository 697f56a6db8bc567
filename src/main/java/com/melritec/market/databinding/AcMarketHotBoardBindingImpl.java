/*
 * Concrete binding for the hot board layout. mapBindings fills an eleven-slot array from the
 * inflated tree: slot 0 is the FrameLayout root, and slots 1 to 10 are the views listed in
 * sViewsWithIds, cast in that order for the base constructor. The vm variable comes in through
 * setVm or the generic setVariable and sets a dirty bit. No expression reads vm, so
 * executeBindings only clears the flags.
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

/** The binding of R.layout.ac_market_hot_board: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class AcMarketHotBoardBindingImpl extends AcMarketHotBoardBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value is the array slot; for example, drawer_layout lands in bindings[1] and is cast to
    // VerticalDrawerLayout as the first view argument.
    sViewsWithIds.put(R.id.drawer_layout, 1);
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.iv_title_bg, 3);
    sViewsWithIds.put(R.id.left_title, 4);
    sViewsWithIds.put(R.id.news_header, 5);
    sViewsWithIds.put(R.id.rv_news, 6);
    sViewsWithIds.put(R.id.scroll_view, 7);
    sViewsWithIds.put(R.id.stock_drawer, 8);
    sViewsWithIds.put(R.id.subtitle, 9);
    sViewsWithIds.put(R.id.title_bar, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Bit 0x1 means vm changed and bit 0x2 means invalidateAll ran. The initial -1 sets both bits,
   * so the first pass counts as pending.
   */
  private long mDirtyFlags = -1L;

  public AcMarketHotBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus the ten views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AcMarketHotBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.android.libui.drawer.VerticalDrawerLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.view.View) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (com.melritec.android.libui.drawer.DrawerLayoutScrollView) bindings[7], (com.melritec.market.mvp.ui.widget.ConstituentStockDrawerView) bindings[8], (android.widget.TextView) bindings[9], (com.melritec.common.uiLib.CustomTitleBar) bindings[10]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag so setRootTag can store this binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the invalidate bit 0x2, which keeps hasPendingBindings true until executeBindings
      // runs.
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
    // Only BR.vm is accepted. A non-null value of another type under that id fails the cast with
    // ClassCastException.
    if (BR.vm == variableId) {
      setVm((com.melritec.market.mvvm.viewmodel.HotAttentionViewModel) variable);
    } else {
      return false;
    }
    // True tells the caller that the variable was taken.
    return true;
  }

  @Override
  public void setVm(@Nullable com.melritec.market.mvvm.viewmodel.HotAttentionViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      // OR keeps any bit already pending; for example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear about the new vm before the rebind is scheduled.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expression reads vm, so the pass only resets every flag to clean.
      mDirtyFlags = 0;
    }
  }
}
