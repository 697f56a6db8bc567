/*
 * Connects the fields of StockGroupMiniShareView to its inflated child views by resource id, and
 * clears them again on unbind.
 */
package com.melritec.libcomment.uilib;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public class StockGroupMiniShareView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used to detect a second unbind.
   */
  private StockGroupMiniShareView target;

  /**
   * The view is also the lookup root here, because the children were inflated into the view
   * itself.
   */
  @UiThread
  public StockGroupMiniShareView_ViewBinding(StockGroupMiniShareView target) {
    this(target, target);
  }

  @UiThread
  public StockGroupMiniShareView_ViewBinding(StockGroupMiniShareView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another type, and the quoted field
    // name appears in that error. Every field must therefore exist in the inflated layout.
    target.viewUserAvatar = Utils.findRequiredViewAsType(source, R.id.view_user_avatar, "field 'viewUserAvatar'", UserAvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStockNumData = Utils.findRequiredViewAsType(source, R.id.tv_stock_num_data, "field 'tvStockNumData'", TextView.class);
    target.tvFlowData = Utils.findRequiredViewAsType(source, R.id.tv_flow_data, "field 'tvFlowData'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing it, so the fields can still be nulled
    // afterwards. A second call throws because target is already null.
    StockGroupMiniShareView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the references to the child views so the view no longer holds them after unbinding.
    target.viewUserAvatar = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvStockNumData = null;
    target.tvFlowData = null;
    target.tvContent = null;
    target.tvCreateTime = null;
    target.clBg = null;
  }
}
