/*
 * Fills the line, ivIcon and tvName fields of a PopupViewHolder from its row view, and nulls them
 * on unbind so the holder drops its view references.
 */
package com.melritec.common.uiLib.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class JsPopupListAdapter$PopupViewHolder_ViewBinding implements Unbinder {
  private JsPopupListAdapter.PopupViewHolder target;

  @UiThread
  public JsPopupListAdapter$PopupViewHolder_ViewBinding(JsPopupListAdapter.PopupViewHolder target,
      View source) {
    this.target = target;

    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // findRequiredViewAsType also checks the view's class and throws IllegalStateException if the
    // view is missing or of another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsPopupListAdapter.PopupViewHolder target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.ivIcon = null;
    target.tvName = null;
  }
}
