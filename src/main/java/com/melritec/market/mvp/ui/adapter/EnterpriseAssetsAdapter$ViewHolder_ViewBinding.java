/*
 * Wires an EnterpriseAssetsAdapter.ViewHolder to its layout. The constructor looks up the four
 * child views by id and stores them in the holder's fields. unbind later nulls those fields so the
 * holder no longer references the views.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class EnterpriseAssetsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnterpriseAssetsAdapter.ViewHolder target;

  @UiThread
  public EnterpriseAssetsAdapter$ViewHolder_ViewBinding(EnterpriseAssetsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.disView = Utils.findRequiredView(source, R.id.v_dis, "field 'disView'");
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseAssetsAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.disView = null;
    target.llView = null;
  }
}
