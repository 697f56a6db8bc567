/*
 * Connects the view's fields to views in its layout and later releases them. The constructor looks
 * up each of the fourteen ids under the source view and casts it to the field's type; a missing or
 * mistyped view makes the lookup throw, with the quoted field name in the message. unbind clears
 * the target and sets every field back to null, and it can succeed only once.
 */
package com.melritec.wealth.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.wealth.R;

public class GridTradeSharePickerKLineView_ViewBinding implements Unbinder {
    private GridTradeSharePickerKLineView target;

    @UiThread
    public GridTradeSharePickerKLineView_ViewBinding(GridTradeSharePickerKLineView target) {
        // With no separate source, the view searches its own inflated children, the same case as
        // ButterKnife.bind(this, this) in the view.
        this(target, target);
    }

    @UiThread
    public GridTradeSharePickerKLineView_ViewBinding(GridTradeSharePickerKLineView target, View source) {
        this.target = target;

        // Each lookup is required, so the layout must contain every id listed here or construction
        // fails at the first missing one.
        target.tvAchievesPlPercent = Utils.findRequiredViewAsType(source, R.id.tv_achieves_pl_percent, "field 'tvAchievesPlPercent'", TextView.class);
        target.userAvatarView = Utils.findRequiredViewAsType(source, R.id.view_user_avatar, "field 'userAvatarView'", UserAvatarView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.common_share_bottom_view, "field 'bottomView'", QrCodeForCardShareView.class);
        target.leftContainer = Utils.findRequiredViewAsType(source, R.id.leftContainer, "field 'leftContainer'", ViewGroup.class);
        target.flShare = Utils.findRequiredViewAsType(source, R.id.fl_share, "field 'flShare'", ViewGroup.class);
        target.tvSubDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_data_title, "field 'tvSubDataTitle'", TextView.class);
        target.tvDemo = Utils.findRequiredViewAsType(source, R.id.tv_demo, "field 'tvDemo'", TextView.class);
        target.tv_trigger_count = Utils.findRequiredViewAsType(source, R.id.tv_trigger_count, "field 'tv_trigger_count'", TextView.class);
        target.tv_buy_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tv_buy_count'", TextView.class);
        target.tv_sell_count = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tv_sell_count'", TextView.class);
        target.kLineShareView = Utils.findRequiredViewAsType(source, R.id.k_line_share_view, "field 'kLineShareView'", FrameLayout.class);
        target.tv_stock_name_counter_id = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_counter_id, "field 'tv_stock_name_counter_id'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GridTradeSharePickerKLineView target = this.target;
        // Clearing target before nulling the fields makes a second unbind call fail here instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view references; any method on the view that touches
        // them afterwards will throw NullPointerException.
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
    }
}
