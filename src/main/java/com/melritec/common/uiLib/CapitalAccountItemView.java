/*
 * Shows one capital account row: icon, fitted title, optional account number with a copy button,
 * main, day-trade or sub badge, suspend tag and a selection check. bindItem fills every view from
 * a CapitalAccountItem. It uses the flags set through setFromDca and setShowMainSub and the
 * listener from setItemClickListener, so those setters must run before bindItem to take effect.
 * When fromDca is set and the account lacks check-deposit support, the row is shown disabled with
 * a notice.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.R;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.utils.AppUtils2;
import com.melritec.common.utils.TextFitUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.view.widget.DebouncedClickListener;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;

public class CapitalAccountItemView extends SkinCompatConstraintLayout {
    private final Context context;
    /**
     * Read only in bindItem, where it is wrapped in a debounced listener.
     */
    private View.OnClickListener itemClickListener;
    /**
     * Enables the account badge; read only in bindItem.
     */
    private boolean showMainSub;
    /**
     * 参数是否来自定投，来自定投时需要无法选择暂不支持支票入金的资金账户
     */
    private boolean fromDca = false;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_operation_right)
    ImageView ivOperationRight;
    @BindView(R.id.tv_other)
    TextView ivOther;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_main_sub)
    TextView tvAccountMark;
    @BindView(R.id.tv_suspend)
    TextView tvSuspend;

    @BindView(R.id.view_copy)
    View viewCopy;
    @BindView(R.id.tv_dca_create_dt_disable)
    TextView tvDcaCreateDtDisable;

    /**
     * The layout must be inflated into this view before ButterKnife binds, because binding looks
     * up the child views by id and fails if any is missing.
     */
    public CapitalAccountItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(getContext()).inflate(R.layout.common_view_capital_account_item, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Each branch sets visibility or enabled state in both directions, so rebinding the same view
     * with another account resets those states.
     */
    public void bindItem(CapitalAccountItem capitalAccount, boolean isSelected, boolean showRadio) {
        // 优先判断是否是从定投页调过来的 &最后支持可以入支票
        if (fromDca && !capitalAccount.isSupportDcaWithCheckDeposit()) {
            tvDcaCreateDtDisable.setVisibility(View.VISIBLE);
            tvName.setEnabled(false);
            ivOther.setEnabled(false);
            tvAccountName.setEnabled(false);
        } else {
            tvDcaCreateDtDisable.setVisibility(View.GONE);
            tvName.setEnabled(true);
            ivOther.setEnabled(true);
            tvAccountName.setEnabled(true);
        }
        String name = CommonConst.getCapitalAccountTitle(capitalAccount);
        TextFitUtils.Companion.applyFittedText(tvName, name, 248, 16, 10);
        // The disabled case uses a color state list, so the title color can follow the disabled
        // state set above.
        if (fromDca && !capitalAccount.isSupportDcaWithCheckDeposit()) {
            tvName.setTextColor(SkinCompatResources.getColorStateList(context, R.color.color_dt_account_dca_item_title));
        } else {
            tvName.setTextColor(SkinCompatResources.getColor(context, CommonConst.getTextColor(isSelected)));
        }
        if (showRadio) {
            // A selected row shows the checked icon and an unselected one the disabled-check icon;
            // SkinCompatResources maps the resource to the current skin.
            ivOperationRight.setVisibility(View.VISIBLE);
            ivOperationRight.setImageResource(SkinCompatResources.getTargetResId(context,
                    isSelected ? R.mipmap.common_icon_checkbox_checked : R.mipmap.common_icon_checkbox_checked_disable));
        } else {
            ivOperationRight.setVisibility(View.GONE);
        }

        String orgIcon = capitalAccount.getOrgIcon();
        // Without an organization icon, a built-in icon chosen by account channel and selection is
        // used.
        if (TextUtils.isEmpty(orgIcon)) {
            int activateIcon = CommonConst.getActivateIcon(capitalAccount.getAccount_channel(), isSelected);
            ivIcon.setImageResource(SkinCompatResources.getTargetResId(context, activateIcon));
        } else {
            ImageLoader2.loadImage(ivIcon, orgIcon);
        }
        // With no account number, both the number and its copy button are hidden.
        if (TextUtils.isEmpty(capitalAccount.getNo())) {
            ivOther.setVisibility(GONE);
            viewCopy.setVisibility(GONE);
        } else {
            ivOther.setVisibility(VISIBLE);
            viewCopy.setVisibility(VISIBLE);
            // The prefix is picked in order, each later rule overriding the earlier one. It starts
            // as the raw account type, then takes the margin or cash label. Finally it becomes the
            // account-number label when the app's account type equals DISPLAY_ACCOUNT_TYPE.
            String prefix = capitalAccount.getAccount_type();
            if (capitalAccount.isFinancingAccount()) {
                prefix = context.getString(R.string.common_account_type_m) + "：";
            } else if (capitalAccount.isCashAccount()) {
                prefix = context.getString(R.string.common_account_type_c) + "：";
            }
            if (CapitalAccountItem.DISPLAY_ACCOUNT_TYPE.equals(AppUtils2.INSTANCE.getAccountType())) {
                prefix = context.getString(R.string.account_phillip_account_no) + "：";
            }
            ivOther.setText(prefix + capitalAccount.getNo());
            // The lambda captures this item, so the copy button copies the number of the account
            // bound last.
            viewCopy.setOnClickListener(v -> copyAccountNo(capitalAccount, v));

        }

        // The badge needs both showMainSub and an opened account. Main takes precedence over day
        // trade, and any other opened account gets the sub badge.
        if (showMainSub && capitalAccount.isAccount_open()) {
            tvAccountMark.setVisibility(VISIBLE);
            if (capitalAccount.isMainAccount()) {
                tvAccountMark.setBackgroundResource(R.drawable.common_box_main);
                tvAccountMark.setText(R.string.common_account_main);
                tvAccountMark.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_brand));
            } else if (capitalAccount.isDayTradeAccount()) {
                tvAccountMark.setBackgroundResource(R.drawable.common_box_day_trade);
                tvAccountMark.setText(R.string.common_account_day_trade);
                tvAccountMark.setTextColor(SkinCompatResources.getColor(context, R.color.color_tip_30));
            } else {
                tvAccountMark.setBackgroundResource(R.drawable.common_box_other);
                tvAccountMark.setText(R.string.common_account_sub);
                tvAccountMark.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2));
            }
        } else {
            tvAccountMark.setVisibility(GONE);
        }

        tvAccountName.setText(capitalAccount.getAccount_name());
        tvAccountName.setVisibility(TextUtils.isEmpty(capitalAccount.getAccount_name()) ? GONE : VISIBLE);
        tvSuspend.setVisibility(capitalAccount.isSuspend() ? VISIBLE : GONE);
        TextViewHelper.setBoldStroke(tvAccountMark);
        TextViewHelper.setBoldStroke(tvSuspend);

        // Listeners are set only when one was registered. The row and three of its child views all
        // call the registered listener through one debounced wrapper.
        View.OnClickListener clickListener = itemClickListener;
        if (clickListener != null) {
            DebouncedClickListener listener = new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    clickListener.onClick(v);
                }
            };
            setOnClickListener(listener);
            ivOperationRight.setOnClickListener(listener);
            tvAccountName.setOnClickListener(listener);
            ivOther.setOnClickListener(listener);
        }
    }

    /**
     * Copies the account number, shows a copied toast and reports the click to the Sensors
     * analytics tracker.
     */
    @SensorsDataInstrumented
    private void copyAccountNo(CapitalAccountItem capitalAccount, View v) {
        StringHelper2.copyText(context, capitalAccount.getNo());
        ToastUtils.showDToastRes(R.string.common_tip_copied);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void setItemClickListener(OnClickListener listener) {
        itemClickListener = listener;
    }

    public void setShowMainSub(boolean showMainSub) {
        this.showMainSub = showMainSub;
    }

    public void setFromDca(boolean fromDca) {
        this.fromDca = fromDca;
    }
}
