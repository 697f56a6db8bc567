/*
 * Hosts HeadersSettingFragment for reordering table columns and persists the chosen order. Routed
 * extras supply the title, the current and default headers and the preference key. initViews
 * builds the title bar, a restore button and the fragment. Each change the fragment reports is
 * stored locally and broadcast at once, while only the last value is sent to the server when the
 * screen stops, so many drags cost one request.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountPreferences;
import com.melritec.account.R;
import com.melritec.account.mvp.ui.fragment.HeadersSettingFragment;
import com.melritec.account.utils.RequestHelper;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.dataCenter.entity.ColumnHeaders;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.core.uitls.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import skin.support.content.res.SkinCompatResources;

import app.event2.PairHolder;

import app.events.EventBusHelper;

/**
 * 表头设置
 *
 */
@Route(path = "/mine/account/header_setting")
public class HeadersSettingActivity extends FBaseTrackActivity {

    @Autowired(name = "title")
    protected String title;
    @Autowired(name = "key_column_headers")
    protected ColumnHeaders keyColumnHeaders;
    @Autowired(name = "default_column_headers")
    protected ColumnHeaders defaultColumnHeaders;
    @Autowired(name = "key_preference")
    protected String keyPreference;

    private HeadersSettingFragment settingFragment;
    /**
     * Restore taps apply the defaults only when tryAcquire grants them, which keeps rapid taps
     * from all reaching the fragment.
     */
    private IntervalThrottle clickGuard = new IntervalThrottle();

    // 防抖处理：退出时 flush 最终状态
    private String pendingValue = null;

    /**
     * Called for each change the fragment reports. The two known column keys map to the local
     * names hold_column_order and hold_option_order. Any other key is not stored locally but is
     * still posted as a PairHolder event.
     */
    private void saveColumnOrder(String column, String value) {
        // 防抖处理：保存最终状态，退出时发送
        this.pendingValue = value;
        switch (column) {
            case "wealth_column_order":
                AccountPreferences.getInstance().putString("hold_column_order", value);
                break;
            case "wealth_option_column_order":
                AccountPreferences.getInstance().putString("hold_option_order", value);
                break;
            default:
                break;
        }

        EventBusHelper.post(new PairHolder(column, value));
    }

    /**
     * Flush pending order column values to server
     */
    private void applyPendingOrder() {
        if (this.pendingValue != null) {
            // The server key comes from keyPreference, not from the column passed to
            // saveColumnOrder, so it matches only if the fragment reports the key it was created
            // with. Unknown keys send nothing. pendingValue is kept after sending, so each later
            // onStop sends it again.
            switch (this.keyPreference) {
                case "wealth_column_order":
                    RequestHelper.sendRequest("hold_column_order", this.pendingValue);
                    break;
                case "wealth_option_column_order":
                    RequestHelper.sendRequest("hold_option_order", this.pendingValue);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_headers_setting;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        CustomTitleBar customTitleBar = this.rootView.findViewById(R.id.custom_title_bar);
        customTitleBar.getTitleBarTitle().setText(this.title);
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            onBackPressed();
            onBackClickTrack();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView rightBtn = customTitleBar.getTitleBarRightBtn();
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText(R.string.common_restore);
        rightBtn.setTextSize(14);
        rightBtn.setTextColor(SkinCompatResources.getColor(this, R.color.link_text_color));
        rightBtn.setOnClickListener(v -> {
            // When the throttle allows it, the fragment is handed the default headers with the
            // true flag.
            if (clickGuard.tryAcquire()) {
                settingFragment.applyHeaders(defaultColumnHeaders, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (defaultColumnHeaders == null || CollectionUtils.isEmpty(defaultColumnHeaders.getCurrent())) {//如果列表为空,则隐藏恢复默认按钮
            rightBtn.setVisibility(View.GONE);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment gets the current headers and the preference key. Its listener feeds
        // saveColumnOrder, which is the only path by which changes reach storage.
        settingFragment = HeadersSettingFragment.Companion.newInstance(this.keyColumnHeaders, this.keyPreference);
        settingFragment.setListener((key, value) -> saveColumnOrder(key, value));
        transaction.replace(R.id.fragment_container, settingFragment, "common_header_set");
        transaction.show(settingFragment);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // at the risk that the fragment is not restored with that state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onStop() {
        // Runs whenever the screen leaves view, not only on back, and before the superclass stop.
        applyPendingOrder();
        super.onStop();
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public String getPageId() {
        return null;
    }
}
