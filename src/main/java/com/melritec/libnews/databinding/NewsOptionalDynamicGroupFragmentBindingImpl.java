/*
 * Concrete binding for the optional dynamic group fragment layout; it has no variables, so its
 * rebind cycle only sets and clears mDirtyFlags. The constructor resolves seven view slots through
 * the id map and keeps slot 0 as the private ConstraintLayout root. It then clears that root's tag
 * and schedules a first rebind with invalidateAll.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.libnews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public class NewsOptionalDynamicGroupFragmentBindingImpl extends NewsOptionalDynamicGroupFragmentBinding {

  @Nullable
  private static final  ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final  SparseIntArray viewIdMap;
  static {
    includedLayouts = null;
    // Each id maps to a fixed slot. For example, refresh_layout goes to slot 1, which the
    // constructor casts to SmartRefreshLayout and passes as refreshLayout. Slot 0 is not listed
    // because the root is found by its tag.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.refresh_layout, 1);
    viewIdMap.put(R.id.root_view, 2);
    viewIdMap.put(R.id.erv_list, 3);
    viewIdMap.put(R.id.news_data_error, 4);
    viewIdMap.put(R.id.ll_news_update_number, 5);
    viewIdMap.put(R.id.tv_news_update_number, 6);
  }
  /**
   * Root view of the layout, held here because the superclass has no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public NewsOptionalDynamicGroupFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover the root plus the six mapped ids; unlike the subtitle bindings, this
    // constructor takes a single root view rather than an array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }
  private NewsOptionalDynamicGroupFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the superclass expects, so a view of another type under that
    // id would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (EpoxyRecyclerView) bindings[3]
        , (LinearLayout) bindings[5]
        , (DataErrorView) bindings[4]
        , (SmartRefreshLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (SupportDrawableSizeTextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
