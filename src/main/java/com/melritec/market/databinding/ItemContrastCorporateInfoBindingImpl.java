/*
 * Builds the binding for the corporate info comparison cell. The constructor maps the FrameLayout
 * root and two views with ids, an ImageView and a TextView, into slots 0 to 2, and passes the last
 * two to the parent. One bindable variable, data of type KlineMilestone, can be set directly or
 * through setVariable with BR.data. Dirty bits record what changed: 0x1 for data and 0x2 for a
 * full invalidation.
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
import com.ll.chart.drawing.entity.KlineMilestone;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.item_contrast_corporate_info: finds the views the binding declares by id under a FrameLayout root; the placeholder binds no expressions. */
public class ItemContrastCorporateInfoBindingImpl extends ItemContrastCorporateInfoBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the constructor's casts: slot 1 is cast to ImageView and slot 2
    // to TextView.
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.text_view, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Every bit is set until invalidateAll in the constructor replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemContrastCorporateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 slots are the root plus the two ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemContrastCorporateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so a full invalidation replaces any pending data bit
      // with the single bit 0x2.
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
    // Any id other than BR.data returns false. A BR.data value that is not a KlineMilestone throws
    // ClassCastException in the cast.
    if (BR.data == variableId) {
      setData((KlineMilestone) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(@Nullable KlineMilestone data) {
    this.mData = data;
    synchronized (this) {
      // The lock guards mDirtyFlags against a concurrent invalidateAll or executeBindings, both of
      // which lock on the same object.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.data are told of the change before the rebind pass is scheduled.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // All pending bits are dropped without being read, so setting data changes no view and only
      // stores the value.
      mDirtyFlags = 0;
    }
  }
}
