/*
 * Concrete binding for the transaction layout: it finds the root and eleven id-bearing views in
 * one walk, passes them up by slot, and routes the two declared variables through setVariable to
 * setData and setProxy. Those setters only store references, and executeBindings only clears the
 * dirty flags, so nothing in this class writes a view property from data or proxy.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvvm.viewmodel.TransactionViewModel;

import global.longbridge.libpierui.performance.PContainerLinearLayout;

public class FragmentDetailTransactionBindingImpl extends FragmentDetailTransactionBinding {
  /**
   * Starts fully dirty at -1; the constructor's invalidateAll then sets it to 0x4, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_margin_bg, 1);
    sViewsWithIds.put(R.id.option_capsule_top, 2);
    sViewsWithIds.put(R.id.group_title, 3);
    sViewsWithIds.put(R.id.tvExchangePrice, 4);
    sViewsWithIds.put(R.id.tvExchangeSize, 5);
    sViewsWithIds.put(R.id.tv_trades_direction, 6);
    sViewsWithIds.put(R.id.tvExchangeCodeTitle, 7);
    sViewsWithIds.put(R.id.refresh_layout, 8);
    sViewsWithIds.put(R.id.rv_trades, 9);
    sViewsWithIds.put(R.id.fl_scroll_bottom, 10);
    sViewsWithIds.put(R.id.iv_scroll_bottom, 11);
  }

  public FragmentDetailTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 12 is the root at index 0 plus the eleven ids registered above, which
    // occupy slots 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentDetailTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[3]
        , (PContainerLinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[11]
        , (com.melritec.common.uiLib.CapsuleMenuView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // rootLayout is the inherited field, already set from bindings[0] by the super call; its tag
    // is cleared before setRootTag links this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Returns false for an id that is neither BR.data nor BR.proxy, so a caller can tell that this
    // layout has no such variable; a value of the wrong type for a matching id fails the cast with
    // ClassCastException.
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.melritec.market.mvvm.viewmodel.TransactionViewModel) variable);
    }
    else if (BR.proxy == variableId) {
      setProxy((com.melritec.market.mvvm.viewmodel.TransactionViewModel.RefreshHelper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Assigns the field without touching mDirtyFlags or calling requestRebind, so the result of
   * hasPendingBindings does not change because of this call.
   */
  @Override
  public void setData(@Nullable TransactionViewModel data_) {
    this.data = data_;
  }
  @Override
  public void setProxy(@Nullable TransactionViewModel.RefreshHelper proxy_) {
    this.proxy = proxy_;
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
}
