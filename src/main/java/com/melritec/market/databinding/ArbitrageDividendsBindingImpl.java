/*
 * Builds the dividends binding. One mapBindings walk finds the root FrameLayout and the four views
 * that have ids, and the constructor gives those four to the parent. mDirtyFlags then tracks
 * pending work: 0x1 for a new view model and 0x2 for a full invalidation. Each setter or
 * invalidation requests a rebind, and executeBindings clears the bits.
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

/** The binding of R.layout.arbitrage_dividends: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ArbitrageDividendsBindingImpl extends ArbitrageDividendsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // CN entries take slots 1 and 2 and HK entries slots 3 and 4; with the root in slot 0, five
    // slots are requested.
    sViewsWithIds.put(R.id.cn_act_space, 1);
    sViewsWithIds.put(R.id.cn_company_act, 2);
    sViewsWithIds.put(R.id.hk_act_space, 3);
    sViewsWithIds.put(R.id.hk_company_act, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with all bits set and is narrowed to 0x2 by the constructor's invalidateAll. Access is
   * guarded by this binding's lock.
   */
  private long mDirtyFlags = -1L;

  public ArbitrageDividendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ArbitrageDividendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indexes must match sViewsWithIds. For example, slot 2 must hold a CompanyActView or
    // this cast throws.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (com.melritec.market.mvp.ui.widget.CompanyActView) bindings[2], (android.view.View) bindings[3], (com.melritec.market.mvp.ui.widget.CompanyActView) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind call on the same view can reuse it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 0x2 alone, dropping any pending 0x1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports work pending from construction or any setter until the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel) variable);
    } else {
      // Any id other than BR.viewModel is refused with false.
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Merges into the existing bits: for example, a pending 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Schedules the rebind pass rather than running it on this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears every pending bit under the same lock the setters use.
      mDirtyFlags = 0;
    }
  }
}
