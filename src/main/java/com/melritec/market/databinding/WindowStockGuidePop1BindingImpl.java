/*
 * Builds the concrete binding for window_stock_guide_pop_1. It maps the root FrameLayout and
 * tvText into a two-slot array. It tracks three dirty bits in mDirtyFlags: 0x1 for imgUrl, 0x2 for
 * text and 0x4 for the whole layout. A variable write comes in through a typed setter or through
 * setVariable by BR id. Each write stores the value, sets its bit, notifies observers and asks for
 * a rebind. executeBindings later resets every bit.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.window_stock_guide_pop_1: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class WindowStockGuidePop1BindingImpl extends WindowStockGuidePop1Binding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvText takes slot 1 and the root takes slot 0, so mapBindings needs two slots.
    sViewsWithIds.put(R.id.tv_text, 1);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * For example, right after construction it is 0x4. A setText call then makes it 0x6. After
   * executeBindings it is 0.
   */
  private long mDirtyFlags = -1L;

  public WindowStockGuidePop1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private WindowStockGuidePop1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending bits, since 0x4 already stands for every binding.
      mDirtyFlags = 0x4L;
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
    if (BR.imgUrl == variableId) {
      // The cast assumes a String or null. Any other object throws ClassCastException.
      setImgUrl((java.lang.String) variable);
    } else if (BR.text == variableId) {
      setText((java.lang.String) variable);
    } else {
      // An unknown id returns false, which tells the caller that this layout has no such variable.
      return false;
    }
    return true;
  }

  @Override
  public void setImgUrl(@Nullable java.lang.String imgUrl) {
    this.mImgUrl = imgUrl;
    synchronized (this) {
      // |= keeps bits already pending. Setting imgUrl and then text before a frame leaves 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the change before the rebind is scheduled.
    notifyPropertyChanged(BR.imgUrl);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable java.lang.String text) {
    this.mText = text;
    synchronized (this) {
      // Bit 0x2 belongs to text, separate from imgUrl's 0x1.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // All three bits are cleared together, so hasPendingBindings turns false after one pass.
      mDirtyFlags = 0;
    }
  }
}
