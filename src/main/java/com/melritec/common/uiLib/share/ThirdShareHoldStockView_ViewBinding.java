/*
 * Connects each view field of ThirdShareHoldStockView to its view in the inflated layout, and
 * clears those links again. The constructor looks up each id under the source view and assigns it,
 * type-checked, to the matching package-private field; unbind nulls those fields and can run only
 * once.
 */
package com.melritec.common.uiLib.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;
import com.melritec.common.uiLib.UserAvatarView;

/**
 * ButterKnife finds this class when the view calls ButterKnife.bind(this, this), so the target and
 * the source are the same object there.
 */
public class ThirdShareHoldStockView_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private ThirdShareHoldStockView target;

    @UiThread
    public ThirdShareHoldStockView_ViewBinding(ThirdShareHoldStockView target) {
        // The one-argument form looks up the ids in the target's own view tree.
        this(target, target);
    }

    @UiThread
    public ThirdShareHoldStockView_ViewBinding(ThirdShareHoldStockView target, View source) {
        this.target = target;

        // A missing id throws IllegalStateException naming the field, and so does a view of the
        // wrong type, so a layout change that drops or retypes one of these views breaks
        // construction.
        target.tvAchievesPlPercent = Utils.findRequiredViewAsType(source, R.id.tv_achieves_pl_percent, "field 'tvAchievesPlPercent'", TextView.class);
        target.plDataTitle = Utils.findRequiredViewAsType(source, R.id.simplePLDataTitle, "field 'plDataTitle'", TextView.class);
        target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
        target.tvCostTitle = Utils.findRequiredViewAsType(source, R.id.tv_cost_title, "field 'tvCostTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.userAvatarView = Utils.findRequiredViewAsType(source, R.id.view_user_avatar, "field 'userAvatarView'", UserAvatarView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
        target.ivPaint = Utils.findRequiredViewAsType(source, R.id.iv_paint, "field 'ivPaint'", ImageView.class);
        target.llHolding = Utils.findRequiredViewAsType(source, R.id.ll_holding, "field 'llHolding'", LinearLayout.class);
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.common_share_bottom_view, "field 'bottomView'", QrCodeForCardShareView.class);
        target.bgSelectorRv = Utils.findRequiredViewAsType(source, R.id.bgSelectorRv, "field 'bgSelectorRv'", RecyclerView.class);
        target.leftContainer = Utils.findRequiredViewAsType(source, R.id.leftContainer, "field 'leftContainer'", ViewGroup.class);
        target.leftScroll = Utils.findRequiredViewAsType(source, R.id.left_scroll, "field 'leftScroll'", ViewGroup.class);
        target.flShare = Utils.findRequiredViewAsType(source, R.id.fl_share, "field 'flShare'", ViewGroup.class);
        target.tvSubDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_data_title, "field 'tvSubDataTitle'", TextView.class);
        target.tvPlTip = Utils.findRequiredViewAsType(source, R.id.tv_pl_tip, "field 'tvPlTip'", TextView.class);
        target.ivVIP = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVIP'", ImageView.class);
        // dividerLine is typed as plain View, so no type check is needed.
        target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
        target.commissionGroup = Utils.findRequiredViewAsType(source, R.id.group_commission, "field 'commissionGroup'", Group.class);
        target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
        target.tvDemo = Utils.findRequiredViewAsType(source, R.id.tv_demo, "field 'tvDemo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdShareHoldStockView target = this.target;
        // A second unbind throws instead of clearing a target that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the bound fields are null, so view methods that touch them throw
        // NullPointerException, apart from setBgSelectorVisible, which checks for null.
        target.tvAchievesPlPercent = null;
        target.plDataTitle = null;
        target.tvPriceTitle = null;
        target.tvCostTitle = null;
        target.tvPrice = null;
        target.tvCost = null;
        target.userAvatarView = null;
        target.tvUserName = null;
        target.tvNowTime = null;
        target.ivPaint = null;
        target.llHolding = null;
        target.bottomView = null;
        target.bgSelectorRv = null;
        target.leftContainer = null;
        target.leftScroll = null;
        target.flShare = null;
        target.tvSubDataTitle = null;
        target.tvPlTip = null;
        target.ivVIP = null;
        target.dividerLine = null;
        target.commissionGroup = null;
        target.tvCommission = null;
        target.tvDemo = null;
    }
}
