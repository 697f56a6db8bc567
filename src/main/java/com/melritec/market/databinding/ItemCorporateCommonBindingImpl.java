/*
 * Builds the common corporate item binding by mapping sixteen id-tagged views plus the root into
 * slots, passing them to the parent constructor, and tracking a pending-pass flag. No variables or
 * observed fields exist, so executeBindings only clears the flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ItemCorporateCommonBindingImpl extends ItemCorporateCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_item_main_title, 1);
    sViewsWithIds.put(R.id.id_action_first_vg, 2);
    sViewsWithIds.put(R.id.first_title, 3);
    sViewsWithIds.put(R.id.first_content, 4);
    sViewsWithIds.put(R.id.first_line, 5);
    sViewsWithIds.put(R.id.id_action_second_vg, 6);
    sViewsWithIds.put(R.id.second_title, 7);
    sViewsWithIds.put(R.id.second_content, 8);
    sViewsWithIds.put(R.id.second_line, 9);
    sViewsWithIds.put(R.id.id_action_third_vg, 10);
    sViewsWithIds.put(R.id.third_title, 11);
    sViewsWithIds.put(R.id.third_content, 12);
    sViewsWithIds.put(R.id.third_line, 13);
    sViewsWithIds.put(R.id.id_action_four_vg, 14);
    sViewsWithIds.put(R.id.four_title, 15);
    sViewsWithIds.put(R.id.four_content, 16);
  }
  /**
   * -1 marks everything dirty until invalidateAll sets it to 0x1 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemCorporateCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ItemCorporateCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent parameter order. For example, firstContent comes from slot 4 and
    // firstLine from slot 5, both recorded in sViewsWithIds. The root LinearLayout comes from slot
    // 0.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[3]
        , (AppCompatTextView) bindings[16]
        , (TextView) bindings[15]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[8]
        , (View) bindings[9]
        , (TextView) bindings[7]
        , (AppCompatTextView) bindings[12]
        , (View) bindings[13]
        , (TextView) bindings[11]
        );
    // rootLayout is the inherited public field, already set from slot 0 by the parent constructor.
    // It must be read after super returns.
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
    // Clears the flag under the lock shared with invalidateAll and hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
