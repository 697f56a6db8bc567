/*
 * Concrete binding for the analysis container that ties an included title bar binding and a lazily
 * inflated stub into the parent's rebind cycle. mapBindings fills four slots: 0 for the root, 1
 * for the included market_title_bar binding, 2 for the ViewStub and 3 for the view pager. The
 * title bar is observed as local field 0, so its changes set bit 0x1 in mDirtyFlags, while
 * invalidateAll uses bit 0x2. executeBindings clears both bits and then runs the child bindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.market.R;
import com.melritec.market.BR;

public class ActivityStockDetailAnalysisContainerBindingImpl extends
    ActivityStockDetailAnalysisContainerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Declares that the view in slot 0 includes market_title_bar, and that its binding goes into
    // slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"market_title_bar"},
        new int[] {1},
        new int[] {R.layout.market_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.follow_pop, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  private long mDirtyFlags = -1L;

  public ActivityStockDetailAnalysisContainerBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityStockDetailAnalysisContainerBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because the title bar binding is the one observed field.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
        , (com.melritec.market.databinding.MarketTitleBarBinding) bindings[1]
        , (com.melritec.market.mvp.ui.widget.ViewPagerForScrollView) bindings[3]
        );
    this.rootLayout.setTag(null);
    // Lets the stub's binding, once it is inflated, join this binding as its container.
    this.followPopStub.setContainingBinding(this);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so a full refresh also reaches the included title bar.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleBar((com.melritec.market.databinding.MarketTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(
      com.melritec.market.databinding.MarketTitleBarBinding TitleBar, int fieldId) {
    // Only the BR.TITLE_BAR field id marks this binding dirty. Any other id is ignored.
    if (fieldId == BR.TITLE_BAR) {
      synchronized(this) {
          mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
    // The stub's binding is null until the stub has been inflated, so it only runs after that.
    if (this.followPopStub.getBinding() != null) {
      executeBindingsOn(this.followPopStub.getBinding());
    }
  }
}
