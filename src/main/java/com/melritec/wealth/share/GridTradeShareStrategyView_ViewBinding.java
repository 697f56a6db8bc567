/*
 * Finds the strategy share card's text views, avatar, QR code footer and containers by id under a
 * source view and stores them in the target view's fields, then clears those fields again on
 * unbind. Every lookup is optional, so a view missing from the layout leaves its field null rather
 * than failing, and callers must null-check before use. The binder holds the target until unbind,
 * which may run once; a second call throws. Both constructors are marked for the UI thread.
 */
package com.melritec.wealth.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.wealth.R;

public final class GridTradeShareStrategyView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private GridTradeShareStrategyView target;

  @UiThread
  public GridTradeShareStrategyView_ViewBinding(GridTradeShareStrategyView target) {
    // Uses the target itself as the view to search, so only its own children are found; any child
    // not yet added under the target at this point is left null.
    this(target, target);
  }

  @UiThread
  public GridTradeShareStrategyView_ViewBinding(GridTradeShareStrategyView target, View source) {
    // Kept so that unbind can reach the same object later.
    this.target = target;

    // Each lookup calls findViewById on source and casts to the given class; a missing id yields
    // null, while a view of the wrong type throws, quoting the field description.
    target.tvAchievesPlPercent = Utils.findOptionalViewAsType(source, R.id.tv_achieves_pl_percent, "field 'tvAchievesPlPercent'", TextView.class);
    target.userAvatarView = Utils.findOptionalViewAsType(source, R.id.view_user_avatar, "field 'userAvatarView'", UserAvatarView.class);
    target.tvUserName = Utils.findOptionalViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvNowTime = Utils.findOptionalViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
    // Typed as QrCodeForCardShareView, so the view under this id must be that class or the cast
    // fails.
    target.bottomView = Utils.findOptionalViewAsType(source, R.id.common_share_bottom_view, "field 'bottomView'", QrCodeForCardShareView.class);
    target.leftContainer = Utils.findOptionalViewAsType(source, R.id.leftContainer, "field 'leftContainer'", ViewGroup.class);
    target.flShare = Utils.findOptionalViewAsType(source, R.id.fl_share, "field 'flShare'", ViewGroup.class);
    target.tvSubDataTitle = Utils.findOptionalViewAsType(source, R.id.tv_sub_data_title, "field 'tvSubDataTitle'", TextView.class);
    target.tvDemo = Utils.findOptionalViewAsType(source, R.id.tv_demo, "field 'tvDemo'", TextView.class);
    // Trigger, buy and sell count labels follow the same optional pattern; these underscore field
    // names must match the target's declared fields exactly.
    target.tv_trigger_count = Utils.findOptionalViewAsType(source, R.id.tv_trigger_count, "field 'tv_trigger_count'", TextView.class);
    target.tv_buy_count = Utils.findOptionalViewAsType(source, R.id.tv_buy_count, "field 'tv_buy_count'", TextView.class);
    target.tv_sell_count = Utils.findOptionalViewAsType(source, R.id.tv_sell_count, "field 'tv_sell_count'", TextView.class);
    // Looked up only as a plain FrameLayout container, so whatever is placed inside it is not
    // bound here.
    target.kLineShareView = Utils.findOptionalViewAsType(source, R.id.k_line_share_view, "field 'kLineShareView'", FrameLayout.class);
    // The stock name, price range and the rise, fall, pull-back and trigger-price label and value
    // pairs below all follow this same optional TextView lookup.
    target.tv_stock_name_counter_id = Utils.findOptionalViewAsType(source, R.id.tv_stock_name_counter_id, "field 'tv_stock_name_counter_id'", TextView.class);
    target.tv_price_range = Utils.findOptionalViewAsType(source, R.id.tv_price_range, "field 'tv_price_range'", TextView.class);
    target.tv_rise = Utils.findOptionalViewAsType(source, R.id.tv_rise, "field 'tv_rise'", TextView.class);
    target.tv_rise_value = Utils.findOptionalViewAsType(source, R.id.tv_rise_value, "field 'tv_rise_value'", TextView.class);
    target.tv_fall_back = Utils.findOptionalViewAsType(source, R.id.tv_fall_back, "field 'tv_fall_back'", TextView.class);
    target.tv_fall_back_value = Utils.findOptionalViewAsType(source, R.id.tv_fall_back_value, "field 'tv_fall_back_value'", TextView.class);
    target.tv_sell_at = Utils.findOptionalViewAsType(source, R.id.tv_sell_at, "field 'tv_sell_at'", TextView.class);
    target.tv_sell_at_value = Utils.findOptionalViewAsType(source, R.id.tv_sell_at_value, "field 'tv_sell_at_value'", TextView.class);
    target.tv_fall = Utils.findOptionalViewAsType(source, R.id.tv_fall, "field 'tv_fall'", TextView.class);
    target.tv_fall_value = Utils.findOptionalViewAsType(source, R.id.tv_fall_value, "field 'tv_fall_value'", TextView.class);
    target.tv_rise_back = Utils.findOptionalViewAsType(source, R.id.tv_rise_back, "field 'tv_rise_back'", TextView.class);
    target.tv_rise_back_value = Utils.findOptionalViewAsType(source, R.id.tv_rise_back_value, "field 'tv_rise_back_value'", TextView.class);
    target.tv_buy_at = Utils.findOptionalViewAsType(source, R.id.tv_buy_at, "field 'tv_buy_at'", TextView.class);
    target.tv_buy_at_value = Utils.findOptionalViewAsType(source, R.id.tv_buy_at_value, "field 'tv_buy_at_value'", TextView.class);
  }

  @Override
  public void unbind() {
    GridTradeShareStrategyView target = this.target;
    // Guards against a second unbind: the first call nulls target, so any repeat throws
    // IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference means the binder no longer keeps the target view alive.
    this.target = null;

    // Nulls all 27 fields set in the constructor, so the target stops referencing its child views;
    // code reading them after unbind sees null.
    target.tvAchievesPlPercent = null;
    target.userAvatarView = null;
    target.tvUserName = null;
    target.tvNowTime = null;
    target.bottomView = null;
    target.leftContainer = null;
    target.flShare = null;
    target.tvSubDataTitle = null;
    target.tvDemo = null;
    target.tv_trigger_count = null;
    target.tv_buy_count = null;
    target.tv_sell_count = null;
    target.kLineShareView = null;
    target.tv_stock_name_counter_id = null;
    target.tv_price_range = null;
    target.tv_rise = null;
    target.tv_rise_value = null;
    target.tv_fall_back = null;
    target.tv_fall_back_value = null;
    target.tv_sell_at = null;
    target.tv_sell_at_value = null;
    target.tv_fall = null;
    target.tv_fall_value = null;
    target.tv_rise_back = null;
    target.tv_rise_back_value = null;
    target.tv_buy_at = null;
    target.tv_buy_at_value = null;
  }
}
