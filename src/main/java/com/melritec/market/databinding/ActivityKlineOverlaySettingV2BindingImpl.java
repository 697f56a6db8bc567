/*
 * Concrete binding for activity_kline_overlay_setting_v2. mapBindings fills a three-slot array:
 * slot 0 is the root, and slots 1 and 2 come from the id table. The constructor casts those slots
 * into the parent's two fields. The root SkinCompatLinearLayout is kept in a private field here
 * instead of being exposed. With no variables, the rebind cycle only sets and clears dirtyFlags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public class ActivityKlineOverlaySettingV2BindingImpl extends ActivityKlineOverlaySettingV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_title_bar, 1);
    sViewsWithIds.put(R.id.id_overlay_result_view, 2);
  }

  /**
   * Held only so its layout tag can be cleared in the constructor; no public field exposes it.
   */
  @NonNull
  private final SkinCompatLinearLayout rootLayout;

  // it is used to drive the dirty flag
  private long dirtyFlags = -1L;

  public ActivityKlineOverlaySettingV2BindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the array length: the root in slot 0 plus the title bar and result view in slots 1
    // and 2.
    this(bindingComponent, root, mapBindings(bindingComponent,root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityKlineOverlaySettingV2BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
        , (com.melritec.market.mvp.ui.widget.view.StockOverlayResultView) bindings[2]
    );
    // initialize components
    this.rootLayout = (skin.support.widget.SkinCompatLinearLayout) bindings[0];
    // Clears the layout tag that mapBindings has already consumed, then stores this binding on the
    // root so DataBindingUtil.getBinding can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending; executeBindings only resets the flag, because no view values are
    // bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist: the argument is ignored and true is returned for every id.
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
      // Zeroing the flag under the shared lock is the whole pass, so hasPendingBindings returns
      // false afterwards.
      this.dirtyFlags = 0;
    }
  }
}
