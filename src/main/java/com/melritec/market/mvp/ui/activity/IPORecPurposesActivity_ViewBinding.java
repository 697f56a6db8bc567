/*
 * Binds the title bar and content text view of IPORecPurposesActivity by resource id, looking them
 * up in the decor view unless another root is supplied. unbind() nulls both fields and the stored
 * target, so a second call fails.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class IPORecPurposesActivity_ViewBinding implements Unbinder {
  private IPORecPurposesActivity target;

  @UiThread
  public IPORecPurposesActivity_ViewBinding(IPORecPurposesActivity target) {
    // Uses the whole window content as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IPORecPurposesActivity_ViewBinding(IPORecPurposesActivity target, View source) {
    this.target = target;

    target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mCustomTitleBar'", CustomTitleBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IPORecPurposesActivity target = this.target;
    // Clearing target below is what turns a repeat call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTitleBar = null;
    target.tvContent = null;
  }
}
