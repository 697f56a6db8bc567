/*
 * Fills the nine view fields of the stock position binding from the inflated tree and wires the
 * share button to the proxy fragment. mapBindings fills a ten-slot array, with slot 0 for the root
 * and slots 1 to 9 from sViewsWithIds, which the private constructor casts in order. Setting the
 * proxy, directly or through setVariable with BR.proxy, marks bit 0x1 and requests a rebind.
 * executeBindings then clears the flags and replaces btnShare's click listener. invalidateAll uses
 * the same bit, so each rebind reapplies the listener from the current proxy.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.fragment.StockPositionFragment;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.uiLib.CustomTitleBar;
import global.longbridge.libpierui.button.RoundButton;

/**
 * Binds no expressions: the layout holds just the views its readers use.
 */
public class FragStockPositionBindingImpl extends FragStockPositionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_account, 2);
    sViewsWithIds.put(R.id.si_tab, 3);
    sViewsWithIds.put(R.id.view_status, 4);
    sViewsWithIds.put(R.id.layout_pager, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    // btn_share sits at slot 7, so bindings[7] is the view cast to RoundButton and later given the
    // click listener.
    sViewsWithIds.put(R.id.btn_share, 7);
    sViewsWithIds.put(R.id.layout_content, 8);
    sViewsWithIds.put(R.id.fl_share_page, 9);
  }

  public FragStockPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root slot plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragStockPositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTitleBar) bindings[1]
        , (TextView) bindings[2]
        , (LBTabSegment) bindings[3]
        , (View) bindings[4]
        , (FrameLayout) bindings[5]
        , (ViewPager) bindings[6]
        , (RoundButton) bindings[7]
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // BR.proxy is the only id accepted; any other id returns false and the value is dropped. A
    // non-null value that is not a StockPositionFragment throws ClassCastException at the cast.
    if (BR.proxy == variableId) {
      setProxy((StockPositionFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setProxy(@Nullable StockPositionFragment proxy) {
    // Stores the fragment before setting the dirty bit, so the rebind it requests reads the new
    // value. Example: setProxy(null) still schedules a rebind, which then clears btnShare's click
    // listener.
    this.mProxy = proxy;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The proxy is read into a local before the flags are cleared, and the lambda captures that
    // local. The listener therefore calls showSharePreview on the fragment present at bind time
    // until the next rebind replaces it.
    StockPositionFragment proxy = mProxy;
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // the share button: android:onClick="@{() -> proxy.showSharePreview()}"
    btnShare.setOnClickListener(proxy == null ? null : v -> proxy.showSharePreview());
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
