/*
 * Wraps the history_timeline_view layout, whose root is itself a HistoryTimelineView, using plain
 * view binding rather than data binding. inflate creates the view and hands it to bind. bind casts
 * the root and stores that same object in both fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.HistoryTimelineView;

public final class HistoryTimelineViewBinding implements ViewBinding {
  @NonNull
  private final HistoryTimelineView rootView;

  @NonNull
  public final HistoryTimelineView historyTimelineView;

  private HistoryTimelineViewBinding(@NonNull HistoryTimelineView rootView,
      @NonNull HistoryTimelineView historyTimelineView) {
    this.rootView = rootView;
    this.historyTimelineView = historyTimelineView;
  }

  @Override
  @NonNull
  public HistoryTimelineView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTimelineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach set to false, so layout params are resolved from parent,
   * then adds the view by hand. Passing attachToParent as true therefore requires a non-null
   * parent.
   */
  @NonNull
  public static HistoryTimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_timeline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTimelineViewBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null is rejected here with an exception
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the timeline view itself; any other view type fails with ClassCastException.
    HistoryTimelineView historyTimelineView = (HistoryTimelineView) rootView;

    return new HistoryTimelineViewBinding((HistoryTimelineView) rootView, historyTimelineView);
  }
}
