/*
 * Connects CustomTitleBar's ten view fields to views in its inflated layout and clears them again
 * on unbind. The bar's own ButterKnife.bind(this, this) call passes the bar as both target and
 * source, so each lookup searches inside the bar itself. After unbind every field is null, so
 * applySkin, the update methods and the getters would then dereference or return null.
 */
package com.melritec.common.uiLib;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class CustomTitleBar_ViewBinding implements Unbinder {
  private CustomTitleBar target;

  @UiThread
  public CustomTitleBar_ViewBinding(CustomTitleBar target) {
    this(target, target);
  }

  @UiThread
  public CustomTitleBar_ViewBinding(CustomTitleBar target, View source) {
    // Keeping the target lets unbind clear the fields of this same instance later.
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a renamed id or
    // changed widget type in the layout fails as soon as the bar is built. The description string
    // names the field in that error.
    target.titleBarLeftBtn = Utils.findRequiredViewAsType(source, R.id.title_bar_left, "field 'titleBarLeftBtn'", TextView.class);
    target.titleBarRightBtn = Utils.findRequiredViewAsType(source, R.id.title_bar_right, "field 'titleBarRightBtn'", TextView.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.titleBarRefresh = Utils.findRequiredViewAsType(source, R.id.title_bar_refresh, "field 'titleBarRefresh'", ImageView.class);
    target.titleBarRefreshDot = Utils.findRequiredViewAsType(source, R.id.title_bar_refresh_dot, "field 'titleBarRefreshDot'", ImageView.class);
    target.titleBarSharePriceNotification = Utils.findRequiredViewAsType(source, R.id.title_bar_share_price_notification, "field 'titleBarSharePriceNotification'", ImageView.class);
    target.titleBarMain = Utils.findRequiredViewAsType(source, R.id.title_bar_main, "field 'titleBarMain'", TextView.class);
    target.tvLeftIconMenu = Utils.findRequiredViewAsType(source, R.id.tv_left_icon_menu, "field 'tvLeftIconMenu'", TextView.class);
    target.titleBarSubTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_subtitle, "field 'titleBarSubTitle'", TextView.class);
    target.rlTitleContainer = Utils.findRequiredViewAsType(source, R.id.rl_title_container, "field 'rlTitleContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTitleBar target = this.target;
    // The target reference is cleared right after this check, so any later unbind call fails here
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftBtn = null;
    target.titleBarRightBtn = null;
    target.titleBarTitle = null;
    target.titleBarRefresh = null;
    target.titleBarRefreshDot = null;
    target.titleBarSharePriceNotification = null;
    target.titleBarMain = null;
    target.tvLeftIconMenu = null;
    target.titleBarSubTitle = null;
    target.rlTitleContainer = null;
  }
}
