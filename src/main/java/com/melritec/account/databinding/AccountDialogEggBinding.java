/*
 * Holds typed references to the views of the account_dialog_egg layout, so callers reach them
 * without repeated id lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves every required child by id in a fixed order, then either constructs the
 * holder or throws naming the first id it could not find. All fields are final, so a binding
 * reflects exactly one inflated tree and has to be created again if the layout is inflated again.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.checkbox.SilentCheckBox;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so every field has been checked non-null before construction.
 */
public final class AccountDialogEggBinding implements ViewBinding {
  /**
   * The top view of the tree is kept private and handed out through getRoot, which returns this
   * same object on every call.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final SilentCheckBox appStartUpLog;

  @NonNull
  public final Button dumpMemoryButton;

  @NonNull
  public final TextView gitInfoText;

  @NonNull
  public final TextView pageConfigText;

  @NonNull
  public final SilentCheckBox tinkerCheckBox;

  @NonNull
  public final SilentCheckBox fpsViewerCheckBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout profilerManagerLayout;

  @NonNull
  public final SilentCheckBox offlinePackageCheckBox;

  @NonNull
  public final EditText profilerPortEdit;

  @NonNull
  public final SilentCheckBox profilerEnableCheckBox;

  @NonNull
  public final SilentCheckBox profilerLayoutCheckBox;

  @NonNull
  public final SilentCheckBox quoteWsMockProxyCheckBox;

  @NonNull
  public final SilentCheckBox quoteWsProxyCheckBox;

  @NonNull
  public final SilentCheckBox sensorDataViewerCheckBox;

  @NonNull
  public final SilentCheckBox sslViewerCheckBox;

  @NonNull
  public final TextView dataMockText;

  @NonNull
  public final TextView rainbowText;

  @NonNull
  public final TextView routerManagerText;

  /**
   * Stores views that bind has already resolved and does no lookups itself. The argument order
   * must match the call in bind exactly: many parameters share a type, so a swapped pair would
   * compile yet wire the wrong widget to a field.
   */
  private AccountDialogEggBinding(@NonNull LinearLayout rootView,
      @NonNull SilentCheckBox appStartUpLog, @NonNull Button dumpMemoryButton,
      @NonNull TextView gitInfoText, @NonNull TextView pageConfigText,
      @NonNull SilentCheckBox tinkerCheckBox, @NonNull SilentCheckBox fpsViewerCheckBox,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout profilerManagerLayout,
      @NonNull SilentCheckBox offlinePackageCheckBox, @NonNull EditText profilerPortEdit,
      @NonNull SilentCheckBox profilerEnableCheckBox,
      @NonNull SilentCheckBox profilerLayoutCheckBox,
      @NonNull SilentCheckBox quoteWsMockProxyCheckBox,
      @NonNull SilentCheckBox quoteWsProxyCheckBox,
      @NonNull SilentCheckBox sensorDataViewerCheckBox, @NonNull SilentCheckBox sslViewerCheckBox,
      @NonNull TextView dataMockText, @NonNull TextView rainbowText,
      @NonNull TextView routerManagerText) {
    this.rootLayout = rootView;
    this.appStartUpLog = appStartUpLog;
    this.dumpMemoryButton = dumpMemoryButton;
    this.gitInfoText = gitInfoText;
    this.pageConfigText = pageConfigText;
    this.tinkerCheckBox = tinkerCheckBox;
    this.fpsViewerCheckBox = fpsViewerCheckBox;
    this.contentLayout = contentLayout;
    this.profilerManagerLayout = profilerManagerLayout;
    this.offlinePackageCheckBox = offlinePackageCheckBox;
    this.profilerPortEdit = profilerPortEdit;
    this.profilerEnableCheckBox = profilerEnableCheckBox;
    this.profilerLayoutCheckBox = profilerLayoutCheckBox;
    this.quoteWsMockProxyCheckBox = quoteWsMockProxyCheckBox;
    this.quoteWsProxyCheckBox = quoteWsProxyCheckBox;
    this.sensorDataViewerCheckBox = sensorDataViewerCheckBox;
    this.sslViewerCheckBox = sslViewerCheckBox;
    this.dataMockText = dataMockText;
    this.rainbowText = rainbowText;
    this.routerManagerText = routerManagerText;
  }

