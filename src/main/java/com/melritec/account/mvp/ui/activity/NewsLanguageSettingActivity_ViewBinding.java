/*
 * Looks up R.id.ll_container in a source view, casts it to LinearLayout and stores it in the
 * activity's llContainer field, then clears that field on unbind. The one-argument constructor
 * uses the window's decor view as the source, so it must run after the activity's content view is
 * set.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;

public class NewsLanguageSettingActivity_ViewBinding implements Unbinder {
  private NewsLanguageSettingActivity target;

  @UiThread
  public NewsLanguageSettingActivity_ViewBinding(NewsLanguageSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsLanguageSettingActivity_ViewBinding(NewsLanguageSettingActivity target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsLanguageSettingActivity target = this.target;
    // A second unbind throws because target is nulled on the first call, so the field is cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}
