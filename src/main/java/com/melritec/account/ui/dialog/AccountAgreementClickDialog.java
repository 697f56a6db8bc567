/*
 * Second step of the agreement flow, shown after the user declines the main agreement dialog. The
 * caller passes in server-supplied title, text and button labels through showWithBean. Declining
 * again clears the session and sends the app to the welcome screen. Agreeing reopens
 * AccountAgreementDialog, which fetches the agreement again before it shows.
 */
package com.melritec.account.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.geetest.GeetestHelper;
import com.melritec.account.mvp.model.entity.AgreementInfo;
import com.melritec.common.manager.dialog.DialogManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.utils.QiyukfHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.event2.ClassSetFilter;

import org.greenrobot.eventbus.EventBus;

public class AccountAgreementClickDialog extends BaseDialog {

    private TextView tvExtra;
    private FragmentManager fragmentManager;
    private AgreementInfo.WindowsBean.DialogBean dialogBean;

    @Override
    protected int getContentLayoutResId() {
        return R.layout.account_dialog_agreement_click;
    }

    @Override
    protected void preInit() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        TextView tvMainContent = view.findViewById(R.id.tv_main_content);
        // With a null bean the layout keeps its defaults, and no title, text or button handlers
        // are set.
        if (dialogBean != null){
            tvMainContent.setText(dialogBean.getText_main());
            setTitle(dialogBean.getTitle());
            setLeftBtn(dialogBean.getBtn_cancel(), this::onCancelClicked);
            setRightBtn(dialogBean.getBtn_agree(), this::onAgreeClicked);
        }
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View view) {

        // The "agreement" fence is removed here without dismissing this dialog, and
        // confirmAgreement then navigates away.
        DialogManager.getInstance().removeTopFence("agreement");

        confirmAgreement();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAgreeClicked(View view) {
        dismiss();
        // This uses the FragmentManager stored by showWithBean. The new dialog shows only if its
        // own server check passes again.
        new AccountAgreementDialog().show(fragmentManager);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void showWithBean(final FragmentManager fragmentManager, AgreementInfo.WindowsBean.DialogBean bean){
        // Both fields must be set before super.show, because onViewCreated reads dialogBean when
        // the view is built later.
        this.fragmentManager = fragmentManager;
        this.dialogBean = bean;
        super.show(fragmentManager);
    }


    private void confirmAgreement() {
        AccountManager.getInstance().clearSession();
        // The listener stored on GeetestHelper posts ClassSetFilter(1) on the default EventBus
        // whenever GeetestHelper invokes it.
        GeetestHelper.listener = () -> EventBus.getDefault().post(new ClassSetFilter(1));
        RouterTable.INSTANCE
                .openWelcomeFromLaunch(false)
                .navigation();
        // Failures from the customer-service logout are only printed, after the session has
        // already been cleared and navigation started.
        try {
            QiyukfHelper.logOut(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
