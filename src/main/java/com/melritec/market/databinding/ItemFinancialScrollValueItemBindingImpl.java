/*
 * Concrete binding for item_financial_scroll_value_item that copies the model's value string into
 * valueText. The constructor collects three views with mapBindings: the root at index 0, valueText
 * at 1, and the tv_yoy view at 2, found by its id. It then clears their binding tags and calls
 * invalidateAll. Pending work is a bit mask in mDirtyFlags, guarded by synchronizing on the
 * binding. setItem and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears the mask, then rewrites the text only if a relevant bit was set. yoyText is located but
 * never written here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvvm.entity.FinancialReportIndicatorsModel;

public class ItemFinancialScrollValueItemBindingImpl extends ItemFinancialScrollValueItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tv_yoy is looked up by id. Its index 2 matches the TextView cast in the private
    // constructor, while indexes 0 and 1 come from views that carry binding markers.
    sViewsWithIds.put(R.id.tv_yoy, 2);
  }
  // update flag
  private long mDirtyFlags = -1L;

  public ItemFinancialScrollValueItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array, one slot per view this binding collects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemFinancialScrollValueItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (TextView) bindings[2]
        );
    // The binding markers are cleared once mapBindings has read them. The root then gets the tag
    // that lets bind find this binding again.
    this.rootLayout.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // Forces a first full pass so valueText reflects the current item even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2L is flag 1 in the mapping below. executeBindings tests 0x3L, which covers both bits, so
      // a full invalidation still rewrites the text even though this assignment replaces any
      // pending bits.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit counts as pending, including the initial -1 before the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable is accepted, and any other id returns false. A non-null value of
    // another type makes the cast throw ClassCastException.
    if (BR.item == variableId) {
      setItem((FinancialReportIndicatorsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FinancialReportIndicatorsModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any bits already pending. For example, invalidateAll followed by setItem leaves
      // 0x2 | 0x1 = 0x3, which still leads to one full pass.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that item changed before the rebind is queued.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change inside the model never triggers a rebind; only
    // a new setItem call does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed under the lock. A setItem that arrives during the pass then
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemValueStr = null;
    FinancialReportIndicatorsModel item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item, itemValueStr stays null and is still passed to setText below.
        if (item != null) {
          // read item.valueStr
          itemValueStr = item.getValueStr();
        }
    }
    // Example: after setItem the mask is 0x1, and 0x1 & 0x3 is nonzero, so the text is rewritten.
    // With a mask of 0, nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.valueText, itemValueStr);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
