/*
 * Binds the refresh layout and recycler view of UsedPhoneActivity under a root view, which
 * defaults to the window's decor view, and nulls both on unbind. Each lookup throws if the view is
 * missing or has another type.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UsedPhoneActivity_ViewBinding implements Unbinder {
  private UsedPhoneActivity target;

  @UiThread
  public UsedPhoneActivity_ViewBinding(UsedPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsedPhoneActivity_ViewBinding(UsedPhoneActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsedPhoneActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
