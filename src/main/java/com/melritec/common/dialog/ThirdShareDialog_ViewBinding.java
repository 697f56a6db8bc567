/*
 * Binds the dialog's two ButterKnife fields to views in the inflated layout and clears them again
 * on unbind.
 */
package com.melritec.common.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;
import com.melritec.common.uiLib.share.CommonSharePlatformView;

public class ThirdShareDialog_ViewBinding implements Unbinder {
  private ThirdShareDialog target;

  @UiThread
  public ThirdShareDialog_ViewBinding(ThirdShareDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so both
    // fields are non-null once the constructor returns.
    target.platformView = Utils.findRequiredViewAsType(source, R.id.common_platform_view, "field 'platformView'", CommonSharePlatformView.class);
    target.flCustomLayout = Utils.findRequiredViewAsType(source, R.id.fl_custom_layout, "field 'flCustomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdShareDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platformView = null;
    target.flCustomLayout = null;
  }
}
