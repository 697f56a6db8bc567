/*
 * Looks up the list container's title bar, view pager and tab indicator by id under the window's
 * decor view, assigns them to the activity's fields, and nulls them on unbind. A view that is
 * missing or of the wrong type throws during lookup. unbind may run once only, because the stored
 * target is cleared and a second call throws.
 */
package com.melritec.market.mvp.ui.activity.fund;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class FundListContainerActivity_ViewBinding implements Unbinder {
  private FundListContainerActivity target;

  @UiThread
  public FundListContainerActivity_ViewBinding(FundListContainerActivity target) {
    // The decor view as root means the content view must already be set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundListContainerActivity_ViewBinding(FundListContainerActivity target, View source) {
    this.target = target;

    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'pageIndicator'", TabPageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundListContainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding drops the activity even as it
    // resets the views.
    this.target = null;

    target.customTitleBar = null;
    target.viewPager = null;
    target.pageIndicator = null;
  }
}
