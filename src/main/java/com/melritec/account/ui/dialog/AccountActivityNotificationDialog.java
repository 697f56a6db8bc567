/*
 * Decides whether to offer the promotion-notification consent dialog, shows it, and reports the
 * user's choice to the server. The overridden show runs two gates before the dialog is displayed:
 * the account service's token type must be "852" or "853", and the getPromotionMsgSetting request
 * must answer that a choice is needed. Only then is the base show called and the "activity" fence
 * added to DialogManager. Each button sends its choice through submitChoice, whose callbacks close
 * the dialog and remove that same fence.
 */
package com.melritec.account.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.account.api.AccountApi;
import callback.RequestCallback2;

import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.MsgNeedSettingBean;
import com.melritec.common.manager.dialog.DialogManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.core.uitls.LogUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AccountActivityNotificationDialog extends BaseDialog {

    private TextView tvContent;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.account_dialog_activity_notification;
    }

    @Override
    protected void preInit() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog cannot be closed by back or an outside tap, so the fence added in show is
        // removed only through a button and submitChoice.
        setCancelable(false);
        tvContent = view.findViewById(R.id.tv_content);
        setTitle(R.string.account_activity_new_title);
        setLeftBtn(R.string.common_unagree, this::onCloseClicked);
        setRightBtn(R.string.common_agree, this::onOpenClicked);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        EventTracker.trackPopup("活动信息弹窗","全局","关闭","");
        submitChoice(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onOpenClicked(View view) {
        EventTracker.trackPopup("活动信息弹窗","全局","打开","");
        submitChoice(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The choice is 0 from the refuse button and 1 from the agree button, and it is passed
     * unchanged to setPromotionAlertDone.
     */
    private void submitChoice(int choice) {
        AccountApi.api.setPromotionAlertDone(choice)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object o) {
                        // Success and failure do the same thing: the dialog closes and the
                        // "activity" fence is removed even when the server did not store the
                        // choice.
                        dismiss();
                        DialogManager.getInstance().removeTopFence("activity");
                    }

                    @Override
                    public void onReqFailed(int errorCode, String message) {
                        dismiss();
                        DialogManager.getInstance().removeTopFence("activity");
                    }
                });
    }


    @Override
    public void show(FragmentManager fragmentManager){
        String countryCode = RouterTable.INSTANCE.openAccountService().navigation().getService().getTokenType();
        LogUtils2.log("ActivityNotification", "localCountryCode: " + countryCode);
        // A missing or empty token type ends here without a request, so the dialog is never shown.
        if (TextUtils.isEmpty(countryCode)){
            return;
        }
        // Only the exact strings "852" and "853" continue. For example, "86" returns here.
        if (!("852".equals(countryCode) || "853".equals(countryCode))){
            return;
        }
        AccountApi.api.getPromotionMsgSetting()
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<MsgNeedSettingBean>() {
                    @Override
                    public void onReqSuccess(MsgNeedSettingBean msgNeedSettingBean) {
                        // A null body or isNeed() false leaves the dialog unshown. Because this
                        // override replaces show, only the qualified super.show call actually
                        // displays it.
                        if (msgNeedSettingBean != null && msgNeedSettingBean.isNeed()){
                            AccountActivityNotificationDialog.super.show(fragmentManager);
                            EventTracker.trackPopup("活动信息弹窗","全局","弹出","");
                            DialogManager.getInstance().addTopFence("activity");
                        }
                    }

                    // On a failed request nothing is shown and no fence is added.
                    @Override
                    public void onReqFailed(int errorCode, String message) {

                    }
                });
    }

}
