/*
 * Builds the share card binding from a single root. mapBindings walks the view tree once and fills
 * a twelve-slot array: slot 0 is the RelativeLayout root and slots 1 to 11 are the ids in the
 * table below, which the private constructor casts to the parent's field types. The binding then
 * invalidates itself, scheduling one rebind that only resets the dirty flag, since the layout has
 * no variables and observes no fields.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.common_dialog_third_share_layout_self_stock_card: finds its views by id; the layout binds no expressions. */
public class CommonDialogThirdShareLayoutSelfStockCardBindingImpl extends CommonDialogThirdShareLayoutSelfStockCardBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_tab, 1);
    sViewsWithIds.put(R.id.iv_real, 2);
    // Slot 3 becomes the share platform view even though its id reads ll_share_platform; the cast
    // in the constructor, not the id name, decides the type.
    sViewsWithIds.put(R.id.ll_share_platform, 3);
    sViewsWithIds.put(R.id.ll_view, 4);
    sViewsWithIds.put(R.id.sbv_brand, 5);
    sViewsWithIds.put(R.id.segment_tab, 6);
    sViewsWithIds.put(R.id.share_title, 7);
    sViewsWithIds.put(R.id.sl_view, 8);
    sViewsWithIds.put(R.id.tv_stock_name, 9);
    sViewsWithIds.put(R.id.tv_time, 10);
    sViewsWithIds.put(R.id.vp_view, 11);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public CommonDialogThirdShareLayoutSelfStockCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is one slot for the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private CommonDialogThirdShareLayoutSelfStockCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (com.melritec.common.uiLib.share.BottomSharePlatformView) bindings[3], (android.widget.LinearLayout) bindings[4], (com.melritec.common.uiLib.share.QrCodeForCardShareView) bindings[5], (global.longbridge.libpierui.segment.SegmentedControlView) bindings[6], (com.melritec.android.mdmarket.export.view.CommonStockShareTitleView) bindings[7], (android.widget.ScrollView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (androidx.viewpager.widget.ViewPager) bindings[11]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
      // Any set bit counts, so both the initial all-ones value and the 0x1 set by invalidateAll
      // report pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Runs on the rebind that requestRebind scheduled and only clears the flag, because no view
    // here takes a bound value.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
