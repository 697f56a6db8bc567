/*
 * Binds the web page screen layout to typed fields: a SmartRefreshLayout, a title bar, a switch
 * indicator, a progress bar, a log TextView and an error view. inflate loads
 * R.layout.common_activity_webview and passes the root to bind. bind looks up six views by id,
 * reuses the root itself as the container field, and hands all of them to the private constructor.
 * The first absent id aborts with an exception that names it.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for {@link android.widget.RelativeLayout} without data.
 * <p>
 * Root: {@link android.widget.RelativeLayout}
 */
public final class CommonActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SmartRefreshLayout activityWebviewLayout;

  @NonNull
  public final SwitchIndicator customSwitchButton;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * Refers to the same object as root, because bind assigns it from the root view instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final DataErrorView viewDataError;

  private CommonActivityWebviewBinding(@NonNull RelativeLayout root,
      @NonNull SmartRefreshLayout activityWebviewLayout,
      @NonNull SwitchIndicator customSwitchButton, @NonNull CustomTitleBar customTitleBar,
      @NonNull RelativeLayout container, @NonNull ProgressBar progressBar1, @NonNull TextView tvLog,
      @NonNull DataErrorView viewDataError) {
    this.root = root;
    this.activityWebviewLayout = activityWebviewLayout;
    this.customSwitchButton = customSwitchButton;
    this.customTitleBar = customTitleBar;
    this.container = container;
    this.progressBar1 = progressBar1;
    this.tvLog = tvLog;
    this.viewDataError = viewDataError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind casts to RelativeLayout; a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityWebviewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.activity_webview_layout;
      SmartRefreshLayout activityWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWebviewLayout == null) {
        break missingId;
      }

      id = R.id.custom_switch_button;
      SwitchIndicator customSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (customSwitchButton == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      // No lookup or null check is needed because the container is the root view itself. If the
      // root is not a RelativeLayout, the cast throws ClassCastException here, before the
      // remaining ids are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups after the container resume with progressBar1, so a layout lacking both it and
      // tv_log reports only progressBar1.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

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

      return new CommonActivityWebviewBinding((RelativeLayout) rootView, activityWebviewLayout,
          customSwitchButton, customTitleBar, container, progressBar1, tvLog, viewDataError);
    }
    // getResourceName returns package:id/name, so a missing view_data_error gives "Missing
    // required view with ID: <package>:id/view_data_error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
