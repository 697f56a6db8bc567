/*
 * Wires GridShareHoldStockView's annotated fields to the views of its inflated layout, in the
 * shape ButterKnife.bind looks up for that class. The constructor resolves each id in the source
 * view and assigns the result to the matching package-private field; findRequiredViewAsType throws
 * when a view is missing or has the wrong type. unbind nulls the same fields and marks the binding
 * as cleared. Its set of fields has to stay in step with the @BindView fields of the view.
 */
package com.melritec.wealth.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.wealth.R;

public class GridShareHoldStockView_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and it then serves as the already-cleared
     * marker.
     */
    private GridShareHoldStockView target;

    @UiThread
    public GridShareHoldStockView_ViewBinding(GridShareHoldStockView target) {
        // The view is both target and source because it inflates its layout into itself and binds
        // with ButterKnife.bind(this, this).
        this(target, target);
    }

    @UiThread
    public GridShareHoldStockView_ViewBinding(GridShareHoldStockView target, View source) {
        this.target = target;

        // The quoted field name appears in the exception message when lookup fails, so a broken
        // layout id points at the field to check.
        target.tvAchievesPlPercent = Utils.findRequiredViewAsType(source, R.id.tv_achieves_pl_percent, "field 'tvAchievesPlPercent'", TextView.class);
        target.userAvatarView = Utils.findRequiredViewAsType(source, R.id.view_user_avatar, "field 'userAvatarView'", UserAvatarView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
        target.ivPaint = Utils.findRequiredViewAsType(source, R.id.iv_paint, "field 'ivPaint'", ImageView.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.common_share_bottom_view, "field 'bottomView'", QrCodeForCardShareView.class);
        target.bgSelectorRv = Utils.findRequiredViewAsType(source, R.id.bgSelectorRv, "field 'bgSelectorRv'", RecyclerView.class);
        target.leftContainer = Utils.findRequiredViewAsType(source, R.id.leftContainer, "field 'leftContainer'", ViewGroup.class);
        target.leftScroll = Utils.findRequiredViewAsType(source, R.id.left_scroll, "field 'leftScroll'", ViewGroup.class);
        target.flShare = Utils.findRequiredViewAsType(source, R.id.fl_share, "field 'flShare'", ViewGroup.class);
        target.tvSubDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_data_title, "field 'tvSubDataTitle'", TextView.class);
        target.ivVIP = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVIP'", ImageView.class);
        // Plain findRequiredView is enough here because dividerLine is declared as View and needs
        // no cast.
        target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
        target.commissionGroup = Utils.findRequiredViewAsType(source, R.id.group_commission, "field 'commissionGroup'", Group.class);
        target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
        target.tvDemo = Utils.findRequiredViewAsType(source, R.id.tv_demo, "field 'tvDemo'", TextView.class);

        target.tv_trigger_count = Utils.findRequiredViewAsType(source, R.id.tv_trigger_count, "field 'tv_trigger_count'", TextView.class);
        target.tv_buy_count = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tv_buy_count'", TextView.class);
        target.tv_sell_count = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tv_sell_count'", TextView.class);
        target.tv_stock_name_counter_id = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_counter_id, "field 'tv_stock_name_counter_id'", TextView.class);
    }

    /**
     * A second call throws instead of silently succeeding. Nulling the fields drops the view's
     * references to its children; afterwards, only setBgSelectorVisible in the view checks for
     * null before use.
     */
    @Override
    @CallSuper
    public void unbind() {
        GridShareHoldStockView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAchievesPlPercent = null;
        target.userAvatarView = null;
        target.tvUserName = null;
        target.tvNowTime = null;
        target.ivPaint = null;
        target.bottomView = null;
        target.bgSelectorRv = null;
        target.leftContainer = null;
        target.leftScroll = null;
        target.flShare = null;
        target.tvSubDataTitle = null;
        target.ivVIP = null;
        target.dividerLine = null;
        target.commissionGroup = null;
        target.tvCommission = null;
        target.tvDemo = null;

        target.tv_trigger_count = null;
        target.tv_buy_count = null;
        target.tv_sell_count = null;
        target.tv_stock_name_counter_id = null;
    }
}
