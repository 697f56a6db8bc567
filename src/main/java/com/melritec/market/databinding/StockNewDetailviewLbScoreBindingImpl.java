/*
 * Binds the score detail layout. The constructor maps ids to view slots. Each of the four setters
 * stores its variable, marks one dirty bit and requests a rebind. executeBindings later updates
 * only the sections whose bits are set. The dirty bits are shared state guarded by synchronizing
 * on the binding: 0x1 is data, 0x2 is lock, 0x4 is showIndustryRank, 0x8 is showInfo and 0x10 is a
 * full rebind. The constructor ends with invalidateAll, so the views are set once even before any
 * variable is given.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.BR;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockScorePolygonsView;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData;
import com.melritec.market.mvvm.ui.widget.ScoreCompareSummaryView;

/**
 * The binding of R.layout.stock_new_detailview_lb_score: finds its views by id; data shows the value-trap section
 * (when trap_enabled) with its title and content, lock shows the unlock button, showIndustryRank the industry rank
 * row; showInfo is stored only (nothing in the layout reads it).
 */
public class StockNewDetailviewLbScoreBindingImpl extends StockNewDetailviewLbScoreBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
    // slots 1 to 15 go to the base class fields in this order, and slots 16 to 18 are the trap
    // views this class writes itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_unlock, 1);
    sViewsWithIds.put(R.id.img_rank_arrow, 2);
    sViewsWithIds.put(R.id.img_score_change, 3);
    sViewsWithIds.put(R.id.img_trap_arrow, 4);
    sViewsWithIds.put(R.id.img_trap_icon, 5);
    sViewsWithIds.put(R.id.layout_trap_content, 6);
    sViewsWithIds.put(R.id.layout_trap_title, 7);
    sViewsWithIds.put(R.id.rel_rank, 8);
    sViewsWithIds.put(R.id.report_period_view, 9);
    sViewsWithIds.put(R.id.score_polygons_view, 10);
    sViewsWithIds.put(R.id.title_bar, 11);
    sViewsWithIds.put(R.id.tv_multi_letter, 12);
    sViewsWithIds.put(R.id.tv_rank, 13);
    sViewsWithIds.put(R.id.tv_rank_title, 14);
    sViewsWithIds.put(R.id.view_bottom, 15);
    sViewsWithIds.put(R.id.layout_trap, 16);
    sViewsWithIds.put(R.id.tv_trap_title, 17);
    sViewsWithIds.put(R.id.tv_trap_content, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout layoutTrap;
  @NonNull
  private final TextView tvTrapTitle;
  @NonNull
  private final TextView tvTrapContent;
  /**
   * Starts with every bit set, so hasPendingBindings is true until the first bind; the
   * constructor's invalidateAll then narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public StockNewDetailviewLbScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 19 slots: the root plus the 18 ids mapped above.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
  }

  private StockNewDetailviewLbScoreBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Each cast must match the view type that the layout declares for that id, or construction
    // throws ClassCastException.
    super(bindingComponent, roots[0], 0, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
        (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7],
        (LinearLayout) bindings[8], (ScoreCompareSummaryView) bindings[9], (StockScorePolygonsView) bindings[10],
        (CommonStockTitleBarView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14],
        (View) bindings[15]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the inflated root carried once mapBindings has run.
    this.mboundView0.setTag(null);
    this.layoutTrap = (LinearLayout) bindings[16];
    this.tvTrapTitle = (TextView) bindings[17];
    this.tvTrapContent = (TextView) bindings[18];
    // Records this binding on the root views so it can be looked up from them later.
    setRootTag(roots);
    // Must come after every view field is assigned, because the rebind it requests writes to
    // layoutTrap, tvTrapTitle, tvTrapContent, btnUnlock and relRank.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing into them: 0x10 alone is enough, since every mask in
      // executeBindings includes it.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including one left by a setter called after the last bind, means work is
      // pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids fall through to false, so the caller can tell the variable does not belong to
    // this layout. A value of the wrong type throws ClassCastException from the cast.
    if (BR.data == variableId) {
      setData((StockScoreIndustryRatingData) variable);
    } else if (BR.lock == variableId) {
      setLock((Boolean) variable);
    } else if (BR.showIndustryRank == variableId) {
      setShowIndustryRank((Boolean) variable);
    } else if (BR.showInfo == variableId) {
      setShowInfo((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable StockScoreIndustryRatingData data) {
    // The field is written outside the lock; the dirty bit set next is what makes executeBindings
    // pick it up.
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that data changed, then schedules the rebind that reads it.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setLock(@Nullable Boolean lock) {
    this.mLock = lock;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.lock);
    super.requestRebind();
  }

  @Override
  public void setShowIndustryRank(@Nullable Boolean showIndustryRank) {
    this.mShowIndustryRank = showIndustryRank;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showIndustryRank);
    super.requestRebind();
  }

  @Override
  public void setShowInfo(@Nullable Boolean showInfo) {
    this.mShowInfo = showInfo;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 local fields, so no observable is tracked and no change is handled
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshots and clears the bits under the lock. A setter that runs while views are being
      // written sets its bit again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so all three trap views use the same object.
    StockScoreIndustryRatingData data = mData;
    // Example: after setData alone, dirtyFlags is 0x1. 0x1 & 0x11 is nonzero, while 0x1 & 0x12 and
    // 0x1 & 0x14 are 0, so only the trap views are touched.
    if ((dirtyFlags & 0x11L) != 0) {
      // A null data hides the section, and the two setText calls below receive null, which empties
      // both texts.
      layoutTrap.setVisibility(data != null && data.getTrap_enabled() ? View.VISIBLE : View.GONE);
      tvTrapTitle.setText(data != null ? data.getTrap_title() : null);
      tvTrapContent.setText(data != null ? data.getTrap_content() : null);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // Boolean.TRUE.equals hides the view for both null and false.
      btnUnlock.setVisibility(Boolean.TRUE.equals(mLock) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Example: after invalidateAll, dirtyFlags is 0x10, so this mask and the two above all match
      // and every section is refreshed.
      relRank.setVisibility(Boolean.TRUE.equals(mShowIndustryRank) ? View.VISIBLE : View.GONE);
    }
  }
}
