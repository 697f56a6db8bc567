/*
 * Binds and clears the view fields of StockDetailLive1View for ButterKnife. The constructor looks
 * up each id under the source view and casts it to the field's type, and unbind nulls the same
 * fields. Each binding can be unbound only once.
 */
package com.melritec.libnews.ui.newslive.market;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libnews.R;
import com.melritec.libnews.ui.widget.NewsLiveRedTagView;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.RoundImageView;

public class StockDetailLive1View_ViewBinding implements Unbinder {
    private StockDetailLive1View target;

    /**
     * With no separate source, the target itself is searched, which fits a view that inflated its
     * layout into itself.
     */
    @UiThread
    public StockDetailLive1View_ViewBinding(StockDetailLive1View target) {
        this(target, target);
    }

    @UiThread
    public StockDetailLive1View_ViewBinding(StockDetailLive1View target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.rbTip = Utils.findRequiredViewAsType(source, R.id.rb_tip, "field 'rbTip'", RoundButton.class);
        target.rlStatusTip = Utils.findRequiredViewAsType(source, R.id.rl_status_tip, "field 'rlStatusTip'", RelativeLayout.class);
        target.rbTipLiving = Utils.findRequiredViewAsType(source, R.id.rb_tip_living, "field 'rbTipLiving'", RoundButton.class);
        target.newsLiveRedTagView = Utils.findRequiredViewAsType(source, R.id.view_red_env_tip, "field 'newsLiveRedTagView'", NewsLiveRedTagView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rbPay = Utils.findRequiredViewAsType(source, R.id.rb_play, "field 'rbPay'", RoundButton.class);
        target.roundImageView = Utils.findRequiredViewAsType(source, R.id.riv_image, "field 'roundImageView'", RoundImageView.class);
        target.roundImageViewBg = Utils.findRequiredViewAsType(source, R.id.riv_image_bg, "field 'roundImageViewBg'", RoundImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.cl_root_live, "field 'rootView'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StockDetailLive1View target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields drops this binding's references to the card's child views.
        target.rbTip = null;
        target.rlStatusTip = null;
        target.rbTipLiving = null;
        target.newsLiveRedTagView = null;
        target.tvTitle = null;
        target.tvSource = null;
        target.tvTime = null;
        target.rbPay = null;
        target.roundImageView = null;
        target.roundImageViewBg = null;
        target.rootView = null;
    }
}
