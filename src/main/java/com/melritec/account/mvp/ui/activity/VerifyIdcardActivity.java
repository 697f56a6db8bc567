/*
 * Collects an ID card number and submits it through ContactVerifyPresenter to verify the user
 * against one organization, picked from a list held in ValueStore. initParams takes that list
 * under "login_tfa_data", selects its first entry and maps the integer scene extra to a scene
 * string. initViews then wires the organization picker, the input watcher and the presenter, and
 * refreshView redraws the banner for the current selection. An organization without a contact
 * blocks submission and shows a dialog that can dial a configured support number. The screen
 * listens on EventBus and finishes when a ClassSetFilter event names its class.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.ContactVerifyBean;
import com.melritec.account.mvp.presenter.ContactVerifyPresenter;
import com.melritec.common.ValueStore;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.TradePickerUtils;
import com.melritec.core.image.ImageLoader2;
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

import watcher.SimpleTextWatcher;

public class VerifyIdcardActivity extends LoginRegisterBaseActivity<ContactVerifyPresenter> {

    @BindView(R2.id.tv_contact)
    TextView tvContact;
    @BindView(R2.id.ll_vendor)
    View llVendor;
    @BindView(R2.id.iv_logo)
    ImageView ivIcon;
    @BindView(R2.id.tv_vendor)
    TextView tvVendor;

    @BindView(R2.id.input_idcard)
    InputView inputIdCard;
    /**
     * 下一步 按钮
     */
    @BindView(R2.id.btn_next)
    RoundButton btnNext;

    /**
     * Scene code from the intent extra. 4, 5 and 6 select the login-password reset, trade password
     * reset and trade password set scenes; any other value selects the login scene.
     */
    private int tfaScene;
    /**
     * Scene string derived from tfaScene in initParams. It is sent with the ID number on submit
     * and decides whether showOrgLogo shows anything.
     */
    private String loginScene;

    /**
     * Read from the "login_status" extra and passed to the presenter through setLogin.
     */
    private boolean loginStatus;


    /**
     * Organization list read from ValueStore. Besides org_list, it carries the account and
     * password that are handed to setBizParams.
     */
    ContactVerifyBean.OrgAccountList orgAccountList;
    /**
     * Starts as the first entry of org_list and changes when the user picks another one. Every
     * submit and every banner refresh reads it.
     */
    ContactVerifyBean.OrgAccountBean selectedOrgAccount;

    /**
     * 获取布局id
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_verify_pre_idcard;
    }

    /**
     * 停止 RoundButton 的动画
     */
    @Override
    public void dismissProgress() {
        btnNext.stopLoading();
    }

    /**
     * Sets the organization name as the title and shows the base logo only in the two trade
     * password scenes. The login and login-password scenes show nothing, and a null item is
     * ignored.
     */
    @Override
    protected void showOrgLogo(CapitalAccountItem capitalAccountItem) {
        if (capitalAccountItem == null) {
            return;
        }
        // 重设交易密码，设置交易密码，都显示vendor信息
        if ("reset_trade_password_id_card".equals(loginScene) || "set_trade_password_id_card".equals(loginScene)) {
            setTitleBarTitle(capitalAccountItem.getOrgName());
            super.showOrgLogo(capitalAccountItem);
        }
    }

    /**
     * Must run before initViews, because it fills orgAccountList, selectedOrgAccount and
     * loginScene, which initViews and the presenter calls read.
     */
    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            tfaScene = intent.getIntExtra("param_tfa_scene", 0);
            loginStatus = intent.getBooleanExtra("login_status", false);
            orgAccountList = ValueStore.take("login_tfa_data", ContactVerifyBean.OrgAccountList.class);
        }

        // With a null or empty list the screen finishes and selectedOrgAccount stays null.
        // initViews and refreshView check isOrgListEmpty so that they never read it in that case.
        if (isOrgListEmpty())
            finish();
        else selectedOrgAccount = orgAccountList.org_list.get(0);

        // For example, tfaScene 5 gives "reset_trade_password_id_card", which also makes
        // showOrgLogo show the vendor. A missing extra reads as 0 and gives "login_account".
        switch (tfaScene) {
            case 4:
                loginScene = "reset_password_by_id_card";
                break;
            case 5:
                //重置交易密码
                loginScene = "reset_trade_password_id_card";
                break;
            case 6:
                //设置交易密码
                loginScene = "set_trade_password_id_card";
                break;
            default:
                loginScene = "login_account";
                break;
        }
    }

    @Override
    protected void initViews() {
        // Registration comes before the empty-list return, so the unregister in onDestroy always
        // has a matching registration.
        EventBus.getDefault().register(this);

        setMainTitle(R.string.account_label_verify_idcard);
        setSubTitle(R.string.account_login_verify_idcard);

        if (isOrgListEmpty()) return;

        // Names are added in org_list order, so the index the picker returns lines up with the
        // list. Choosing the second name passes options1 = 1, and onOrgSelected then selects
        // org_list.get(1).
        if (CollectionUtils.size(orgAccountList.org_list) > 1) {
            //有多于一个vendor，才显示切换按钮
            llVendor.setOnClickListener(view -> {
                List<String> vendors = new ArrayList<>();

                String currVendor = selectedOrgAccount.organization.name;
                for (ContactVerifyBean.OrgAccountBean o : orgAccountList.org_list) {
                    vendors.add(o.organization.name);
                }
                TradePickerUtils.showSimplePicker(activity(), "", vendors, currVendor,
                        (options1, ops2, options3, v) -> onOrgSelected(options1, ops2, options3, v));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            //没有更多vendor了，隐藏切换按钮
            llVendor.findViewById(R.id.iv_arrow).setVisibility(View.GONE);
        }

        inputIdCard.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only the trimmed text is checked here, not the contact. For an organization
                // without a contact, ensureContact in onViewClicked still stops the submit.
                btnNext.setEnabled(!inputIdCard.getText().trim().isEmpty());
            }
        });

        // Binds the check to btnNext, then gives the presenter the credentials and login flag
        // before the first refresh enables or disables Next.
        mPresenter.startGeeCheck(this, btnNext, "VerifyPreContactActivity");
        mPresenter.setBizParams(orgAccountList.account, orgAccountList.password);
        mPresenter.setLogin(loginStatus);
        refreshView();
    }

    @OnClick({R2.id.btn_next})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.btn_next) {
            return;
        }
        // Nothing is sent unless the selected organization has a contact. The ID number is
        // trimmed, so " A123 " is sent as "A123".
        if (!ensureContact(selectedOrgAccount)) {
            return;
        }
        mPresenter.submitIdentityVerify(selectedOrgAccount, inputIdCard.getText().trim(), loginScene);
    }


    /**
     * 设置注入器
     */
    @Override
    public void setupComponent() {
        mPresenter = new ContactVerifyPresenter();
    }

    /**
     * 开始 RoundButton 的动画
     */
    @Override
    public void showProgress() {
        btnNext.startLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any sender can close this screen by posting a ClassSetFilter whose class set contains this
     * class. The event is handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(ClassSetFilter event) {
        if (event == null) return;
        if (event.classSet.contains(this.getClass())) finish();
    }

    /**
     * The organization list is not passed here. It must already be in ValueStore under
     * "login_tfa_data", or initParams finishes the screen at once.
     */
    public static void start(Context context, boolean loginStatus, int tfaScene) {
        Intent intent = new Intent(context, VerifyIdcardActivity.class);
        intent.putExtra("param_tfa_scene", tfaScene);
        intent.putExtra("login_status", loginStatus);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns true when the organization has a contact. A null organization gives false with no
     * dialog. An organization without a contact gives false after showing a dialog with a cancel
     * button and a contact-service button.
     */
    private boolean ensureContact(ContactVerifyBean.OrgAccountBean org) {
        if (org == null) return false;

        if (org.hasNoContact()) {
            LongPortService openService = RouterTable.INSTANCE.openLongPortService().navigate().get();
            CommonDialog dialog = CommonDialog.createFromResources(R.string.account_tip, R.string.account_login_no_contact);
            dialog.setLeftBtn(R.string.comm_cancel, v -> {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            dialog.setRightBtn(R.string.common_contract_service, v -> callContactService(dialog,v));
            dialog.show(this);
            return false;
        } else {
            return true;
        }
    }

    @SensorsDataInstrumented
    private void callContactService(CommonDialog dialog,View view) {
        // The first key is read only when NetworkStateManager's isMainland() is true. A missing value, or
        // one with fewer than 3 non-blank chars, falls back to the general key.
        String queryKey = null;
        if (NetworkStateManager.getInstance().isMainland()) {
            queryKey = ConfigManager.getInstance().getStringValue("support_zuhu_CNcontact");
        }
        if (queryKey == null || queryKey.trim().length() < 3) {
            queryKey = ConfigManager.getInstance().getStringValue("support_zuhu_contact");
        }
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // dialog is then dismissed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + queryKey.trim());
        intent.setData(data);
        startActivity(intent);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Guard used before any read of org_list or selectedOrgAccount.
     */
    private boolean isOrgListEmpty() {
        return orgAccountList == null || CollectionUtils.isEmpty(orgAccountList.org_list);
    }

    /**
     * 用户点击切换其它券商进行登录
     * banner显示新券商信息
     */
    private void onOrgSelected(int options1, int ops2, int options3, View v) {
        // Only the first picker column matters; the other indices and the view are ignored.
        selectedOrgAccount = orgAccountList.org_list.get(options1);
        refreshView();
    }

    private void refreshView() {
        if (isOrgListEmpty()) return;

        inputIdCard.setVisibility(View.VISIBLE);
        // Next is enabled only when the trimmed input is non-empty and the organization has a
        // contact.
        btnNext.setEnabled(!inputIdCard.getText().trim().isEmpty() && !selectedOrgAccount.hasNoContact());

        // A blank icon clears the image, so the previous organization's logo does not stay visible
        // after switching.
        if (TextUtils.isEmpty(selectedOrgAccount.organization.icon)) {
            ivIcon.setImageDrawable(null);
        } else {
            ImageLoader2.loadImage(ivIcon, selectedOrgAccount.organization.icon);
        }

        tvVendor.setText(selectedOrgAccount.organization.name);

        // Without a contact, only the label is shown and the contact dialog opens immediately.
        // Otherwise the organization's display phone is appended to the label.
        if (selectedOrgAccount.hasNoContact()) {
            tvContact.setText(getString(R.string.account_label_phone_verify));
            ensureContact(selectedOrgAccount);
        } else
            tvContact.setText(getString(R.string.account_label_phone_verify) + selectedOrgAccount.phone.getDisplayPhone());
    }
}
