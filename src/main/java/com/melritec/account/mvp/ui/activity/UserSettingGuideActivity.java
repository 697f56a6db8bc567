/*
 * Lets a user set up a community profile, with an avatar and a nickname gated by an agreement
 * checkbox; the screen opens through the "/sns/profile" route. initViews fills the avatar and
 * nickname from AccountManager. It also wires text edits and checkbox changes to updateDoneButton,
 * which enables Done only when the box is checked and the nickname is non-empty. Done checks the
 * avatar, saves a changed nickname through AccountApi, and then asks AgreementManager for the
 * agreement state. The screen finishes only when that state is confirmed. The base-class avatar
 * callbacks keep the avatar view in step with upload and commit events.
 */
package com.melritec.account.mvp.ui.activity;

import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.AgreementManager;
import com.melritec.account.DefaultAvatarManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.ui.EmojiInputFilter;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.global.entity.ChangQiaoAvatar;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.MaxWidthInputFilter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.account.api.AccountApi;

import global.longbridge.libpierui.button.RoundButton;

@Route(path = "/sns/profile")
public class UserSettingGuideActivity extends BaseAvatarSelectActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.view_user_avatar)
    UserAvatarView mViewAvatar;
    @BindView(R2.id.et_nick)
    EditText mETNick;
    @BindView(R2.id.checkbox)
    SilentCheckBox mCheckBox;
    @BindView(R2.id.btn_done)
    RoundButton mBtnDone;
    @BindView(R2.id.tv_check_tip)
    TextView mTvCheckTip;
    @BindView(R2.id.ll_checkbox)
    LinearLayout llCheckBox;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_user_setting_guide;
    }

    @Override
    public String getControlValue() {
        return "";
    }

    @Override
    public String getPageId() {
        return "";
    }

    @Override
    protected void initParams() {
        DefaultAvatarManager.INSTANCE.ensureAvatarsLoaded();
    }

    @Override
    protected void initViews() {
        // The title bar's right button leaves the screen without saving anything.
        customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The avatar view shows the stored avatar with the member-certified flag. Each avatar
        // callback below redraws it with the same flag.
        mViewAvatar.setAvatarCertified(AccountManager.getAvatar(),AccountManager.isMemberCertified());
        String nick = AccountManager.getUsername();
        if (!TextUtils.isEmpty(nick)) {
            mETNick.setText(nick);
        }
        // When the nickname can no longer be changed, the field is locked and gets no filters.
        // Otherwise input passes through a MaxWidthInputFilter built from the field's paint and
        // through an emoji filter.
        if (!AccountManager.isCanNickModified()) {
            mETNick.setEnabled(false);
            mETNick.setFocusable(false);
        } else {
            mETNick.setFilters(new InputFilter[]{new MaxWidthInputFilter(mETNick.getPaint(), 10), new EmojiInputFilter()});
        }
        // The watcher is added after the prefilled text is set, so prefilling does not call
        // updateDoneButton. Done keeps its state from the layout until the text or the checkbox
        // changes.
        mETNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDoneButton();
            }
        });
        // A check change refreshes Done and is reported to analytics through onAgreeCheckChanged.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeCheckChanged(buttonView, isChecked));

        // Tapping the row around the checkbox flips it. The flip goes through the listener above,
        // so it also refreshes Done.
        llCheckBox.setOnClickListener(v -> {
            mCheckBox.setChecked(!mCheckBox.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setupTipClick();
    }

    private void setupTipClick() {
        mTvCheckTip.setOnClickListener(v -> {
            // Opens the string stored under community-service-agreement in ConfigManager in a web
            // view with the LBJsApi bridge.
            RouterTable.INSTANCE.openWebviewApi(ConfigManager.getInstance().getStringConfig("community-service-agreement"), LBJsApi.class).navigate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void updateDoneButton() {
        boolean isChecked = mCheckBox.isChecked();
        String nickName = mETNick.getText().toString();
        // Example: a checked box with the nickname "a" enables Done, while an unchecked box or
        // empty text disables it. Text made only of spaces counts as non-empty.
        mBtnDone.setEnabled(isChecked && !TextUtils.isEmpty(nickName));
    }

    // ASCII characters count as 1, all others as 2
    private int countNickLength(CharSequence nick) {
        if (nick == null) {
            return 0;
        }
        int len = 0;
        for (int i = 0; i < nick.length(); i++) {
            int val = nick.charAt(i);
            if (val < 0x0080) {
                len++;
            } else {
                len += 2;
            }
        }
        return len;
    }

    @OnClick(R2.id.btn_done)
    public void onDoneClick() {
        // The avatar is checked first. Without one, a toast explains why and nothing is saved,
        // even if the nickname changed.
        if (TextUtils.isEmpty(AccountManager.getAvatar())) {
            ToastUtils.showTopToastRes(R.string.account_agree_community_avatar_error_tip);
            return;
        }
        String nick = mETNick.getText().toString();
        // Empty text returns without any message.
        if (TextUtils.isEmpty(nick)) {
            return;
        }
        // An unchanged nickname needs no request, so the flow goes straight to the agreement
        // check.
        if (nick.equals(AccountManager.getUsername())) {
            finishAfterSave();
            return;
        }
        submitNick(nick);
    }

    private void submitNick(String nick) {
        // The progress dialog is dismissed on both the success and the failure path.
        showProgress(R.string.account_nick_committing);
        AccountApi.api.updateProfile(nick, null)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<Object>() {
                    @Override
                    public void onReqSuccess(Object entity) {
                        ToastUtils.showTopToastSimpleRes(R.string.account_modify_success);
                        // Storing the nickname and marking it unmodifiable means a later visit
                        // shows the new name, with the field locked by initViews.
                        AccountManager.setNickname(nick);
                        AccountManager.setCanNickModified(false);
                        dismissProgress();
                        finishAfterSave();
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        dismissProgress();
                        // On failure the user stays on this screen and can press Done again. An
                        // empty message shows no toast.
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showTopToastText(message);
                        }
                    }
                });
    }

    @SensorsDataInstrumented
    private void onAgreeCheckChanged(CompoundButton buttonView, boolean isChecked) {
        updateDoneButton();
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    private void finishAfterSave() {
        // The agreement state arrives through a callback. The activity finishes only when that
        // state is confirmed; otherwise the screen stays open after a successful save.
        AgreementManager.INSTANCE.fetchAgreement(confirmed -> finishIfConfirmed(confirmed));

    }

    private void finishIfConfirmed(boolean isConfirmed) {
        if (isConfirmed) finish();
    }

    @OnClick({R2.id.view_user_avatar, R2.id.tv_avatar_edit})
    public void onAvatarClick() {
        showAvatarPicker();
    }

    @Override
    void onAvatarUpdated() {
        // Refreshes member info after an avatar change, passing null as the second argument.
        AccountManager.getInstance().fetchMemberInfo(this, null);
    }

    @Override
    void onAvatarUploaded(Uri uri) {
        // Shows the uploaded image from its URI string.
        mViewAvatar.setAvatarCertified(uri.toString(), AccountManager.isMemberCertified());
    }

    @Override
    void onAvatarCommitted(ChangQiaoAvatar avatar) {
        // A null commit result falls back to the stored avatar, so the view reverts to the saved
        // image.
        if (avatar == null) {
            mViewAvatar.setAvatarCertified(AccountManager.getAvatar(), AccountManager.isMemberCertified());
        } else {
            mViewAvatar.setAvatarCertified(avatar.value, AccountManager.isMemberCertified());
        }
    }
}
