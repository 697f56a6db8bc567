/*
 * Statement screen with two tabs, day and month statements, held in a ViewPager and kept in sync
 * with a tab indicator. startActivity controls entry: a logged-in user must pass a face check
 * before the screen opens, when a trade service is available. The selected tab is saved in
 * AppPreferences and restored on the next open. Every page change refreshes a localized reminder
 * tip above the pages. Views are injected by ButterKnife through the BindView fields.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.account.AppPreferences;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity;
import com.melritec.wealth.mvp.ui.adapter.BillTabAdapter;
import com.melritec.wealth.mvp.widget.TipView;

import common.view.widget.DebouncedClickListener;

@Route(path = "/fortune/statement")
public class BillListActivity extends TokenInvalidWatcherBaseActivity implements TabPageIndicator.OnTabChangeListener {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar mCustomTitleBar;
    @BindView(R2.id.wealth_vp_tab_layout)
    TabPageIndicator wealthVpTabLayout;
    @BindView(R2.id.wealth_vp_bill)
    ViewPager wealthVpBill;

    /**
     * Logged-out users open the screen directly. Logged-in users open it only from the face
     * check's onSuccess callback, and open it directly when no trade service is returned.
     */
    public static void startActivity(FragmentActivity context) {
        RouterTable router = RouterTable.INSTANCE;
        if (!router.openAccountService().navigation().getService().isLoggedIn()) {
            context.startActivity(new Intent(context, BillListActivity.class));
            return;
        }
        TradeService tradeService = router.openTradeService().navigation().getService();
        if (tradeService != null) {
            tradeService.showFaceCheck(context.getSupportFragmentManager(), new TradeService.VerifyCallback() {
                @Override
                public void onSuccess() {
                    Intent intent = new Intent(context, BillListActivity.class);
                    context.startActivity(intent);
                }
            }, true);
        } else {
            context.startActivity(new Intent(context, BillListActivity.class));
        }
    }

    private BillTabAdapter tabAdapter;

    @Override
    public String getPageId() {
        return "30007";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_bill_list;
    }

    @BindView(R2.id.tip_view)
    TipView mTipView;
    @BindView(R2.id.group_tip)
    View tipGroup;

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        mCustomTitleBar.getTitleBarLeftBtn().setOnClickListener(view -> finish());
        mCustomTitleBar.getTitleBarRightBtn().setVisibility(View.VISIBLE);
        mCustomTitleBar.setRightButtonDrawable(R.mipmap.common_icon_setting);
        mCustomTitleBar.getTitleBarRightBtn().setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                RouterTable.INSTANCE.openStatementSetting().navigation();
            }
        });
        // Tab titles come from a string array, and the adapter builds its pages from it.
        String[] arrays = getResources().getStringArray(R.array.bill_tab_arrays);
        tabAdapter = new BillTabAdapter(getSupportFragmentManager(), this, arrays);
        wealthVpBill.setAdapter(tabAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        wealthVpBill.setOffscreenPageLimit(2);
        wealthVpTabLayout.setPagerAdapter(tabAdapter);
        wealthVpTabLayout.setOnTabChangeListener(this);
        // Pager-to-indicator sync; indicator-to-pager goes through onTabChanged, so a tap or a
        // swipe updates both.
        wealthVpBill.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                wealthVpTabLayout.setCurrentItem(position);
                // Saves the selection so the next open returns to this tab.
                AppPreferences.setIntValue("wealth_bill_tab", position);
                setTip();
            }
        });
        // Only stored values 0 and 1 are applied; any other value leaves the pager on its first
        // page.
        int tab = AppPreferences.getIntValue("wealth_bill_tab");
        if (tab <= 1 && tab >= 0) {
            wealthVpBill.setCurrentItem(tab);
        }
        // setCurrentItem(0) on a pager already at page 0 fires no onPageSelected, so the tip is
        // set explicitly here.
        setTip();
    }

    @Override
    public void onTabChanged(int index) {
        wealthVpBill.setCurrentItem(index);
    }

    public void setTip() {
        // Returns early when the views are not yet bound.
        if (wealthVpBill == null) return;
        String content = "asset_statement_reminder_day_tips";// 日结单
        // Page 0 uses the daily reminder key, and any other page uses the monthly one.
        if (wealthVpBill.getCurrentItem() != 0) {
            //月结单
            content = "asset_statement_reminder_month_tips";
        }
        String tip = ConfigManager.getInstance().getLocalizedText(content);
        // An empty localized tip hides the whole tip group rather than showing an empty TipView.
        if (TextUtils.isEmpty(tip)) {
            tipGroup.setVisibility(View.GONE);
        } else {
            tipGroup.setVisibility(View.VISIBLE);
            mTipView.setContent(-1, tip);
        }
    }


}
