/*
 * Connects the global search layout to its click proxy. The constructor fills the view slots,
 * creates one click listener with source id 1, and marks the binding fully dirty; the first rebind
 * then attaches that listener to the cancel label. A tap comes back through
 * _internalCallbackOnClick, which reads the current proxy and calls its onBackClick. Dirty flags
 * form a bit set: 0x1 means the proxy changed and 0x2 means a full invalidation. They are read and
 * cleared under the object's lock.
 */
package com.melritec.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.search.BR;
import com.melritec.search.R;

public class AcGlobalSearchBindingImpl extends AcGlobalSearchBinding implements com.melritec.search.generated.callback.ClickListener.InternalCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are not listed here; the constructor reads the root frame layout from slot 0
    // and the cancel label from slot 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.root_view, 2);
    sViewsWithIds.put(R.id.group_search_edittext, 3);
    sViewsWithIds.put(R.id.notice_view, 4);
    sViewsWithIds.put(R.id.et_search, 5);
    sViewsWithIds.put(R.id.pb_search_loading, 6);
    sViewsWithIds.put(R.id.iv_import_picture, 7);
    sViewsWithIds.put(R.id.iv_search_clear, 8);
    sViewsWithIds.put(R.id.group_search_default, 9);
    sViewsWithIds.put(R.id.group_search_result, 10);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrameLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public AcGlobalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 slots are the root, the cancel label and the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AcGlobalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[5]
      , (android.widget.FrameLayout) bindings[9]
      , (android.view.View) bindings[3]
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (global.longbridge.libpierui.widget.NoticeView) bindings[4]
      , (com.airbnb.lottie.LottieAnimationView) bindings[6]
      , (com.melritec.search.widget.LBCoordinatorLayout) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    // The root and the cancel label both have their tags cleared, since they are the two views
    // taken from slots outside the id map.
    this.tvCancel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.melritec.search.generated.callback.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidation sets only 0x2, which executeBindings takes as the signal to attach
        // the cancel listener.
        mDirtyFlags = 0x2L;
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
    // Only BR.proxy is accepted. Any other id returns false, telling the caller that the variable
    // does not belong to this layout.
    if (BR.proxy == variableId) {
      setProxy((com.melritec.search.GlobalSearchActivity.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProxy(@Nullable com.melritec.search.GlobalSearchActivity.ClickProxy Proxy) {
    this.mProxy = Proxy;
    synchronized(this) {
      // Bit 0x1 marks the proxy as changed, but executeBindings acts only on 0x2, so setting the
      // proxy never re-attaches the listener; the listener reads mProxy at click time instead. For
      // example, after the first rebind the flags are 0, setProxy makes them 0x1, and the next
      // rebind clears them without touching the cancel label.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.proxy);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags in one locked step means any change made while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // Only a full invalidation (0x2) sets the cancel listener; a proxy change on its own (0x1)
        // leaves the label as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCallback1);
        }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // proxy
    com.melritec.search.GlobalSearchActivity.ClickProxy proxy = mProxy;
    // proxy != null
    boolean proxyJavaLangObjectNull = false;



    proxyJavaLangObjectNull = (proxy) != (null);
    // While no proxy is set, a tap on the cancel label does nothing.
    if (proxyJavaLangObjectNull) {



      proxy.onBackClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): proxy
      flag 1 (0x2L): null
    flag mapping end*/
}
