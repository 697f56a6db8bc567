/*
 * Implements the top-news row binding. One tree walk maps the FrameLayout root and four id'd views
 * into slots 0 to 4, and the private constructor hands slots 1 to 4 to the parent. The vm variable
 * is tracked by bit 0x1 of mDirtyFlags and full invalidation by bit 0x2. setVm and setVariable
 * with BR.vm mark the bit, notify listeners and request a rebind, and executeBindings clears the
 * flags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.item_notion_top_news: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ItemNotionTopNewsBindingImpl extends ItemNotionTopNewsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 4 in the same order as the parent constructor's parameters, and slot 0
    // is the root.
    sViewsWithIds.put(R.id.drawer_line, 1);
    sViewsWithIds.put(R.id.tv_news_date, 2);
    sViewsWithIds.put(R.id.tv_news_index, 3);
    sViewsWithIds.put(R.id.tv_news_title, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemNotionTopNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemNotionTopNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the invalidate-all bit. If setVm then ORs in 0x1, the flags become 0x3 until
      // executeBindings zeroes them.
      mDirtyFlags = 0x2L;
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
    // Only BR.vm is accepted. Any other id returns false, and a value that is not a
    // ConceptsInfo.NewsItem throws ClassCastException.
    if (BR.vm == variableId) {
      setVm((com.melritec.market.mvvm.entity.ConceptsInfo.NewsItem) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setVm(@Nullable com.melritec.market.mvvm.entity.ConceptsInfo.NewsItem vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the rebind runs, because requestRebind only schedules
    // executeBindings.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flags are cleared here, and no view is written.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
