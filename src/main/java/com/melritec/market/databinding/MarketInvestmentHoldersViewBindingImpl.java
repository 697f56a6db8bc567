/*
 * Binds a layout inflated as several top-level views. The constructor takes the array of roots,
 * mapBindings scans all of them into a six-slot array, and roots[0] becomes the binding's root.
 * Slots 1 to 5 go to the parent's fields in the order of sViewsWithIds, and slot 0 is held as a
 * FrameLayout. A single dirty bit, set by invalidateAll and cleared by executeBindings, is the
 * only state.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_investment_holders_view: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class MarketInvestmentHoldersViewBindingImpl extends MarketInvestmentHoldersViewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 here fix which cast in the private constructor each view receives; group at 1
    // must be a Group, top_title at 5 a TextView.
    sViewsWithIds.put(R.id.group, 1);
    sViewsWithIds.put(R.id.share_image, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
    sViewsWithIds.put(R.id.tips_image, 4);
    sViewsWithIds.put(R.id.top_title, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public MarketInvestmentHoldersViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 6 = slot 0 plus the five ids; the View[] overload of mapBindings walks each root in turn.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  private MarketInvestmentHoldersViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] is passed as the root; the other roots are reachable only through the slots
    // filled from them.
    super(bindingComponent, roots[0], 0, (androidx.constraintlayout.widget.Group) bindings[1], (android.widget.ImageView) bindings[2], (android.view.View) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5]);
    // Cast to FrameLayout, so the view in slot 0 must be one or this throws ClassCastException.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags every root with this binding, not just the first.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Requests a bind pass that will only reset the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that invalidateAll and executeBindings write under.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so there is nothing to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to 0 ends the pending state reported by hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
