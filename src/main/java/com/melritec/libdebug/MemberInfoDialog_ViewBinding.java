/*
 * Assigns MemberInfoDialog's two buttons from the given view and sets them back to null in unbind.
 * No listeners are set here, so clicks must be wired by the dialog itself.
 */
package com.melritec.libdebug;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife's binding of MemberInfoDialog: its views.
 */
public class MemberInfoDialog_ViewBinding implements Unbinder {
  private MemberInfoDialog target;

  @UiThread
  public MemberInfoDialog_ViewBinding(MemberInfoDialog target, View source) {
    this.target = target;

    // Throws if either id is missing from source or the view found is not a Button.
    target.btnMemberUuid = Utils.findRequiredViewAsType(source, R.id.btn_member_uuid, "field 'btnMemberUuid'", Button.class);
    target.btnMemberDeviceId = Utils.findRequiredViewAsType(source, R.id.btn_member_device_id, "field 'btnMemberDeviceId'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoDialog target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMemberUuid = null;
    target.btnMemberDeviceId = null;
  }
}
