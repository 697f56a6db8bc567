/*
 * Binds the two title views of WealthContainerFragment by view id from the inflated layout,
 * failing if either is missing or of the wrong type. unbind clears both fields again.
 */
package com.melritec.wealth.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.hometab.HomeTabTitleView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthTitleSelectAccountView;

public class WealthContainerFragment_ViewBinding implements Unbinder {
  private WealthContainerFragment target;

  @UiThread
  public WealthContainerFragment_ViewBinding(WealthContainerFragment target, View source) {
    this.target = target;

    target.tabTitleView = Utils.findRequiredViewAsType(source, R.id.home_tab_title_view, "field 'tabTitleView'", HomeTabTitleView.class);
    target.selectAccountView = Utils.findRequiredViewAsType(source, R.id.select_account_view, "field 'selectAccountView'", WealthTitleSelectAccountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthContainerFragment target = this.target;
    // Unbind works once; a second call finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitleView = null;
    target.selectAccountView = null;
  }
}
