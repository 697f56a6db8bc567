/*
 * Builds the base-info binding by walking the inflated tree once, putting each of the eight views
 * that have ids into its own array slot, and passing them to the abstract parent. A long of dirty
 * bits tracks pending work: 0x1 marks a new view model and 0x2 a full invalidation. Each change
 * asks ViewDataBinding to schedule executeBindings, which clears the bits.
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

/** The binding of R.layout.arbitrage_base_info: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ArbitrageBaseInfoBindingImpl extends ArbitrageBaseInfoBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
    // take slots 1 to 8 and mapBindings is asked for 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_premium_info, 1);
    sViewsWithIds.put(R.id.layout_a_stock, 2);
    sViewsWithIds.put(R.id.layout_h_stock, 3);
    sViewsWithIds.put(R.id.tv_a_price, 4);
    sViewsWithIds.put(R.id.tv_a_rate, 5);
    sViewsWithIds.put(R.id.tv_h_price, 6);
    sViewsWithIds.put(R.id.tv_h_rate, 7);
    sViewsWithIds.put(R.id.tv_premium, 8);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2. Reads and
   * writes happen under this binding's lock.
   */
  private long mDirtyFlags = -1L;

  public ArbitrageBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ArbitrageBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot index registered for that id in sViewsWithIds, so reordering either
    // side hands the wrong view to the wrong field.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag so the binding can store itself there on the next line.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind on the same view finds it.
    setRootTag(root);
    // Marks the binding dirty right away so the first scheduled pass runs even before a view model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Dispatches the id that BR assigns to the layout's only variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel) variable);
    } else {
      // Any other variable id is refused. The false return tells the caller this layout declares
      // no such variable.
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR keeps any pending 0x2 invalidation. For example, 0x2 becomes 0x3 rather than being
      // replaced.
      mDirtyFlags |= 0x1L;
    }
    // Fires before the rebind request, so observers of the viewModel property learn of the change
    // even if no rebind has run yet.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered (the parent got a count of 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to 0 makes hasPendingBindings return false until the next setViewModel or
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
