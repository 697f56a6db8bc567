package com.melritec.libdebug;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.android.libui.item.CommonListItemView;

/**
 * ButterKnife's binding of DebugActivity: the web view debugging switch's row and the nine
 * buttons, each click going to onViewClicked.
 */
public class DebugActivity_ViewBinding implements Unbinder {
  private DebugActivity target;

  private View viewMemberInfo;

  private View viewWebViewUrl;

  private View viewWebViewDebug;

  private View viewWebViewOpenAccount;

  private View viewRouter;

  private View viewDebugRemote;

  private View viewClearAwsCache;

  private View viewDebugRemoteClose;

  private View viewCrashLog;

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugActivity_ViewBinding(final DebugActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_member_info, "method 'onViewClicked'");
    viewMemberInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_web_view_url, "method 'onViewClicked'");
    viewWebViewUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_web_view_debug, "field 'btnWebViewDebug' and method 'onViewClicked'");
    target.btnWebViewDebug = Utils.castView(view, R.id.btn_web_view_debug, "field 'btnWebViewDebug'", CommonListItemView.class);
    viewWebViewDebug = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_web_view_open_account, "method 'onViewClicked'");
    viewWebViewOpenAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_router, "method 'onViewClicked'");
    viewRouter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_debug_remote, "method 'onViewClicked'");
    viewDebugRemote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_aws_cache, "method 'onViewClicked'");
    viewClearAwsCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_debug_remote_close, "method 'onViewClicked'");
    viewDebugRemoteClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_crash_log, "method 'onViewClicked'");
    viewCrashLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWebViewDebug = null;

    viewMemberInfo.setOnClickListener(null);
    viewMemberInfo = null;
    viewWebViewUrl.setOnClickListener(null);
    viewWebViewUrl = null;
    viewWebViewDebug.setOnClickListener(null);
    viewWebViewDebug = null;
    viewWebViewOpenAccount.setOnClickListener(null);
    viewWebViewOpenAccount = null;
    viewRouter.setOnClickListener(null);
    viewRouter = null;
    viewDebugRemote.setOnClickListener(null);
    viewDebugRemote = null;
    viewClearAwsCache.setOnClickListener(null);
    viewClearAwsCache = null;
    viewDebugRemoteClose.setOnClickListener(null);
    viewDebugRemoteClose = null;
    viewCrashLog.setOnClickListener(null);
    viewCrashLog = null;
  }
}
