/*
 * Concrete binding for frag_common_article_list. One walk of the root by mapBindings fills a
 * four-slot array, and the three id'd views go to the base constructor. The root then gets this
 * binding as its tag, and invalidateAll marks it dirty. executeBindings has no expressions to
 * apply, so a rebind just resets mDirtyFlags.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Maps the views of frag_common_article_list by id; the layout has no variables.
 */
public class FragCommonArticleListBindingImpl extends FragCommonArticleListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.erv_list, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    // Slot 3 is the skeleton; slots 1 to 3 must match the casts in the private constructor.
    sViewsWithIds.put(R.id.skeleton, 3);
  }

  public FragCommonArticleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root slot plus three mapped views; a fourth mapped view would need 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragCommonArticleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the single flag 0x1 and schedules the first rebind.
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
      // Nonzero from construction until a rebind clears it.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, then invalidateAll in the constructor sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
