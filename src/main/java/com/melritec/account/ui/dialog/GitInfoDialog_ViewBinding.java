/*
 * ButterKnife binding for GitInfoDialog: the constructor finds the tv_charts_git_info TextView
 * under the given root and stores it in the dialog's mChartsInfo, and unbind clears that field
 * again.
 */
package com.melritec.account.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;

public class GitInfoDialog_ViewBinding implements Unbinder {
  private GitInfoDialog target;

  @UiThread
  public GitInfoDialog_ViewBinding(GitInfoDialog target, View source) {
    this.target = target;

    target.mChartsInfo = Utils.findRequiredViewAsType(source, R.id.tv_charts_git_info, "field 'mChartsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GitInfoDialog target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChartsInfo = null;
  }
}
