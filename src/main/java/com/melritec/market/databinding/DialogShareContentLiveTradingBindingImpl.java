/*
 * Concrete holder for the live trading share dialog, which locates its views by id and passes them
 * to the abstract parent. mapBindings fills a four-slot array with the root LinearLayout in slot 0
 * and img_info, img and imgTrade in slots 1 to 3. Because the root is a public field of the
 * parent, this class keeps no root field of its own and works on the inherited one. Binding only
 * moves a dirty flag between set and cleared.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class DialogShareContentLiveTradingBindingImpl extends DialogShareContentLiveTradingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.img_info, 1);
    viewIdIndex.put(R.id.img, 2);
    viewIdIndex.put(R.id.imgTrade, 3);
  }

  /**
   * Starts at -1 with all bits set, so hasPendingBindings is true until executeBindings runs.
   */
  private long dirtyFlags = -1L;

  public DialogShareContentLiveTradingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 4 covers the root plus the three ids in viewIdIndex.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and stores nothing, because this class has no variable fields.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }

  private DialogShareContentLiveTradingBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments follow the parent's parameter order (image, infoImage, tradeImage, rootLayout),
    // which is why the indices go 2, 1, 3, 0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    // rootLayout was assigned by the parent constructor from bindings[0], so it is already set at
    // this point; its inflation tag is cleared before setRootTag links the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind, and until it runs dirtyFlags stays 1.
    invalidateAll();
  }

}
