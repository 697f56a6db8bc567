/*
 * Looks up the five views the activity needs in its layout and stores them in its bound fields,
 * then clears those fields again on unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any given root. Each lookup uses
 * findRequiredViewAsType, which throws when the id is missing or the view has another type.
 */
package com.melritec.libnews.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.DataErrorView;
import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.BottomNavigationBar;

public class EventNewsListWebviewActivity_ViewBinding implements Unbinder {
  private EventNewsListWebviewActivity target;

  @UiThread
  public EventNewsListWebviewActivity_ViewBinding(EventNewsListWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventNewsListWebviewActivity_ViewBinding(EventNewsListWebviewActivity target,
      View source) {
    this.target = target;

    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.activity_webview_layout, "field 'webViewLayout'", LinearLayout.class);
    target.pg1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg1'", ProgressBar.class);
    target.dataErrorView = Utils.findRequiredViewAsType(source, R.id.view_data_error, "field 'dataErrorView'", DataErrorView.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.news_bottom_navigation_view, "field 'bottomNavigationBar'", BottomNavigationBar.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.activity_ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventNewsListWebviewActivity target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.webViewLayout = null;
    target.pg1 = null;
    target.dataErrorView = null;
    target.bottomNavigationBar = null;
    target.llContainer = null;
  }
}
