/*
 * Binds NickNameWarningActivity's title bar and nickname label from a source view, and wires
 * tv_modify to onModifyClick through a DebouncingOnClickListener, which drops clicks that come too
 * close together. The clicked view is kept in modifyView so that unbind can remove its listener
 * and release it along with the field references.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

public class NickNameWarningActivity_ViewBinding implements Unbinder {
  private NickNameWarningActivity target;

  /**
   * Held only so that unbind can detach the click listener it set.
   */
  private View modifyView;

  @UiThread
  public NickNameWarningActivity_ViewBinding(NickNameWarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameWarningActivity_ViewBinding(final NickNameWarningActivity target, View source) {
    this.target = target;

    View view;
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'onModifyClick'");
    modifyView = view;
    // target is declared final so this anonymous listener can call onModifyClick on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameWarningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitleBar = null;
    target.mTvNick = null;

    // Removing the listener stops the view from keeping this binding, and through it the activity,
    // reachable.
    modifyView.setOnClickListener(null);
    modifyView = null;
  }
}
