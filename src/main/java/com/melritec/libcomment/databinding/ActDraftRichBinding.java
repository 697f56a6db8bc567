/*
 * Gives typed references to the views of act_draft_rich: the bottom bar with its delete and edit
 * text views, and the refresh layout wrapping the recycler view. It also holds a bindable activity
 * variable; the concrete subclass stores it through setActivity and sends the delete, edit,
 * refresh and load-more events to it. Callers inflate the layout or bind an existing root, then
 * set the activity so those events have a target.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.DraftRichActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for act_draft_rich: the drafts list in its refresh layout and the bar with the delete and edit buttons; the buttons and the refresh layout call the activity
 */
public abstract class ActDraftRichBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * The activity that receives the layout's click, refresh and load-more events; it stays null
   * until setActivity is called.
   */
  @Bindable
  protected DraftRichActivity mActivity;

  /**
   * The activity is not passed here; it can only be supplied later through setActivity.
   */
  protected ActDraftRichBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomBar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView tvDelete, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  /**
   * The concrete subclass stores the value, marks it dirty and notifies listeners of the property
   * change; passing null makes later events do nothing.
   */
  public abstract void setActivity(@Nullable DraftRichActivity activity);

  @Nullable
  public DraftRichActivity getActivity() {
    // Returns the last value given to setActivity, or null if none has been given.
    return mActivity;
  }

  @NonNull
  public static ActDraftRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDraftRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDraftRichBinding>inflateInternal(inflater, R.layout.act_draft_rich, root, attachToRoot, component);
  }

  @NonNull
  public static ActDraftRichBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached from any parent, so the caller has to add it to a hierarchy.
    return ViewDataBinding.<ActDraftRichBinding>inflateInternal(inflater, R.layout.act_draft_rich, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActDraftRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDraftRichBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for this existing root.
    return (ActDraftRichBinding)bind(component, view, R.layout.act_draft_rich);
  }
}
