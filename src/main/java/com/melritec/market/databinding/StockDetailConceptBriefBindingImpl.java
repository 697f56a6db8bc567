/*
 * Concrete binding for the concept brief layout, with no variables and no observed fields. The
 * constructor maps the root views into four slots, stores them, clears their tags and marks itself
 * dirty. Data binding later calls executeBindings, which only resets the dirty flag, because there
 * is nothing to bind.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

public class StockDetailConceptBriefBindingImpl extends StockDetailConceptBriefBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsIdMap = new SparseIntArray();

  static {
    viewsIdMap.put(R.id.tv_content, 2);
    viewsIdMap.put(R.id.tv_content_share, 3);
  }

  @NonNull
  private final FrameLayout frameLayout;

  /**
   * Value 0x1 marks a full rebind as pending; the initial -1 is replaced by invalidateAll in the
   * constructor.
   */
  private long dirtyFlags = -1;

  public StockDetailConceptBriefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Four slots: title bar at 0, frame layout at 1, content at 2 and share view at 3.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, includes, viewsIdMap));
  }

  private StockDetailConceptBriefBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (CommonStockTitleBarView) bindings[0]
        , (CollapsibleTextView) bindings[2]
        , (TextView) bindings[3]
    );
    this.frameLayout = (FrameLayout) bindings[1];
    // Clears the tags used during mapping, so these views carry no tag once binding is set up.
    this.frameLayout.setTag(null);
    this.titleBar.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which clears the flag set above.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, there are no observed fields whose changes could need a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
