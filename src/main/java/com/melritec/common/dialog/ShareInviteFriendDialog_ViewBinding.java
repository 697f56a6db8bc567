/*
 * Binds the single platform view of ShareInviteFriendDialog by id and clears it on unbind.
 * ButterKnife.bind in onCreateView creates this binding. The lookup fails if the layout lacks
 * common_platform_view or that view is not a CommonSharePlatformView.
 */
package com.melritec.common.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;
import com.melritec.common.uiLib.share.CommonSharePlatformView;

public class ShareInviteFriendDialog_ViewBinding implements Unbinder {
  private ShareInviteFriendDialog target;

  @UiThread
  public ShareInviteFriendDialog_ViewBinding(ShareInviteFriendDialog target, View source) {
    this.target = target;

    target.platformView = Utils.findRequiredViewAsType(source, R.id.common_platform_view, "field 'platformView'", CommonSharePlatformView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareInviteFriendDialog target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.platformView = null;
  }
}
