/*
 * View binding in ButterKnife's form for WealthPrivacySettingActivity. The constructor looks up
 * the two rows, stores them in the activity's fields and keeps its own references, so that unbind
 * can later detach the listeners and clear everything.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

/**
 * Binds both option rows and routes their clicks to onViewClicked.
 */
public class WealthPrivacySettingActivity_ViewBinding implements Unbinder {
  private WealthPrivacySettingActivity target;

  private View openView;

  private View closeView;

  @UiThread
  public WealthPrivacySettingActivity_ViewBinding(WealthPrivacySettingActivity target) {
    // Without a source view, the views are searched for from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WealthPrivacySettingActivity_ViewBinding(final WealthPrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.item_open, "field 'itemOpen' and method 'onViewClicked'");
    target.itemOpen = Utils.castView(view, R.id.item_open, "field 'itemOpen'", CommonListItemView.class);
    openView = view;
    // Both rows call the same onViewClicked, with the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_close, "field 'itemClose' and method 'onViewClicked'");
    target.itemClose = Utils.castView(view, R.id.item_close, "field 'itemClose'", CommonListItemView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthPrivacySettingActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOpen = null;
    target.itemClose = null;

    // Removing the listeners drops the rows' references back to the activity.
    openView.setOnClickListener(null);
    openView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
