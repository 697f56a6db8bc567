/*
 * Binds the child views of a FrontCheckableItem layout to its fields and clears them again. The
 * constructor looks up five views by id in the source view and assigns them to the target, failing
 * if an id is missing or has the wrong type. unbind sets those fields back to null and works only
 * once per binding.
 */
package com.melritec.mdtrade.widget.normal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.trade.R;

public class FrontCheckableItem_ViewBinding implements Unbinder {
  private FrontCheckableItem target;

  @UiThread
  public FrontCheckableItem_ViewBinding(FrontCheckableItem target) {
    // Uses the target itself as the view tree to search, so the item must already contain its
    // inflated layout.
    this(target, target);
  }

  @UiThread
  public FrontCheckableItem_ViewBinding(FrontCheckableItem target, View source) {
    this.target = target;

    target.tvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tvCommonTitle'", TextView.class);
    target.tvCommonContent = Utils.findRequiredViewAsType(source, R.id.tv_common_content, "field 'tvCommonContent'", TextView.class);
    target.checkableLl = Utils.findRequiredViewAsType(source, R.id.checkable_ll, "field 'checkableLl'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.cbFront = Utils.findRequiredViewAsType(source, R.id.cb_common_front, "field 'cbFront'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrontCheckableItem target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonTitle = null;
    target.tvCommonContent = null;
    target.checkableLl = null;
    target.viewLine = null;
    target.cbFront = null;
  }
}
