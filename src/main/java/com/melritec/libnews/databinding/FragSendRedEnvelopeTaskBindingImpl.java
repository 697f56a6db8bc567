/*
 * Concrete binding for the red-envelope task layout: it resolves each view once into an array and
 * hands them to the abstract parent's fields. sViewsWithIds tells mapBindings which array slot
 * each view id goes to, and slot 0 is the root RelativeLayout. Because this binding writes no
 * values to its views, the dirty flag only records a full invalidation, and executeBindings just
 * clears it.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragSendRedEnvelopeTaskBindingImpl extends FragSendRedEnvelopeTaskBinding {

  /**
   * The layout includes no other layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slots 1 to 22 are listed here and slot 0
   * is kept for the root, giving the size 23 passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.melritec.libnews.R.id.ll_task, 1);
    sViewsWithIds.put(com.melritec.libnews.R.id.tv_task, 2);
    sViewsWithIds.put(com.melritec.libnews.R.id.ll_total_amount, 3);
    sViewsWithIds.put(com.melritec.libnews.R.id.tv_total_amount, 4);
    sViewsWithIds.put(com.melritec.libnews.R.id.et_total_amount, 5);
    sViewsWithIds.put(com.melritec.libnews.R.id.tv_total_amount_unit, 6);
    sViewsWithIds.put(com.melritec.libnews.R.id.ll_total_number, 7);
    sViewsWithIds.put(com.melritec.libnews.R.id.tv_total_number, 8);
    sViewsWithIds.put(com.melritec.libnews.R.id.et_total_number, 9);
    sViewsWithIds.put(com.melritec.libnews.R.id.tv_total_number_unit, 10);
    sViewsWithIds.put(com.melritec.libnews.R.id.ll_total_allocation, 11);
    sViewsWithIds.put(com.melritec.libnews.R.id.tv_allocation, 12);
    sViewsWithIds.put(com.melritec.libnews.R.id.item_send_ontime, 13);
    sViewsWithIds.put(com.melritec.libnews.R.id.v_send_ontime, 14);
    sViewsWithIds.put(com.melritec.libnews.R.id.ll_send_ontime, 15);
    sViewsWithIds.put(com.melritec.libnews.R.id.tv_send_desc, 16);
    sViewsWithIds.put(com.melritec.libnews.R.id.tv_time, 17);
    sViewsWithIds.put(com.melritec.libnews.R.id.item_countdown, 18);
    sViewsWithIds.put(com.melritec.libnews.R.id.ll_countdown_tip, 19);
    sViewsWithIds.put(com.melritec.libnews.R.id.tv_show_amount, 20);
    sViewsWithIds.put(com.melritec.libnews.R.id.rb_pay, 21);
    sViewsWithIds.put(com.melritec.libnews.R.id.view_keyboard, 22);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public FragSendRedEnvelopeTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree once and fills the 23-slot array; the private constructor
      // then casts the slots into fields.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragSendRedEnvelopeTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the view type at that slot. For example, ll_task is put at slot 1
      // above and arrives here as the LinearLayout llTask; a mismatched slot would throw
      // ClassCastException.
      super(bindingComponent, root, 0
          , (android.widget.EditText) bindings[5]
          , (android.widget.EditText) bindings[9]
          , (com.melritec.android.libui.item.CommonListItemView) bindings[18]
          , (com.melritec.android.libui.item.CommonListItemView) bindings[13]
          , (android.widget.LinearLayout) bindings[19]
          , (android.widget.LinearLayout) bindings[15]
          , (android.widget.LinearLayout) bindings[1]
          , (android.widget.LinearLayout) bindings[11]
          , (android.widget.LinearLayout) bindings[3]
          , (android.widget.LinearLayout) bindings[7]
          , (global.longbridge.libpierui.button.RoundButton) bindings[21]
          , (android.widget.TextView) bindings[12]
          , (android.widget.TextView) bindings[16]
          , (android.widget.TextView) bindings[20]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[17]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[8]
          , (android.widget.TextView) bindings[10]
          , (android.view.View) bindings[14]
          , (com.melritec.common.uiLib.keyboard.KeyboardContainer) bindings[22]
          );
      this.rootLayout = (android.widget.RelativeLayout) bindings[0];
      // The root's tag is cleared first, and setRootTag then records this binding on the root
      // view.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Sets the flag so that a first binding pass is scheduled.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so 0x1 is the only value set here; the all-ones initial
            // value only matters until the constructor calls this.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings runs, since only invalidateAll sets a
      // flag.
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
    // With no observable fields registered, no field change calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views; clearing the flags makes hasPendingBindings report
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
