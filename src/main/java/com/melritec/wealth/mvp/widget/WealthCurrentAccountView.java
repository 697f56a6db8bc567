/*
 * Banner that shows the primary capital account's name and icon, or else hides itself. The
 * constructor reads two XML flags, binds the views, then calls showData, its only caller, so the
 * content reflects the account service at inflation time. The view is visible while the service
 * reports a switch or when the force flag is set. The divider line's visibility follows its own
 * flag in either case.
 */
package com.melritec.wealth.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.image.ImageLoader2;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * Description: 展示当前账户的控件
 * <p>
 */
public class WealthCurrentAccountView extends SkinCompatLinearLayout {
    @BindView(R2.id.tv_current_account)
    TextView currentAccountTv;
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.view_line)
    View viewLine;
    private final boolean showAccount;
    private final boolean showLine;

    public WealthCurrentAccountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wealth_view_current_account, this, true);
        // account_force_show defaults to false and account_line_show to true; the TypedArray is
        // recycled once both are read.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.WealthCurrentAccountView);
        showAccount = t.getBoolean(R.styleable.WealthCurrentAccountView_account_force_show, false);
        showLine = t.getBoolean(R.styleable.WealthCurrentAccountView_account_line_show, true);
        t.recycle();
        // Binding has to come before showData, which writes to the bound views.
        ButterKnife.bind(this, this);

        setOrientation(LinearLayout.VERTICAL);
        showData();
    }

    private void setIcon(CapitalAccountItem item) {
        if (item == null) {
            return;
        }
        String url = item.getOrgIcon();
        // With no icon URL, a local icon for the account channel is used, resolved through the
        // skin resources so the active skin can supply its own version.
        if (TextUtils.isEmpty(url)) {
            ivIcon.setImageResource(SkinCompatResources.getTargetResId(getContext(),
                    CommonConst.getActivateIcon(item.getAccount_channel(), true)));
        } else {
            ImageLoader2.loadImage(ivIcon, url);
        }
    }

    private void showData() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().getRoute().getService();

        if (accountService.isSwitching() || showAccount) {
            setVisibility(VISIBLE);
            CapitalAccountItem item = accountService.getPrimaryCapital();
            // A null primary account leaves the view visible with whatever the layout shows by
            // default.
            if (item != null) {
                currentAccountTv.setText(CommonConst.getAccountNameWithNo(item));
                setIcon(item);
            }
        } else {
            setVisibility(GONE);
        }

        // 统一设置
        viewLine.setVisibility(showLine ? VISIBLE : GONE);
    }
}
