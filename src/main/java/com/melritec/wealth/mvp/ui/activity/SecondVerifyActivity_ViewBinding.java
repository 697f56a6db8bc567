/*
 * A ButterKnife view binder for SecondVerifyActivity. It finds the title bar and the verification
 * view under the decor view or a given root and assigns them to the activity. unbind nulls both
 * fields, and it throws on a repeated call because target is cleared on the first.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.SecondVerifyView;

public class SecondVerifyActivity_ViewBinding implements Unbinder {
  private SecondVerifyActivity target;

  @UiThread
  public SecondVerifyActivity_ViewBinding(SecondVerifyActivity target) {
    // Delegates with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondVerifyActivity_ViewBinding(SecondVerifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType requires each view to exist with the given class, and names the field
    // in its failure message.
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.secondVerifyView = Utils.findRequiredViewAsType(source, R.id.second_verify_view, "field 'secondVerifyView'", SecondVerifyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.secondVerifyView = null;
  }
}
