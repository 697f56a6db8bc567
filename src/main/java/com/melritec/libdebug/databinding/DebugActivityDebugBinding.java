/*
 * Binds the debug_activity_debug layout, whose root is a ScrollView, to nine typed fields: eight
 * Buttons and one CommonListItemView. inflate builds the tree and calls bind, which looks the nine
 * views up in a fixed order. bind returns a binding only when every view is found; otherwise it
 * throws a NullPointerException naming the first id that could not be found.
 */
package com.melritec.libdebug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.libdebug.R;

public final class DebugActivityDebugBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnClearAwsCache;

  @NonNull
  public final Button btnCrashLog;

  @NonNull
  public final Button btnDebugRemote;

  @NonNull
  public final Button btnDebugRemoteClose;

  @NonNull
  public final Button btnMemberInfo;

  @NonNull
  public final Button btnRouter;

  @NonNull
  public final CommonListItemView btnWebViewDebug;

  @NonNull
  public final Button btnWebViewOpenAccount;

  @NonNull
  public final Button btnWebViewUrl;

  private DebugActivityDebugBinding(@NonNull ScrollView rootView,
      @NonNull Button btnClearAwsCache, @NonNull Button btnCrashLog,
      @NonNull Button btnDebugRemote, @NonNull Button btnDebugRemoteClose,
      @NonNull Button btnMemberInfo, @NonNull Button btnRouter,
      @NonNull CommonListItemView btnWebViewDebug, @NonNull Button btnWebViewOpenAccount,
      @NonNull Button btnWebViewUrl) {
    this.rootView = rootView;
    this.btnClearAwsCache = btnClearAwsCache;
    this.btnCrashLog = btnCrashLog;
    this.btnDebugRemote = btnDebugRemote;
    this.btnDebugRemoteClose = btnDebugRemoteClose;
    this.btnMemberInfo = btnMemberInfo;
    this.btnRouter = btnRouter;
    this.btnWebViewDebug = btnWebViewDebug;
    this.btnWebViewOpenAccount = btnWebViewOpenAccount;
    this.btnWebViewUrl = btnWebViewUrl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own ScrollView root, which bind
    // needs. Attaching is done by hand afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.debug_activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, and a null result breaks out of this block with
    // id still set. The code after the block turns that id into a resource name for the exception.
    // For example, if btn_member_info is absent, the four earlier lookups succeed and the message
    // names btn_member_info; later views are never looked up.
    missingId: {
      id = R.id.btn_clear_aws_cache;
      Button btnClearAwsCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAwsCache == null) {
        break missingId;
      }

      id = R.id.btn_crash_log;
      Button btnCrashLog = ViewBindings.findChildViewById(rootView, id);
      if (btnCrashLog == null) {
        break missingId;
      }

      id = R.id.btn_debug_remote;
      Button btnDebugRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugRemote == null) {
        break missingId;
      }

      id = R.id.btn_debug_remote_close;
      Button btnDebugRemoteClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugRemoteClose == null) {
        break missingId;
      }

      id = R.id.btn_member_info;
      Button btnMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberInfo == null) {
        break missingId;
      }

      id = R.id.btn_router;
      Button btnRouter = ViewBindings.findChildViewById(rootView, id);
      if (btnRouter == null) {
        break missingId;
      }

      // This is the only entry typed as CommonListItemView rather than Button. If the layout's
      // view with this id is of another class, the typed assignment throws ClassCastException
      // rather than the missing-view exception.
      id = R.id.btn_web_view_debug;
      CommonListItemView btnWebViewDebug = ViewBindings.findChildViewById(rootView, id);
      if (btnWebViewDebug == null) {
        break missingId;
      }

      id = R.id.btn_web_view_open_account;
      Button btnWebViewOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnWebViewOpenAccount == null) {
        break missingId;
      }

      id = R.id.btn_web_view_url;
      Button btnWebViewUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnWebViewUrl == null) {
        break missingId;
      }

      // The root is cast to ScrollView without a check, so a different root type throws
      // ClassCastException after all nine lookups have succeeded.
      return new DebugActivityDebugBinding((ScrollView) rootView, btnClearAwsCache, btnCrashLog,
          btnDebugRemote, btnDebugRemoteClose, btnMemberInfo, btnRouter, btnWebViewDebug,
          btnWebViewOpenAccount, btnWebViewUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
