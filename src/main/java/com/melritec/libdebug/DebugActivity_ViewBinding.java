/*
 * Connects DebugActivity to its layout. The constructor looks up nine rows by id, stores only the
 * web view debug row in a field of the activity, and sends every row's click to the activity's
 * single onViewClicked. Each clicked view is kept in a private field so unbind can remove its
 * listener later. The object must be built after the layout exists, and unbind may run only once.
 */
package com.melritec.libdebug;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melritec.android.libui.item.CommonListItemView;

/**
 * ButterKnife's binding of DebugActivity: its views and the clicks of its rows.
 */
public class DebugActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared,
   * which is what makes a second unbind throw.
   */
  private DebugActivity target;

  /**
   * Each ...ClickView field keeps the view whose listener was set, so unbind can remove that
   * listener without looking the view up again.
   */
  private View btnMemberInfoClickView;

  private View btnWebViewUrlClickView;

  private View btnWebViewDebugClickView;

  private View btnWebViewOpenAccountClickView;

  private View btnRouterClickView;

  private View btnDebugRemoteClickView;

  private View btnClearAwsCacheClickView;

  private View btnDebugRemoteCloseClickView;

  private View btnCrashLogClickView;

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target) {
    // Searches the activity's whole decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugActivity_ViewBinding(final DebugActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the quoted text only names the
    // member in that error message.
    view = Utils.findRequiredView(source, R.id.btn_member_info, "method 'onViewClicked'");
    btnMemberInfoClickView = view;
    // ButterKnife's debouncing listener ignores a click that follows right after another one, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine rows call the same method, so the activity must tell them apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_web_view_url, "method 'onViewClicked'");
    btnWebViewUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_web_view_debug, "field 'btnWebViewDebug' and method 'onViewClicked'");
    // This is the only row also stored on the activity; castView throws if the view is not a
    // CommonListItemView.
    target.btnWebViewDebug = Utils.castView(view, R.id.btn_web_view_debug, "field 'btnWebViewDebug'", CommonListItemView.class);
    btnWebViewDebugClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_web_view_open_account, "method 'onViewClicked'");
    btnWebViewOpenAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_router, "method 'onViewClicked'");
    btnRouterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_debug_remote, "method 'onViewClicked'");
    btnDebugRemoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_aws_cache, "method 'onViewClicked'");
    btnClearAwsCacheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_debug_remote_close, "method 'onViewClicked'");
    btnDebugRemoteCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_crash_log, "method 'onViewClicked'");
    btnCrashLogClickView = view;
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
    // Guards against a second unbind, which would otherwise hit the nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWebViewDebug = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, so the views no
    // longer keep it reachable.
    btnMemberInfoClickView.setOnClickListener(null);
    btnMemberInfoClickView = null;
    btnWebViewUrlClickView.setOnClickListener(null);
    btnWebViewUrlClickView = null;
    btnWebViewDebugClickView.setOnClickListener(null);
    btnWebViewDebugClickView = null;
    btnWebViewOpenAccountClickView.setOnClickListener(null);
    btnWebViewOpenAccountClickView = null;
    btnRouterClickView.setOnClickListener(null);
    btnRouterClickView = null;
    btnDebugRemoteClickView.setOnClickListener(null);
    btnDebugRemoteClickView = null;
    btnClearAwsCacheClickView.setOnClickListener(null);
    btnClearAwsCacheClickView = null;
    btnDebugRemoteCloseClickView.setOnClickListener(null);
    btnDebugRemoteCloseClickView = null;
    btnCrashLogClickView.setOnClickListener(null);
    btnCrashLogClickView = null;
  }
}
