/*
 * Builds the drawer binding. mapBindings walks the root's tree into a 10-slot array, with the root
 * in slot 0 and nine id-tagged views in slots 1 to 9. The constructor casts those slots into the
 * base class's fields. There are no variables, so the only dirty bit is 0x1 from invalidateAll,
 * and executeBindings clears it without writing any view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.view_dynamic_stock_detail_drawer: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ViewDynamicStockDetailDrawerBindingImpl extends ViewDynamicStockDetailDrawerBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must agree with the casts below: for example, tab_indicator in slot 7 must be a
    // TabPageIndicator.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drawer_header, 1);
    sViewsWithIds.put(R.id.drawer_title, 2);
    sViewsWithIds.put(R.id.expand_mask, 3);
    sViewsWithIds.put(R.id.iv_chat_icon, 4);
    sViewsWithIds.put(R.id.iv_chat_icon_bar, 5);
    sViewsWithIds.put(R.id.iv_right_iocn, 6);
    sViewsWithIds.put(R.id.tab_indicator, 7);
    sViewsWithIds.put(R.id.top_line, 8);
    sViewsWithIds.put(R.id.view_pager, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Holds all ones until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ViewDynamicStockDetailDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 slots are the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewDynamicStockDetailDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 5 are both cast to ChatGptIconView; a view of another class there throws
    // ClassCastException.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.TextView) bindings[2], (android.view.View) bindings[3], (com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView) bindings[4], (com.melritec.android.mdcomment.export.uilib.widget.ChatGptIconView) bindings[5], (android.widget.ImageView) bindings[6], (com.melritec.android.libui.tab.TabPageIndicator) bindings[7], (android.view.View) bindings[8], (androidx.viewpager.widget.ViewPager) bindings[9]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit in use, so overwriting loses nothing.
      mDirtyFlags = 0x1L;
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
    // Every variable id is refused with false and nothing is stored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was told there are 0 local fields, so nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the single bit so hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
