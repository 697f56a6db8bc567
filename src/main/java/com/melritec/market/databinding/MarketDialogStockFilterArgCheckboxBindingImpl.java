/*
 * Keeps the checkbox row's view in step with a StockFilterCheckModel through a set of dirty bits:
 * 0x1 for model.title, 0x2 for model.check, 0x4 for a new model and 0x8 for a full invalidation.
 * setModel and the observable callbacks only set bits and request a rebind. executeBindings later
 * snapshots and clears the bits, re-registers listeners on the model's title and check
 * observables, and writes the text and enabled state to titleView. mDirtyFlags is shared by these
 * paths, so every read and write of it is synchronized.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.BR;

public class MarketDialogStockFilterArgCheckboxBindingImpl extends MarketDialogStockFilterArgCheckboxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public MarketDialogStockFilterArgCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of views mapBindings collects; bindings[0] is the root TextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MarketDialogStockFilterArgCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 2 local field slots, slot 0 for model.title and slot 1 for model.check, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[0]
        );
    this.titleView.setTag(null);
    setRootTag(root);
    // Sets only bit 0x8, so the first executeBindings runs both the title path and the check path
    // even when no model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (BR.model == variableId) {
      setModel((com.melritec.market.mvp.model.StockFilterCheckModel) variable);
    }
    else {
      // An unknown variable id is reported as not set instead of failing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.melritec.market.mvp.model.StockFilterCheckModel Model) {
    this.model = Model;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeModelCheck((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
    // Only a whole-object change notification marks the title dirty; any other field id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelCheck(androidx.databinding.ObservableBoolean ModelCheck, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTitleGet = null;
    com.melritec.market.mvp.model.StockFilterCheckModel model = this.model;
    androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
    boolean modelCheckGet = false;
    androidx.databinding.ObservableBoolean modelCheck = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is 0x1|0x4|0x8, so the title is re-read when it changed, when the model was
        // replaced, or when everything was invalidated. If only check fired, the flags are 0x2,
        // and 0x2 & 0xd is 0, so the text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                // Called even when modelTitle is null, so replacing the model drops the listener
                // on the old observable.
                updateRegistration(0, modelTitle);

                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.check
                    modelCheck = model.check;
                }
                updateRegistration(1, modelCheck);

                if (modelCheck != null) {
                    // read model.check.get()
                    modelCheckGet = modelCheck.get();
                }
        }
    }
    // With a null model, modelCheckGet stays false and the view is disabled; in the same way a
    // null title sets null text below.
    if ((dirtyFlags & 0xeL) != 0) {

        this.titleView.setEnabled(modelCheckGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.title
      flag 1 (0x2L): model.check
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
