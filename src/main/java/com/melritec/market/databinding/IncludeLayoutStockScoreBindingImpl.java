/*
 * Looks up seven child views of the stock score layout by id, passes them to the parent
 * constructor in parameter order, and keeps two nullable Boolean flags behind a dirty mask. Bit
 * 0x1 marks the industry rank flag, 0x2 the trap flag and 0x4 a full invalidation. Each setter
 * stores its value, sets its bit, notifies property observers and schedules a rebind.
 * executeBindings only clears the mask, so neither flag changes any view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.legacy.widget.Space;
import com.melritec.market.mvp.ui.widget.StockScorePolygonsView;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.include_layout_stock_score: finds the views the binding declares by id under a FrameLayout root; the placeholder binds no expressions. */
public class IncludeLayoutStockScoreBindingImpl extends IncludeLayoutStockScoreBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's number is its slot in the bindings array; slot 0 is the root, so mapBindings is
    // asked for 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.ll_container, 2);
    sViewsWithIds.put(R.id.polygons_view, 3);
    sViewsWithIds.put(R.id.space, 4);
    sViewsWithIds.put(R.id.tv_label, 5);
    sViewsWithIds.put(R.id.tv_rank, 6);
    sViewsWithIds.put(R.id.tv_score, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public IncludeLayoutStockScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private IncludeLayoutStockScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the same index order as the table above; a view of another type at an
    // index fails with ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (StockScorePolygonsView) bindings[3], (Space) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // A null variable passes the Boolean cast and is stored as null, while a non-Boolean value
    // fails the cast.
    if (BR.showIndustryRank == variableId) {
      setShowIndustryRank((Boolean) variable);
    } else if (BR.showTrap == variableId) {
      setShowTrap((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setShowIndustryRank(@Nullable Boolean showIndustryRank) {
    this.mShowIndustryRank = showIndustryRank;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showIndustryRank);
    super.requestRebind();
  }

  @Override
  public void setShowTrap(@Nullable Boolean showTrap) {
    this.mShowTrap = showTrap;
    synchronized (this) {
      // Example: after construction the mask is 0x4. Calling setShowIndustryRank and then
      // setShowTrap gives 0x4 | 0x1 | 0x2 = 0x7, and hasPendingBindings stays true until
      // executeBindings resets the mask to 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showTrap);
    super.requestRebind();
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
