/*
 * Gives typed access to the webview fragment layout: a refresh layout, a log text view and a
 * data-error view under a RelativeLayout root. The inflate overloads create the layout and hand
 * the root to bind. bind looks up the three children in order and throws, naming the first one it
 * cannot find. The root is stored twice, as rootView and as container.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.DataErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout activityWebviewLayout;

  /**
   * Filled with the root itself rather than found as a child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final DataErrorView viewDataError;

  private CommonFragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout activityWebviewLayout, @NonNull RelativeLayout container,
      @NonNull TextView tvLog, @NonNull DataErrorView viewDataError) {
    this.rootView = rootView;
    this.activityWebviewLayout = activityWebviewLayout;
    this.container = container;
    this.tvLog = tvLog;
    this.viewDataError = viewDataError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout params; attaching happens below. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.common_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentWebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // The lookup order decides which id is reported when several are absent. With both the refresh
    // layout and tv_log missing, only the refresh layout's name appears.
    missingId: {
      id = R.id.activity_webview_layout;
      SmartRefreshLayout activityWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWebviewLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, not the
      // missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.view_data_error;
      DataErrorView viewDataError = ViewBindings.findChildViewById(rootView, id);
      if (viewDataError == null) {
        break missingId;
      }

      return new CommonFragmentWebviewBinding((RelativeLayout) rootView, activityWebviewLayout,
          container, tvLog, viewDataError);
    }
    // id still holds the id of the lookup that returned null, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
