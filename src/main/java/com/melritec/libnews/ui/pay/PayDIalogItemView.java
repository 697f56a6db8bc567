/*
 * Shows one payment option row in a pay dialog. initView inflates the row layout and binds its
 * child views, then bindPayOption fills in the name, icon and amount for a type constant. For
 * TYPE_BL it compares the balance with the price and, when the balance is short, shows the
 * recharge link and a tip; a click on that link calls the RechargeListener. setChose reads the
 * flag that bindPayOption sets, so bind first, then choose.
 */
package com.melritec.libnews.ui.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;

@SuppressLint("NonConstantResourceId")
public class PayDIalogItemView extends SkinCompatConstraintLayout {
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.iv_chose)
    ImageView ivChose;
    @BindView(R2.id.tv_to_recharge)
    TextView tvRecharge;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_pay_value)
    TextView tvPayValue;
    @BindView(R2.id.tv_pay_toast)
    TextView tvToast;

    public static final int TYPE_ALIPAY = 1;
    public static final int TYPE_WECHAT = 2;
    public static final int TYPE_BL = 3;
    /**
     * Starts true so that a row that was never bound can still show its check mark; only the
     * TYPE_BL branch can set it false.
     */
    private boolean sufficientBalance = true;
    private FragmentManager fragmentManager;
    private PayDIalogItemView.RechargeListener rechargeListener;

    public interface RechargeListener {
        void onRecharge();
    }

    public PayDIalogItemView(Context context) {
        super(context);
        initView();
    }

    public PayDIalogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PayDIalogItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setRechargeListener(PayDIalogItemView.RechargeListener rechargeListener) {
        this.rechargeListener = rechargeListener;
    }

    /**
     * The tip, the recharge link and the flag are reset first, so a reused row never keeps an
     * earlier short-balance state; an unknown type leaves the name, icon and amount unchanged.
     */
    public void bindPayOption(int type, String price, String balance) {
        tvToast.setVisibility(GONE);
        tvRecharge.setVisibility(GONE);
        sufficientBalance = true;
        switch (type) {
            case TYPE_WECHAT:
                tvName.setText(getResources().getString(R.string.pay_wechat));
                ivIcon.setImageResource(R.mipmap.icon_pay_wx);
                tvPayValue.setText(formatPayValue(price));
                break;
            case TYPE_ALIPAY:
                tvName.setText(getResources().getString(R.string.pay_alipay));
                ivIcon.setImageResource(R.mipmap.icon_pay_zfb);
                tvPayValue.setText(formatPayValue(price));
                break;
            case TYPE_BL:
                tvName.setText(getResources().getString(R.string.pay_bl));
                // Loaded through SkinCompatResources so that this icon follows the active skin,
                // while the other two icons are set by resource id.
                ivIcon.setImageDrawable(SkinCompatResources.getDrawable(getContext(), R.mipmap.icon_pay_bl));
                tvPayValue.setText(String.format(getResources().getString(R.string.pay_money_bl), balance));
                // Both strings are parsed as doubles: a balance of "8.5" and a price of "10" give
                // 8.5 >= 10, which is false, so the recharge entry is shown.
                sufficientBalance = NumberUtils.toDouble(balance) >= NumberUtils.toDouble(price);
                if (!sufficientBalance) {
                    //显示充值入口

                    tvRecharge.setVisibility(VISIBLE);
                    tvToast.setVisibility(VISIBLE);
                } else {
                    //隐藏充值入口
                    tvRecharge.setVisibility(GONE);
                    tvToast.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
        // The listener is set on every bind, but only a short-balance TYPE_BL bind makes the link
        // visible.
        tvRecharge.setOnClickListener(this::onRechargeClick);
    }

    /**
     * An empty price yields the recharge tip text; any other price goes unchanged into the
     * pay_money_cny format.
     */
    private String formatPayValue(String price) {
        if (StringHelper2.isEmpty(price)) {
            return getResources().getString(R.string.pay_recharge_money_tip);
        }
        return String.format(getResources().getString(R.string.pay_money_cny), price);
    }

    /**
     * A row with too little balance can never show as selected, even when it is chosen.
     */
    public void setChose(boolean bChose) {
        if (sufficientBalance && bChose) {
            ivChose.setVisibility(VISIBLE);
        } else {
            ivChose.setVisibility(GONE);
        }
    }

    private void initView() {
        // The layout attaches directly to this view, and binding must come after it so that the
        // child ids can be found.
        LayoutInflater.from(getContext()).inflate(R.layout.pay_dialog_item, this, true);
        ButterKnife.bind(this, this);
    }

    @SensorsDataInstrumented
    private void onRechargeClick(View view) {
        // The listener is optional, and the click is still reported to the tracker when none is
        // set.
        if (null != rechargeListener) {
            rechargeListener.onRecharge();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
