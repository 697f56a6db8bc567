/*
 * Builds the dividend item binding by collecting the root LinearLayout and thirteen id-tagged
 * views through mapBindings, passing them to the parent in its parameter order, and tracking
 * whether a pass is pending. The layout binds no variables, so a pass only clears the dirty flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ItemCorporateDividendBindingImpl extends ItemCorporateDividendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The 14 slots are the root at 0 plus thirteen ids. Each group is vg, title, content in
   * consecutive slots; for example, the third group is 8, 9, 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_item_main_title, 1);
    sViewsWithIds.put(R.id.id_action_first_vg, 2);
    sViewsWithIds.put(R.id.first_title, 3);
    sViewsWithIds.put(R.id.first_content, 4);
    sViewsWithIds.put(R.id.id_action_second_vg, 5);
    sViewsWithIds.put(R.id.second_title, 6);
    sViewsWithIds.put(R.id.second_content, 7);
    sViewsWithIds.put(R.id.id_action_third_vg, 8);
    sViewsWithIds.put(R.id.third_title, 9);
    sViewsWithIds.put(R.id.third_content, 10);
    sViewsWithIds.put(R.id.id_action_four_vg, 11);
    sViewsWithIds.put(R.id.four_title, 12);
    sViewsWithIds.put(R.id.four_content, 13);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * -1 marks all bits dirty until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemCorporateDividendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemCorporateDividendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace of the mapping: firstContent is slot 4, firstTitle slot 3, fourContent slot 13,
    // fourTitle slot 12, and mainTitle slot 1. Slot 0 is kept separately below.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag read by mapBindings. setRootTag then ties this binding to the root view
    // before the first pass is requested.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the shared lock, so hasPendingBindings reports false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
