/*
 * Binds the ad banner view from an array of root views. It maps the banner pager into slot 1,
 * registers itself on all roots and keeps only a dirty flag. invalidateAll raises the flag and
 * schedules a rebind, executeBindings lowers it, and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.R;

/**
 * This layout has no variables, so binding only clears the dirty flag.
 */
public class CommentSocialAdBannerViewBindingImpl extends CommentSocialAdBannerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the layout's root; the bound views follow from slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_view, 1);
  }

  public CommentSocialAdBannerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 2 slots: the root at 0 and banner_view at 1.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private CommentSocialAdBannerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] is the binding's root. The view in slot 1 must be a BannerViewPager, or the cast
    // throws.
    super(bindingComponent, roots[0], 0
        , (com.zhpan.bannerview.BannerViewPager) bindings[1]
        );
    // Registers this binding on each root view so it can be found from any of them.
    setRootTag(roots);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A rebind here only clears the flag and touches no view. A later invalidateAll raises the
      // flag again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
