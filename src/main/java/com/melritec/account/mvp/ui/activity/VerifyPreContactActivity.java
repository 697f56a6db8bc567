/*
 * Lets the user get a two-factor code through a phone or email contact. start packs a scene number
 * and a login flag into the Intent. initParams maps the scene to a scene string and isLoginFlow,
 * takes the contact list from ValueStore, and keeps only phone (type 1) and email (type 2)
 * entries, selecting the first. initViews hands account, password and the login flag to the
 * presenter and shows the selected contact. A title-bar button toggles between the first two
 * contacts, and next requests a code for the one selected.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.ContactVerifyBean;
import com.melritec.account.mvp.presenter.ContactVerifyPresenter2;
import com.melritec.common.ValueStore;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.core.uitls.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event2.ClassSetFilter;

public class VerifyPreContactActivity extends LoginRegisterBaseActivity<ContactVerifyPresenter2> {
    @BindView(R2.id.tv_contact)
    TextView tvContact;
    @BindView(R2.id.btn_next)
    RoundButton btnNext;
    /**
     * Source of tfa_list, plus the account and password handed to the presenter.
     */
    ContactVerifyBean.ContactVerifyList contactList;
    private List<ContactVerifyBean> contacts = new ArrayList<>();
    private ContactVerifyBean selectedContact;
    private String loginScene;
    /**
     * Set false for scenes 4 and 5, which swaps the login subtitles for reset ones.
     */
    private boolean isLoginFlow = true;


    /**
     * Does nothing unless the selection is an email. refreshContact calls both show methods, so
     * only the matching one acts.
     */
    private void showEmailContact() {
        // type 2: email contact
        if (2 != selectedContact.type) {
            return;
        }
        setMainTitle(R.string.account_verify_email);
        setSubTitle(R.string.account_login_verify_email);
        if (!isLoginFlow) {
            setSubTitle(R.string.account_reset_verify_email);
        }
        tvContact.setText(selectedContact.email.email);
    }

    private void showPhoneContact() {
        // type 1: phone contact
        if (1 != selectedContact.type) {
            return;
        }
        setMainTitle(R.string.account_verify_phone);
        setSubTitle(R.string.account_login_verify_phone);
        if (!isLoginFlow) {
            setSubTitle(R.string.account_reset_verify_phone);
        }

        // Example: country_code "852" and mobile "1234" give "852 1234", which becomes "+852
        // 1234"; a code already starting with "+" is left alone.
        String phone = selectedContact.phone.country_code + " " + selectedContact.phone.mobile;
        if (!phone.startsWith("+")) {
            phone = "+" + phone;
        }
        tvContact.setText(phone);
    }

    public static void start(Context context, boolean isLoginRelatedVerify, int loginScene) {
        Intent intent = new Intent(context, VerifyPreContactActivity.class);
        intent.putExtra("param_tfa_scene", loginScene);
        intent.putExtra("login_status", isLoginRelatedVerify);
        context.startActivity(intent);
    }

    /**
     * Below two contacts the right button is left untouched. Otherwise its label names the other
     * kind, so a selected phone shows "verify email".
     */
    private void initSwitchButton() {
        if (CollectionUtils.sizeOf(contacts) < 2) {
            return;
        }
        getTitleBar().getTitleBarRightBtn().setText(1 == selectedContact.type ? R.string.account_verify_email : R.string.account_verify_phone);

        getTitleBar().getTitleBarRightBtn().setOnClickListener(this::onSwitchContactClick);
    }

    private void refreshContact() {
        showPhoneContact();
        showEmailContact();
        initSwitchButton();
    }

    @SensorsDataInstrumented
    private void onSwitchContactClick(View view) {
        // Compares by identity and only ever picks index 0 or 1. With three or more contacts,
        // later ones are never chosen.
        selectedContact = selectedContact == contacts.get(0) ? contacts.get(1) : contacts.get(0);
        refreshContact();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void showOrgLogo(CapitalAccountItem capitalAccountItem) {
        // Org name and logo are shown only for the reset_trade_password scene with a non-null
        // item.
        if ("reset_trade_password".equals(loginScene)) {
            if (capitalAccountItem != null) {
                setTitleBarTitle(capitalAccountItem.getOrgName());
                super.showOrgLogo(capitalAccountItem);
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_verify_pre_contact;
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            isLoginFlow = true;
            // Example: scene 5 gives "reset_trade_password" with isLoginFlow false; a missing
            // extra reads as 0 and gives "login_account".
            int scene = intent.getIntExtra("param_tfa_scene", 0);
            switch (scene) {
                case 2:
                    loginScene = "login_email";
                    break;
                case 1:
                    loginScene = "login_pwd";
                    break;
                case 5:
                    loginScene = "reset_trade_password";
                    isLoginFlow = false;
                    break;
                case 4:
                    loginScene = "reset_password";
                    isLoginFlow = false;
                    break;
                case 7:
                    loginScene = "login_security";
                    break;
                default:
                    loginScene = "login_account";
            }
            contactList = ValueStore.take("login_tfa_data", ContactVerifyBean.ContactVerifyList.class);

        }

        // finish does not stop the lifecycle, so initViews checks for a selection again before
        // using it.
        if (contactList == null || CollectionUtils.isEmpty(contactList.tfa_list)) {
            finish();
            return;
        }
        for (ContactVerifyBean contactVerifyList : contactList.tfa_list) {
            int t = contactVerifyList.type;
            // Entries of any other type are dropped and never become selectable.
            if ((1 == t
                    || 2 == t)) {
                contacts.add(contactVerifyList);
                if (selectedContact == null) {
                    selectedContact = contactVerifyList;
                }
            }
        }
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        // With no usable contact the screen finishes, as there is nothing to verify with.
        if (selectedContact == null || CollectionUtils.isEmpty(contacts)) {
            finish();
            return;
        }
        mPresenter.startGeeCheck(this, btnNext, "VerifyPreContactActivity");
        mPresenter.setBizParams(contactList.account, contactList.password);
        // Missing extra means false, which the presenter receives as a non-login verify.
        mPresenter.setLogin(getIntent().getBooleanExtra("login_status", false));
        refreshContact();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(ClassSetFilter event) {
        if (event != null && event.classSet.contains(getClass())) {
            finish();
        }
    }

    @OnClick(R2.id.btn_next)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_next) {
            // Only reset_password is refined by contact kind, to "reset_password_mobile" or
            // "reset_password_email"; other scenes pass loginScene as is.
            String pageDetail = loginScene;
            if ("reset_password".equals(loginScene)) {
                if (selectedContact.type == 1) {
                    pageDetail = "reset_password_mobile";
                } else if (selectedContact.type == 2) {
                    pageDetail = "reset_password_email";
                }
            }
            mPresenter.requestContactVerifyCode(selectedContact, pageDetail);
        }
    }

    @Override
    public void setupComponent() {
        mPresenter = new ContactVerifyPresenter2();
    }

    @Override
    public void showProgress() {
        btnNext.startLoading();
    }

    @Override
    public void dismissProgress() {
        btnNext.stopLoading();
    }
}
