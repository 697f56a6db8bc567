/*
 * Connects the timeline display mode layout to its abstract binding. mapBindings fills ten slots,
 * the root at 0 and nine id'd views at 1 to 9, and the private constructor casts each slot to the
 * superclass's parameter type. A one-bit dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the binding's only state besides the views.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.activity_timeline_display_mode_setting: finds the views by id under a FrameLayout root; it binds no variables. */
public class ActivityTimelineDisplayModeSettingBindingImpl extends ActivityTimelineDisplayModeSettingBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the superclass constructor's parameter order, so reordering one entry
    // mismatches a cast.
    sViewsWithIds.put(R.id.line, 1);
    sViewsWithIds.put(R.id.other_mode_one_button, 2);
    sViewsWithIds.put(R.id.other_mode_two_button, 3);
    sViewsWithIds.put(R.id.share_mode_one_button, 4);
    sViewsWithIds.put(R.id.share_mode_two_button, 5);
    sViewsWithIds.put(R.id.timeline_shares_title, 6);
    sViewsWithIds.put(R.id.timeline_thesis_container, 7);
    sViewsWithIds.put(R.id.timeline_thesis_title, 8);
    sViewsWithIds.put(R.id.title_bar, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * -1 keeps bindings pending from construction.
   */
  private long mDirtyFlags = -1L;

  public ActivityTimelineDisplayModeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus nine views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityTimelineDisplayModeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 is cast to FrameLayout and the others to TextView or View; a different view type in
    // the layout fails here with ClassCastException.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.FrameLayout) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Removes the plain tag from the root once mapping is done.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view for later lookups.
    setRootTag(root);
    // Queues the first rebind pass.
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
      // Read under the lock that the flag's writers take.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no rebind follows a field change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
