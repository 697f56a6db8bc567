/*
 * Binds fragment_company_list_new with no variables and no expressions. Construction maps the root
 * FrameLayout and six id-bearing views into a seven-slot array, then passes them on in the order
 * the superclass constructor expects. The one dirty bit, 0x1, is set by invalidateAll and cleared
 * by executeBindings, which touches no view; setVariable rejects every id, and no observed field
 * can ask for a rebind.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The binding of R.layout.fragment_company_list_new: finds its views by id under a FrameLayout root; it binds no expressions. */
public class FragmentCompanyListNewBindingImpl extends FragmentCompanyListNewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here are the indices read back in the constructor, e.g. rv_notices in slot 5
    // becomes the rvNotices field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.scroller_layout, 2);
    sViewsWithIds.put(R.id.rv_company_act, 3);
    sViewsWithIds.put(R.id.capsule_menu, 4);
    sViewsWithIds.put(R.id.rv_notices, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentCompanyListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCompanyListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ: slot 4 feeds capsuleMenu first and slot 1 feeds
    // refreshLayout third, so the table and this call must change together.
    super(bindingComponent, root, 0, (CapsuleMenuView) bindings[4], (DataEmptyView) bindings[6],
        (SmartRefreshLayout) bindings[1], (EpoxyRecyclerView) bindings[3], (EpoxyRecyclerView) bindings[5],
        (ConsecutiveScrollerLayout) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so the first frame runs executeBindings once.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variableId is reported as unknown.
    return false;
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
}
