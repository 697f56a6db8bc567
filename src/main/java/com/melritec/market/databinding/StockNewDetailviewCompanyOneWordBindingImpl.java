/*
 * Builds the concrete binding for the company one-word layout from an array of root views. It
 * hands five id-found views to the superclass and keeps the FrameLayout root. Two Boolean
 * variables, showWiki and showLine, are stored by their setters; each setter sets its own dirty
 * bit and asks for a rebind, and invalidateAll sets a third bit. executeBindings, which runs on
 * rebind, only clears the dirty bits, so hasPendingBindings reports false afterwards.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.TextView;
import com.melritec.common.uiLib.GabrielleViewFlipper;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.stock_new_detailview_company_one_word: finds the views the binding declares by id under a FrameLayout root; the placeholder binds no expressions. */
public class StockNewDetailviewCompanyOneWordBindingImpl extends StockNewDetailviewCompanyOneWordBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
    // root, so the ids take slots 1 to 5, matching the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wiki_icon, 1);
    sViewsWithIds.put(R.id.company_icon, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.content_text, 4);
    sViewsWithIds.put(R.id.view_flipper, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Bit 0x1 is showWiki, 0x2 is showLine and 0x4 is the full invalidation. The field starts with
   * all bits set and holds 0x4 once the constructor's invalidateAll has run.
   */
  private long mDirtyFlags = -1L;

  public StockNewDetailviewCompanyOneWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Six slots: the root at 0 plus the five listed ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  private StockNewDetailviewCompanyOneWordBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding's root, so the array must hold at least one view. The casts
    // throw if a slot holds a view of another type.
    super(bindingComponent, roots[0], 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (GabrielleViewFlipper) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Drops the layout tag from the root after mapBindings has used it to find the root.
    this.mboundView0.setTag(null);
    // Tags every root in the array with this binding, so a later lookup on any of them returns
    // this instance.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs. For example, after setShowWiki the flags are 0x1, and
      // invalidateAll turns them into 0x4, not 0x5.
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
    // Unknown ids return false, so the caller learns that the layout has no such variable. A
    // non-Boolean value throws ClassCastException; null passes the cast and is stored.
    if (BR.showWiki == variableId) {
      setShowWiki((Boolean) variable);
    } else if (BR.showLine == variableId) {
      setShowLine((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setShowWiki(@Nullable Boolean showWiki) {
    this.mShowWiki = showWiki;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered on this binding for BR.showWiki, then schedules
    // executeBindings.
    notifyPropertyChanged(BR.showWiki);
    super.requestRebind();
  }

  @Override
  public void setShowLine(@Nullable Boolean showLine) {
    this.mShowLine = showLine;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showLine);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets under the same lock the setters use, so a reset never interleaves with a flag update
    // from another thread.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
