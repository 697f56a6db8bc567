/*
 * Binds the mark_view_watchlist_fund layout, which may inflate to more than one root view, so both
 * constructors take a View array instead of a single root. mapBindings fills a 12-slot array
 * across the roots using the static table, which covers only slots 8 to 11. The private
 * constructor passes slots 0 to 11 to the superclass fields and takes roots[0] as the binding's
 * root. mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the instance lock.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.R;

public class MarkViewWatchlistFundBindingImpl extends MarkViewWatchlistFundBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // view ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only these four views are looked up by id: slot 8 becomes price, 9 change, 10 lastDate and
    // 11 rate.
    sViewsWithIds.put(R.id.price, 8);
    sViewsWithIds.put(R.id.change, 9);
    sViewsWithIds.put(R.id.lastDate, 10);
    sViewsWithIds.put(R.id.rate, 11);
  }

  private long mDirtyFlags = -1L;
  public MarkViewWatchlistFundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // The 12 covers slots 0 to 11, including the eight views that have no entry in the id table.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
  }
  private MarkViewWatchlistFundBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] serves as the single root the superclass stores; bindings[0] is the view passed as
    // tvFundValue.
    super(bindingComponent, roots[0], 0
        , (androidx.legacy.widget.Space) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (com.melritec.watchlist.ui.widget.ScrollerFundListItem) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    // Tags are cleared on exactly the eight views from slots 0 to 7, the ones not found through
    // the id table.
    this.space.setTag(null);
    this.tvFundTitle.setTag(null);
    this.llContainer.setTag(null);
    this.scrollerFundListItem.setTag(null);
    this.ivFundIcon.setTag(null);
    this.tvFundName.setTag(null);
    this.tvFundValue.setTag(null);
    this.tvFundExtra.setTag(null);
    // Registers this binding on every root in the array, not just the first.
    setRootTag(roots);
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
    // No observable fields are registered, since localFieldCount was passed as 0, so this reports
    // no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the dirty flag; with no expressions to evaluate, a rebind leaves the views as
    // they are.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
