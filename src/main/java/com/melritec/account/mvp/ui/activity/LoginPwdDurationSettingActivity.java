/*
 * Lets the user choose how long a login stays valid from five list items, each tied to a fixed
 * duration string. initViews reads the stored value from AccountManager and checks the matching
 * item. onViewClicked maps a clicked item to its duration and ignores a repeat of the current
 * choice. It then saves 12 at once and asks for confirmation before saving any other value.
 * saveDuration sends the value to the server and, only on success, updates selectedDuration, the
 * checkboxes and the local token-expiry setting, so a failed request leaves both the screen and
 * the stored value unchanged.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.account.api.AccountApi;

@Route(path = "/mine/account/login_pwd_duration_setting")
public class LoginPwdDurationSettingActivity extends SettingBaseActivity {

    @BindView(R2.id.item_12h)
    CommonListItemView item12h;

    @BindView(R2.id.item_24h)
    CommonListItemView item24h;

    @BindView(R2.id.item_2d)
    CommonListItemView item2d;

    @BindView(R2.id.item_15d)
    CommonListItemView item15d;

    @BindView(R2.id.item_30d)
    CommonListItemView item30d;
    /**
     * Current duration as the string form of the stored integer, compared with the clicked item's
     * value so that re-selecting the current choice does nothing.
     */
    private String selectedDuration;
    /**
     * Holds the items in the same order as the index values set in onViewClicked (0 for 12h
     * through 4 for 30d); setCheckedItem depends on that order.
     */
    private CommonListItemView[] itemViews;

    /**
     * Checks only the item at position and unchecks the rest, e.g. position 3 leaves just item15d
     * checked; a position outside 0–4 unchecks every item.
     */
    private void setCheckedItem(int position) {
        for (int i = 0; i < itemViews.length; i++) {
            itemViews[i].getCheckBox().setChecked(i == position);
        }
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_login_time_page_title);
        itemViews = new CommonListItemView[]{item12h, item24h, item2d, item15d, item30d};
        // Concatenating the int with an empty string gives e.g. "24" for the switch below; a
        // stored value outside the five cases leaves every item unchecked.
        selectedDuration = AccountManager.getTokenExpireOrDefault() + "";
        switch (selectedDuration) {
            case "12":
                item12h.getCheckBox().setChecked(true);
                break;
            case "24":
                item24h.getCheckBox().setChecked(true);
                break;
            case "48":
                item2d.getCheckBox().setChecked(true);
                break;
            case "360":
                item15d.getCheckBox().setChecked(true);
                break;
            case "720":
                item30d.getCheckBox().setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_login_pwd_duration;
    }

    @OnClick({R2.id.item_12h, R2.id.item_24h, R2.id.item_2d, R2.id.item_15d, R2.id.item_30d})
    public void onViewClicked(View view) {
        // Each branch sets the label shown in the dialog, the server value and the item's index;
        // the value equals the item's span in hours, e.g. 15 days × 24 = 360.
        String duration = "";
        String durationText = "";
        int index = 0;
        int id = view.getId();
        if (id == R.id.item_12h) {
            durationText = getString(R.string.account_12h);
            duration = "12";
        } else if (id == R.id.item_24h) {
            durationText = getString(R.string.account_24h);
            index = 1;
            duration = "24";
        } else if (id == R.id.item_2d) {
            durationText = getString(R.string.account_2d);
            index = 2;
            duration = "48";
        } else if (id == R.id.item_15d) {
            durationText = getString(R.string.account_15d);
            index = 3;
            duration = "360";
        } else if (id == R.id.item_30d) {
            durationText = getString(R.string.account_30d);
            index = 4;
            duration = "720";
        }
        // An id outside the five items leaves duration empty, so the click is ignored.
        if (TextUtils.isEmpty(duration)) return;
        if (duration.equals(selectedDuration)) {
            return;
        }
        // The 12 hour duration is applied without a confirmation dialog
        if ("12".equals(duration)) {
            saveDuration(duration, index);
            return;
        }
        CommonDialog dialog = CommonDialog.create(getString(R.string.account_login_time_dialog_title, durationText),
                getString(R.string.account_login_time_dialog_content));
        // duration and index are reassigned above, so the lambda needs these effectively final
        // copies to capture them.
        String chosenDuration = duration;
        int chosenIndex = index;
        dialog.setRightBtn(R.string.common_confirm_modify, (view1) -> {
            confirmDurationChange(chosenDuration, chosenIndex, dialog, view1);
        });
        dialog.setDismissLeftBtn(R.string.comm_cancel);
        dialog.show(this);
    }


    @SensorsDataInstrumented
    private void confirmDurationChange(String duration, int index, CommonDialog dialog, View view1) {
        // The dialog is dismissed right after the request starts, without waiting for its result;
        // saveDuration shows its own progress indicator meanwhile.
        saveDuration(duration, index);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
    }

    private void saveDuration(String duration, int index) {
        // The progress shown here is dismissed in both the failure and success callbacks.
        showProgress();
        AccountApi.api.updatePrivacySetting("token_expire", duration).bindLifecycle(this).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqFailed(int errCode, String errMsg) {
                dismissProgress();
            }

            @Override
            public void onReqSuccess(Object o) {
                // Example: confirming 15d while "24" is stored ends with selectedDuration "360",
                // only item15d checked and setTokenExpire(360).
                selectedDuration = duration;
                setCheckedItem(index);
                AccountManager.setTokenExpire(Integer.parseInt(duration));
                RouterTable.INSTANCE
                        .openAccountService()
                        .build()
                        .navigation().getBrokerName();
                dismissProgress();
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginPwdDurationSettingActivity.class));
    }
}
