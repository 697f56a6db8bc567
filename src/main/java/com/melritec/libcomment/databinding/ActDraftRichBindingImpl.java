/*
 * Builds the concrete binding for the drafts page and forwards its user events to the activity.
 * The constructor creates four callback bridges, each holding this binding and a source id; the
 * first rebind after invalidateAll attaches the two click bridges to the delete and edit views and
 * passes the two refresh bridges to the refresh layout adapter. When an event fires, the bridge
 * calls back into this class, which reads the current activity at that moment. Replacing the
 * activity therefore needs no rebind of the listeners. Two dirty bits are kept: 0x1 for the
 * activity and 0x2 for a full invalidation.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

/**
 * Maps the views of act_draft_rich by id; the variables are kept for the layout's expressions.
 */
public class ActDraftRichBindingImpl extends ActDraftRichBinding implements com.melritec.libcomment.generated.callback.OnClickBridge.ClickReceiver, com.melritec.libcomment.generated.callback.OnRefreshBridge.RefreshReceiver, com.melritec.libcomment.generated.callback.OnLoadMoreBridge.LoadMoreReceiver {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_bar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.tv_delete, 4);
    sViewsWithIds.put(R.id.tv_edit, 5);
  }

  /**
   * Each bridge is created once in the constructor and never replaced, so the listeners attached
   * to the views stay the same object.
   */
  @Nullable
  private final View.OnClickListener mCallbackDelete;
  @Nullable
  private final View.OnClickListener mCallbackEdit;
  @Nullable
  private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallbackRefresh;
  @Nullable
  private final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mCallbackLoadMore;

  public ActDraftRichBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 6 is the root plus the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActDraftRichBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 let _internalCallbackOnClick tell delete from edit; 3 and 4 tag the
    // refresh bridges.
    mCallbackDelete = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 1);
    mCallbackEdit = new com.melritec.libcomment.generated.callback.OnClickBridge(this, 2);
    mCallbackRefresh = new com.melritec.libcomment.generated.callback.OnRefreshBridge(this, 3);
    mCallbackLoadMore = new com.melritec.libcomment.generated.callback.OnLoadMoreBridge(this, 4);
    // Sets bit 0x2 so the first executeBindings attaches every listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x2, which is the only bit executeBindings acts on.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.activity is accepted; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((com.melritec.libcomment.ui.activity.DraftRichActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.melritec.libcomment.ui.activity.DraftRichActivity activity) {
    // The field is written before the flag, so a rebind or event that follows sees the new
    // activity.
    this.mActivity = activity;
    synchronized(this) {
      // Only bit 0x1 is set, so the listeners are not attached again; the bridges already read
      // mActivity whenever an event fires.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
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
    // Listeners are attached only when 0x2 is set. For example, flags are 0x2 after construction
    // and 0x3 after setActivity, so the first run attaches them. A later setActivity leaves 0x1,
    // and 0x1 & 0x2 is 0, so nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvDelete.setOnClickListener(mCallbackDelete);
      this.tvEdit.setOnClickListener(mCallbackEdit);
      // Passes both refresh bridges to the adapter together with the refresh layout they serve.
      binding2.BindingAdapters.bindRefreshProxy(this.refreshLayout, mCallbackRefresh, mCallbackLoadMore);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.melritec.libcomment.ui.activity.DraftRichActivity activity = mActivity;
    // An event that arrives before any activity is set, or after it is cleared to null, is
    // dropped.
    if (activity == null) {
      return;
    }
    // Source id 1 is the delete bridge; any other id, in practice 2 from the edit bridge, toggles
    // edit mode.
    if (sourceId == 1) {
      activity.deleteSelected();
    } else {
      activity.toggleEditMode();
    }
  }

  @Override
  public final void _internalCallbackOnRefresh(int sourceId, com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
    // The source id is not checked, because only the refresh bridge calls this method.
    com.melritec.libcomment.ui.activity.DraftRichActivity activity = mActivity;
    if (activity != null) {
      activity.reload();
    }
  }

  @Override
  public final void _internalCallbackOnLoadMore(int sourceId, com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
    // Only the load-more bridge calls this method, so the source id is not checked; a null
    // activity drops the event.
    com.melritec.libcomment.ui.activity.DraftRichActivity activity = mActivity;
    if (activity != null) {
      activity.fetchPage();
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
