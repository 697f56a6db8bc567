/*
 * Binds the five duration items of LoginPwdDurationSettingActivity. For each id, the constructor
 * finds the view under source, casts it into the activity's matching field and keeps it in this
 * class. It also routes the view's clicks to onViewClicked, which tells the items apart by view
 * id. unbind reverses this by nulling the activity fields and removing each listener through the
 * kept views.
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

public class LoginPwdDurationSettingActivity_ViewBinding implements Unbinder {
  private LoginPwdDurationSettingActivity activity;

  private View item12hView;

  private View item24hView;

  private View item2dView;

  private View item15dView;

  private View item30dView;

  @UiThread
  public LoginPwdDurationSettingActivity_ViewBinding(LoginPwdDurationSettingActivity activity) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this binding is created.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LoginPwdDurationSettingActivity_ViewBinding(final LoginPwdDurationSettingActivity activity, View source) {
    this.activity = activity;

    View view;
    // Each item is both a field and a click target, so it is found untyped and then cast. A
    // missing id, or a view that is not a CommonListItemView, throws with the field name in the
    // message.
    view = Utils.findRequiredView(source, R.id.item_12h, "field 'item12h' and method 'onViewClicked'");
    activity.item12h = Utils.castView(view, R.id.item_12h, "field 'item12h'", CommonListItemView.class);
    item12hView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_24h, "field 'item24h' and method 'onViewClicked'");
    activity.item24h = Utils.castView(view, R.id.item_24h, "field 'item24h'", CommonListItemView.class);
    item24hView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_2d, "field 'item2d' and method 'onViewClicked'");
    activity.item2d = Utils.castView(view, R.id.item_2d, "field 'item2d'", CommonListItemView.class);
    item2dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_15d, "field 'item15d' and method 'onViewClicked'");
    activity.item15d = Utils.castView(view, R.id.item_15d, "field 'item15d'", CommonListItemView.class);
    item15dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_30d, "field 'item30d' and method 'onViewClicked'");
    activity.item30d = Utils.castView(view, R.id.item_30d, "field 'item30d'", CommonListItemView.class);
    item30dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPwdDurationSettingActivity activity = this.activity;
    // Throws on a second call because the first call already cleared activity.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.item12h = null;
    activity.item24h = null;
    activity.item2d = null;
    activity.item15d = null;
    activity.item30d = null;

    // Listeners are removed through the views kept here, because the activity's fields were nulled
    // just above.
    item12hView.setOnClickListener(null);
    item12hView = null;
    item24hView.setOnClickListener(null);
    item24hView = null;
    item2dView.setOnClickListener(null);
    item2dView = null;
    item15dView.setOnClickListener(null);
    item15dView = null;
    item30dView.setOnClickListener(null);
    item30dView = null;
  }
}
