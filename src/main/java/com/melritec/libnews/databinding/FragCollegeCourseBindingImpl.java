/*
 * Concrete binding for the college course fragment layout. mapBindings collects three views: the
 * root at slot 0 and the ids registered in sViewsWithIds at slots 1 and 2. The constructor casts
 * them and passes them to the base class. A fragment variable can be set, but no binding
 * expression reads it, so executeBindings only clears the dirty flags.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.libnews.R;
import com.melritec.libnews.BR;
import com.melritec.libnews.ui.fragment.CollegeCourseFragment;

public class FragCollegeCourseBindingImpl extends FragCollegeCourseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each child id to its slot in the bindings array; mapBindings is told to expect 3 slots,
    // counting the root.
    sViewsWithIds.put(R.id.rv_course, 1);
    sViewsWithIds.put(R.id.view_empty_course_list, 2);
  }

  private long mDirtyFlags = -1L;

  public FragCollegeCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragCollegeCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[1]
        , (DataEmptyView) bindings[2]
        );
    // Clears the root's tag before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Sets bit 1 (value 2). hasPendingBindings stays true until executeBindings sets the
          // flags to zero.
          mDirtyFlags = 2L;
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
    boolean variableSet = true;
    // Any other variable id leaves the binding unchanged and returns false.
    if (BR.fragment == variableId) {
      setFragment((CollegeCourseFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFragment(@Nullable CollegeCourseFragment Fragment) {
    this.fragment = Fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
