/*
 * Connects the score analysis layout to its own binding and to one child binding for the included
 * header. mapBindings fills four slots: the root at 0, the progress view at 1, the header binding
 * at 2 and the recycler view at 3. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the header, so the two bindings stay in step.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.melritec.market.R;

/** The binding of R.layout.fragment_stock_detail_style_score_analysis: finds its views by id under a FrameLayout root and binds its included layouts; the placeholder binds no expressions. */
public class FragmentStockDetailStyleScoreAnalysisBindingImpl extends FragmentStockDetailStyleScoreAnalysisBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 4 matches the bindings array size; setIncludes(0, ...) places the include directly under the
    // view in slot 0, the root, and stores its binding in slot 2.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"item_stock_detail_style_score_header"},
        new int[] {2},
        new int[] {R.layout.item_stock_detail_style_score_header});
    sViewsWithIds = new SparseIntArray();
    // The id table skips slot 2 because the include entry already claims it.
    sViewsWithIds.put(R.id.score_progress_view, 1);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentStockDetailStyleScoreAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentStockDetailStyleScoreAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds a binding object, not a View, because the include was declared in sIncludes.
    super(bindingComponent, root, 1, (com.melritec.market.mvp.ui.widget.StockScoreProgressView) bindings[1], (com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the header as a child of this binding, so a rebind request from the header goes
    // through this binding.
    setContainedBinding(this.scoreHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The header is invalidated as well, so a full rebind refreshes both bindings.
    scoreHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either binding has work: a clean parent with a dirty header still returns true.
    if (scoreHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets any LiveData in the header observe the same lifecycle as this
    // binding.
    scoreHeader.setLifecycleOwner(lifecycleOwner);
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
    // Runs the header's pending bindings after this binding's flags are cleared, so one
    // executePendingBindings call on the parent covers both.
    executeBindingsOn(scoreHeader);
  }
}
