/*
 * Lets the user choose how long the trade password stays valid from a list of durations in
 * seconds. initParams reads the comma-separated options from config or falls back to three
 * defaults, and initViews inflates one checkable row per option. onResume checks the row that
 * matches the stored expiry. Tapping a row checks it at once and sends the value to the server. On
 * success the stored expiry is updated and, if the trade token is valid, verification is run
 * again; on failure the checks revert to the stored value. Row i in itemViews always stands for
 * option i in durationOptions.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import callback.RequestCallback2;

import app.account.api.AccountApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.AccountPreferences;
import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.TradeService;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/account/pwd_duration_setting")
public class TradePwdDurationSettingActivity extends SettingBaseActivity {

    /**
     * Filled in the same order as durationOptions; setSelectedIndex relies on the two lists
     * sharing indices.
     */
    private List<CommonListItemView> itemViews = new ArrayList<>();

    private List<String> durationOptions = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, TradePwdDurationSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_trade_pwd_duration;
    }

    @Override
    protected void initParams() {
        String strs = ConfigManager.getInstance().getFullUrl("trade_password_validity_option");
        if (TextUtils.isEmpty(strs)) {
            // Default options in seconds: 1800, 7200 and 14400 are 30 minutes, 2 hours and 4
            // hours.
            strs = "1800,7200,14400";
        }

        // Entries are trimmed, so a config value such as "1800, 7200" still matches the stored
        // expiry text.
        String[] durations = strs.split(",");
        for (String duration : durations) {
            durationOptions.add(duration.trim());
        }
    }

    private void selectCurrentDuration() {
        // The stored expiry is matched as exact text. For example, 7200 gives index 1 of the
        // defaults, while a value not in the list gives -1, which setSelectedIndex ignores.
        setSelectedIndex(durationOptions.indexOf(AccountPreferences.getInstance().getTradeExpiresIn() + ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, and after initViews has built the rows, so the checks follow the
        // stored value.
        selectCurrentDuration();
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_trade_pwd_duration);

        ViewGroup itemRoot = (LinearLayout) findViewById(R.id.item_root);

        for (int i = 0; i < durationOptions.size(); ++i) {
            // Inflated without a parent, so the layout params are supplied at addView instead.
            View durationView = LayoutInflater.from(this).inflate(R.layout.account_activity_trade_pwd_duration_item, null, false);
            CommonListItemView itemView = durationView.findViewById(R.id.item_duration);

            itemView.setText(DateUtils.formatDuration(
                    NumberUtils.parseNumber(durationOptions.get(i)),
                    getString(R.string.common_hour_number_plural),
                    getString(R.string.common_minute_number_plural)
            ));

            // A width of -1 is MATCH_PARENT; the height comes from the shared list item dimension.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) getResources().getDimension(R.dimen.account_common_list_item_height));
            itemViews.add(itemView);
            itemRoot.addView(durationView, params);

            // The lambda needs an effectively final copy of the loop index.
            int finalI = i;
            itemView.setOnClickListener(view -> onDurationSelected(finalI, view));
        }

        // Runs once after every row is added, so the group styling covers the whole list.
        CommonListItemView.applyGroupStyleList(null, true, DensityUtils.dp2px(8.0F), itemViews);
    }

    @SensorsDataInstrumented
    private void onDurationSelected(int index, View view) {
        // The row is checked before the request finishes; onReqFailed rolls the checks back to the
        // stored value.
        setSelectedIndex(index);
        saveDuration(durationOptions.get(index));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void saveDuration(String duration) {
        showProgress();

        AccountApi.api
                .updateAccountSetting("trade_expires_in", duration)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String data) {
                        // The local setting changes only after the server accepts the new
                        // duration.
                        AccountManager.setTradeExpiresIn(Integer.parseInt(duration));

                        TradeService tradeService = RouterTable.INSTANCE.openTradeService().navigation().get();
                        if (tradeService != null) {
                            // Verification runs again only while a trade token is valid. The
                            // progress indicator is dismissed in every branch, including both
                            // verify outcomes.
                            if (tradeService.isTradeTokenValid()) {
                                tradeService.checkVerify(new TradeService.VerifyCallback() {
                                    @Override
                                    public void onFail(String error) {
                                        dismissProgress();
                                    }

                                    @Override
                                    public void onSuccess() {
                                        dismissProgress();
                                    }
                                }, true);
                            } else {
                                dismissProgress();
                            }
                        } else {
                            dismissProgress();
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        // The stored expiry is unchanged on failure, so reselecting it undoes the
                        // optimistic check.
                        refreshSelection(TradePwdDurationSettingActivity.this);
                        dismissProgress();
                    }
                });
    }

    private void setSelectedIndex(int selectedIndex) {
        // An out-of-range index, including -1 from a failed lookup, leaves every check as it was.
        // Otherwise exactly one row ends up checked.
        if (selectedIndex >= 0 && selectedIndex < itemViews.size()) {
            for (int i = 0; i < itemViews.size(); ++i) {
                itemViews.get(i).getCheckBox().setChecked(i == selectedIndex);
            }
        }
    }

    @Override
    protected boolean needCheckTradeToken() {
        return true;
    }

    /**
     * Used by the anonymous request callback to reset the checks to the stored expiry.
     */
    static void refreshSelection(TradePwdDurationSettingActivity activity) {
        activity.selectCurrentDuration();
    }
}