  /**
   * Returns the LinearLayout that bind cast from the inflated root; this is the view to place in a
   * dialog or window.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static AccountDialogEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent is dereferenced to add
   * the view.
   */
  @NonNull
  public static AccountDialogEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params suited to that
    // parent without adding the view. The view is then added explicitly, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.account_dialog_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout and performs no inflation of its own.
   */
  @NonNull
  public static AccountDialogEggBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // Each step stores its id before searching. For example, if app_start_up_log is found but
    // btn_dump_memory is not, the block exits with id set to R.id.btn_dump_memory and none of the
    // later children are searched.
    missingId: {
      // findChildViewById searches below rootView, so children nested at any depth inside the
      // inner layouts are still found.
      id = R.id.app_start_up_log;
      SilentCheckBox appStartUpLog = ViewBindings.findChildViewById(rootView, id);
      if (appStartUpLog == null) {
        break missingId;
      }

      id = R.id.btn_dump_memory;
      Button dumpMemoryButton = ViewBindings.findChildViewById(rootView, id);
      if (dumpMemoryButton == null) {
        break missingId;
      }

      id = R.id.btn_git_info;
      TextView gitInfoText = ViewBindings.findChildViewById(rootView, id);
      if (gitInfoText == null) {
        break missingId;
      }

      id = R.id.btn_page_config;
      TextView pageConfigText = ViewBindings.findChildViewById(rootView, id);
      if (pageConfigText == null) {
        break missingId;
      }

      id = R.id.checkBox_tinker;
      SilentCheckBox tinkerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tinkerCheckBox == null) {
        break missingId;
      }

      id = R.id.fps_viewer;
      SilentCheckBox fpsViewerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fpsViewerCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_profiler_manager;
      LinearLayout profilerManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilerManagerLayout == null) {
        break missingId;
      }

      id = R.id.offline_package_viewer;
      SilentCheckBox offlinePackageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (offlinePackageCheckBox == null) {
        break missingId;
      }

      id = R.id.profiler_edit_port;
      EditText profilerPortEdit = ViewBindings.findChildViewById(rootView, id);
      if (profilerPortEdit == null) {
        break missingId;
      }

      id = R.id.profiler_enable;
      SilentCheckBox profilerEnableCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (profilerEnableCheckBox == null) {
        break missingId;
      }

      id = R.id.profiler_layout_enable;
      SilentCheckBox profilerLayoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (profilerLayoutCheckBox == null) {
        break missingId;
      }

      id = R.id.quote_ws_mock_proxy;
      SilentCheckBox quoteWsMockProxyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (quoteWsMockProxyCheckBox == null) {
        break missingId;
      }

      id = R.id.quote_ws_proxy;
      SilentCheckBox quoteWsProxyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (quoteWsProxyCheckBox == null) {
        break missingId;
      }

      id = R.id.sensor_data_viewer;
      SilentCheckBox sensorDataViewerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sensorDataViewerCheckBox == null) {
        break missingId;
      }

      id = R.id.ssl_viewer;
      SilentCheckBox sslViewerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sslViewerCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_data_mock;
      TextView dataMockText = ViewBindings.findChildViewById(rootView, id);
      if (dataMockText == null) {
        break missingId;
      }

      id = R.id.tv_rainbow;
      TextView rainbowText = ViewBindings.findChildViewById(rootView, id);
      if (rainbowText == null) {
        break missingId;
      }

      id = R.id.tv_router_manager;
      TextView routerManagerText = ViewBindings.findChildViewById(rootView, id);
      if (routerManagerText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's top view
      // to be a LinearLayout; any other root type throws ClassCastException here, not the
      // missing-view error below.
      return new AccountDialogEggBinding((LinearLayout) rootView, appStartUpLog, dumpMemoryButton,
          gitInfoText, pageConfigText, tinkerCheckBox, fpsViewerCheckBox, contentLayout,
          profilerManagerLayout, offlinePackageCheckBox, profilerPortEdit, profilerEnableCheckBox,
          profilerLayoutCheckBox, quoteWsMockProxyCheckBox, quoteWsProxyCheckBox,
          sensorDataViewerCheckBox, sslViewerCheckBox, dataMockText, rainbowText, routerManagerText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/btn_dump_memory" rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the holder is never constructed on this path, a mismatched tree leaves nothing
    // partially bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
