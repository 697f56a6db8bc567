/*
 * Binds the debug_offline_diagnostic screen, a LinearLayout root with a title bar, a
 * SilentCheckBox and four text views. inflate builds the root detached, adds it to parent only
 * when asked, then calls bind. bind finds the six children by id in a fixed order and stops at the
 * first one not found, throwing an exception that carries that id's resource name. On success it
 * wraps the root and the six views in a new binding.
 */
package com.melritec.libdebug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libdebug.R;

public final class DebugOfflineDiagnosticBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SilentCheckBox cbOfflinePrint;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvLocalConfig;

  @NonNull
  public final TextView tvLocalResource;

  @NonNull
  public final TextView tvServerInfo;

  @NonNull
  public final TextView tvWeblog;

  private DebugOfflineDiagnosticBinding(@NonNull LinearLayout rootView,
      @NonNull SilentCheckBox cbOfflinePrint, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvLocalConfig, @NonNull TextView tvLocalResource,
      @NonNull TextView tvServerInfo, @NonNull TextView tvWeblog) {
    this.rootView = rootView;
    this.cbOfflinePrint = cbOfflinePrint;
    this.titleBar = titleBar;
    this.tvLocalConfig = tvLocalConfig;
    this.tvLocalResource = tvLocalResource;
    this.tvServerInfo = tvServerInfo;
    this.tvWeblog = tvWeblog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugOfflineDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugOfflineDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent, when given, only shapes the root's
    // layout params and the addView below does the attaching; a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.debug_offline_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugOfflineDiagnosticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if cb_offline_print, title_bar and tv_local_config resolve but tv_local_resource
    // does not, the break leaves id at tv_local_resource, so the exception names it and
    // tv_server_info and tv_weblog are never looked up.
    missingId: {
      id = R.id.cb_offline_print;
      SilentCheckBox cbOfflinePrint = ViewBindings.findChildViewById(rootView, id);
      if (cbOfflinePrint == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_local_config;
      TextView tvLocalConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalConfig == null) {
        break missingId;
      }

      id = R.id.tv_local_resource;
      TextView tvLocalResource = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalResource == null) {
        break missingId;
      }

      id = R.id.tv_server_info;
      TextView tvServerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServerInfo == null) {
        break missingId;
      }

      id = R.id.tv_weblog;
      TextView tvWeblog = ViewBindings.findChildViewById(rootView, id);
      if (tvWeblog == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded, so none of the public fields is null.
      return new DebugOfflineDiagnosticBinding((LinearLayout) rootView, cbOfflinePrint, titleBar,
          tvLocalConfig, tvLocalResource, tvServerInfo, tvWeblog);
    }
    // The name lookup happens only on failure, so a successful bind never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
