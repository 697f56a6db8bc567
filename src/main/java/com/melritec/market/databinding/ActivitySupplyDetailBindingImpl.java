/*
 * Binds the supply detail layout. mapBindings puts the root in slot 0 and the title bar in slot 1,
 * and the constructor hands slot 1 to the superclass. Two dirty bits are used: 0x1 for the view
 * model and 0x2 for a full invalidation. setViewModel and invalidateAll set these bits and request
 * a rebind, and executeBindings clears them without updating any view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.activity_supply_detail: finds its views by id under a LinearLayout root; the placeholder binds no expressions. */
public class ActivitySupplyDetailBindingImpl extends ActivitySupplyDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title bar is the only view looked up by id.
    sViewsWithIds.put(R.id.title_bar, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivitySupplyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the title bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivitySupplyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.common.uiLib.CustomTitleBar) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Stores this binding on the root so later lookups on that view find it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidation bit, one above the view model's 0x1.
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
    // Routes BR.viewModel to the typed setter, and any other id returns false. A non-null value of
    // another type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // The OR keeps any other pending bit.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners the view model changed.
    notifyPropertyChanged(BR.viewModel);
    // Schedules executeBindings; repeated calls before it runs collapse into one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears both bits; no view reads the view model here.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
