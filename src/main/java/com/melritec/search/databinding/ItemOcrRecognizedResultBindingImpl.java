/*
 * Connects item_ocr_recognized_result to a RecognizeStockItem. setData stores the item and sets
 * bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings copy the item's name
 * and code into tvName and tvCode. mapBindings fills a five-slot array ordered by the id table,
 * and all flag access happens under the instance lock.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.search.BR;
import com.melritec.search.R;

/**
 * Binding of R.layout.item_ocr_recognized_result; data fills the row's texts.
 */
public class ItemOcrRecognizedResultBindingImpl extends ItemOcrRecognizedResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_check, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_code, 3);
    sViewsWithIds.put(R.id.tv_market, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemOcrRecognizedResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemOcrRecognizedResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order is ivCheck, tvCode, tvMarket, tvName, while the table puts
    // tv_name in 2, tv_code in 3 and tv_market in 4; hence slots 1, 3, 4, 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Only BR.data is accepted; any other id is left unset and returns false.
    if (BR.data == variableId) {
      setData((com.melritec.search.entity.RecognizeStockItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable com.melritec.search.entity.RecognizeStockItem data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding's data property that it changed, before the rebind is
    // queued.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melritec.search.entity.RecognizeStockItem data = mData;
    // Mask 0x3 covers both bits: after setData alone the flags are 0x1, and after invalidateAll
    // they are 0x2; both 0x1 & 0x3 and 0x2 & 0x3 are non-zero. A null item leaves the texts as
    // they were.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      this.tvName.setText(data.getName());
      this.tvCode.setText(data.getCode());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
