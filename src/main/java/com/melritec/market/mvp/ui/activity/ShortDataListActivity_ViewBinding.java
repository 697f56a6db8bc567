/*
 * Binds the activity's back icon, refresh icon, tab segment and view pager by id, and nulls them
 * on unbind. The single-argument constructor searches the window's decor view. The other searches
 * a given root. Each required lookup throws when its view is missing or has another type. Clearing
 * target first lets a repeated unbind be detected.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;

public class ShortDataListActivity_ViewBinding implements Unbinder {
  private ShortDataListActivity target;

  @UiThread
  public ShortDataListActivity_ViewBinding(ShortDataListActivity target) {
    // Requires the content view to be inflated already, since the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortDataListActivity_ViewBinding(ShortDataListActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.title_bar_left, "field 'backView'", ImageView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.title_bar_refresh, "field 'refreshView'", ImageView.class);
    target.commonSwitchButton = Utils.findRequiredViewAsType(source, R.id.sds_view_data, "field 'commonSwitchButton'", LBTabSegment.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortDataListActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds the views.
    target.backView = null;
    target.refreshView = null;
    target.commonSwitchButton = null;
    target.viewPager = null;
  }
}
