/*
 * Builds the concrete binding for the expiring option child row. The public constructor collects
 * the views of the inflated tree into a six-slot array, and the private constructor passes slots 1
 * to 5 to the parent's fields and keeps slot 0 as the root. A single dirty bit records whether a
 * rebind is pending: invalidateAll sets it and schedules a pass, and executeBindings clears it
 * without touching any view. The layout has no variables, so setVariable refuses every id.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.item_active_expiring_option_detail_child: finds its views by id under a LinearLayout root; the placeholder binds no expressions. */
public class ItemActiveExpiringOptionDetailChildBindingImpl extends ItemActiveExpiringOptionDetailChildBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. For example, R.id.tv_label_field_two goes to
    // slot 3, which the private constructor casts to TimeCountdownView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_option_name, 1);
    sViewsWithIds.put(R.id.tv_label_field_one, 2);
    sViewsWithIds.put(R.id.tv_label_field_two, 3);
    sViewsWithIds.put(R.id.tv_label_field_three, 4);
    sViewsWithIds.put(R.id.tv_label_field_four, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set until invalidateAll, at the end of the constructor, narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemActiveExpiringOptionDetailChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 slots are slot 0 for the root plus one slot for each of the five entries in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemActiveExpiringOptionDetailChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (com.melritec.market.mvp.ui.widget.TimeCountdownView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag once mapBindings has read it.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so that a later lookup from that view returns this
    // instance.
    setRootTag(root);
    // Runs last, so the pass it schedules sees every view field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable exists for this layout, so every id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared without being read. After this, hasPendingBindings reports false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
