/*
 * Concrete binding for the market temperature card. The public constructor maps the tree into four
 * slots, and the private constructor passes slots 1 to 3 as contentLayout, marketsFlipper and
 * temperatureView while keeping slot 0 as the FrameLayout root. No variables or observed fields
 * exist, so rebinding does nothing beyond clearing the dirty flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_temperature_makets_group_view: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class MarketTemperatureMaketsGroupViewBindingImpl extends MarketTemperatureMaketsGroupViewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots that must line up with the casts in the private constructor. For
    // example, R.id.markets_flipper goes to bindings[2], the GabrielleViewFlipper.
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.markets_flipper, 2);
    sViewsWithIds.put(R.id.temperature_view, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * All ones until the constructor's invalidateAll sets it to 0x1. Zero means no rebind is
   * pending.
   */
  private long mDirtyFlags = -1L;

  public MarketTemperatureMaketsGroupViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MarketTemperatureMaketsGroupViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (com.melritec.common.uiLib.GabrielleViewFlipper) bindings[2], (com.melritec.android.libui.view.TemperatureView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag after mapping, before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // True between invalidateAll and the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable belongs to this layout, so false is returned for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so executing only zeroes the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
