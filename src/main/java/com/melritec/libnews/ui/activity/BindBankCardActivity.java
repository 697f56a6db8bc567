/*
 * Screen that collects a cardholder name, ID number, bank card number, phone number and SMS code,
 * then submits them through the presenter. It calls postReply when a card id was passed in and
 * postComment otherwise. The submit button is enabled only while the agreement box is checked and
 * all five fields are non-blank. onDataSyncTrigger reloads the bound cards; when at least one card
 * loads, onBindCardsLoaded either posts the first card to listeners or opens the withdraw screen,
 * then finishes. Leaving without a loaded card makes finish post reset events.
 */
package com.melritec.libnews.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.AreaCode;
import com.melritec.common.global.entity.BindCardsEntity;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.TextInputUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.timer.CountdownTimer;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;
import com.melritec.libnews.mvp.presenter.CommentPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

import contract.BindBankCardView;
import app.event2.AreaCodeHolder;

/**
 * Describe:绑定银行卡
 */
@SuppressLint("NonConstantResourceId")
@Route(path = "/news_single/bind_bank_card_info")
public class BindBankCardActivity extends FBaseActivity<CommentPresenter> implements BindBankCardView {

    /**
     * Filled from the intent extras by the ARouter injector before initViews uses them; cardholder
     * and identifyCard prefill the first two fields, and cardId chooses which presenter call the
     * submit button makes.
     */
    @Autowired(name = "cardholder")
    protected String cardholder;
    @Autowired(name = "identifyCard")
    protected String identifyCard;
    @Autowired(name = "card_id")
    protected String cardId;
    /**
     * Passed unchanged to whichever presenter submit call is made.
     */
    @Autowired(name = "frontImgKey")
    protected String frontImgKey;
    @Autowired(name = "backImgKey")
    protected String backImgKey;

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar mCustomTitleBar;
    @BindView(R2.id.tv_check_tip)
    TextView mTvProtocol;
    @BindView(R2.id.tv_people)
    EditText mEditCardholder;
    @BindView(R2.id.tv_card_no)
    EditText mEditCardNo;
    @BindView(R2.id.edit_bank_no)
    EditText mEditBankNo;
    @BindView(R2.id.tv_country_code)
    TextView mTvCountryCode;
    @BindView(R2.id.iv_down_arrow)
    ImageView ivDownArrow;
    @BindView(R2.id.edit_phone_no)
    EditText mEditPhone;
    @BindView(R2.id.edit_code)
    EditText mEditCode;
    @BindView(R2.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R2.id.checkbox)
    SilentCheckBox mSilentCheckBox;
    @BindView(R2.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R2.id.ll_protocol)
    LinearLayout llProtocol;

    /**
     * Dial code sent with both the captcha and the submit requests; it starts at 86 and changes
     * only when an AreaCodeHolder event carries a dial code that parses as an integer.
     */
    private int countryCode = 86;
    private CountdownTimer countDownTimer;
    /**
     * Set only when bound cards load with at least one entry; finish reads it to decide whether to
     * post the reset events.
     */
    private boolean bindSuccess;

    /**
     * One watcher is shared by all five text fields, so any edit re-evaluates the whole form, not
     * just the field that changed.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mBtnSubmit.setEnabled(isFormValid());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCodeRequestSuccess() {
    }

    /**
     * All six conditions must hold; the checkbox is one of them, so unchecking it disables submit
     * even when every field is filled.
     */
    private boolean isFormValid() {
        return mSilentCheckBox.isChecked()
                && !isFieldEmpty(mEditCardholder)
                && !isFieldEmpty(mEditCardNo)
                && !isFieldEmpty(mEditBankNo)
                && !isFieldEmpty(mEditPhone)
                && !isFieldEmpty(mEditCode);
    }

    /**
     * Trims before the check, so a field holding only spaces counts as empty.
     */
    private boolean isFieldEmpty(TextView field) {
        return TextUtils.isEmpty(field.getText().toString().trim());
    }

    /**
     * Removes every space, so "123 456 789" is sent as "123456789" to both the captcha and the
     * submit requests.
     */
    private String getPhoneNumber() {
        return mEditPhone.getText().toString().replaceAll(" ", "");
    }

    /**
     * Checkbox changes do not pass through the text watcher, so this listener keeps the submit
     * button's state in step with the form.
     */
    @SensorsDataInstrumented
    private void onProtocolCheckChanged(CompoundButton buttonView, boolean isChecked) {
        mBtnSubmit.setEnabled(isFormValid());
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    private void setupProtocolLink() {
        mTvProtocol.setOnClickListener(view -> {
            // The agreement URL is read from ConfigManager on every click, not cached when the
            // screen opens.
            String url = ConfigManager.getInstance().getStringConfig("community-pay-agreement");
            RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).start();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onCodeSent(String account, String areaCode, boolean sms) {
        // Only SMS sends produce a toast, and its text is the areaCode argument.
        if (sms) {
            ToastUtils.showErrorToastText(areaCode);
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.showErrorToastText(msg);
    }

    /**
     * Unlike onError, this also hides the progress indicator that the submit button showed.
     */
    @Override
    public void onRequestFailed(int code, String msg) {
        dismissProgress();
        ToastUtils.showErrorToastText(msg);
    }

    @Override
    public void onBindCardsLoaded(BindCardsEntity data) {
        // A null response or an empty list leaves the screen open with bindSuccess still false.
        if (data != null) {
            List<BindCardsEntity.BindCard> list = data.getList();
            if (!CollectionUtils.isEmpty(list)) {
                // With a card id, the first card is broadcast to existing listeners; without one,
                // the withdraw screen is opened with that card.
                if (!TextUtils.isEmpty(cardId)) {
                    LiveEventBusUtils.postEvent("bind_bank_card_changed", list.get(0));
                } else {
                    RouterTable.INSTANCE.openWithdrawDeposit(list.get(0)).start();
                }
                // This must be set before finish, which would otherwise post the reset events.
                bindSuccess = true;
                this.finish();
            }
        }
    }

    @Override
    public void finish() {
        // Every path that calls finish comes through here, including the title bar close button;
        // only exits without a loaded card post -1 and an empty card.
        super.finish();
        if (!bindSuccess) {
            LiveEventBusUtils.postEvent("withdraw_status_changed", -1);
            LiveEventBusUtils.postEvent("bind_bank_card_changed", new BindCardsEntity.BindCard());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_bind_bank_card;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        // Paired with unregister in onDestroy; while registered, area code selections arrive
        // through onDataSynEvent.
        EventBus.getDefault().register(this);
        // Custom title bar.
        mCustomTitleBar.getTitleBarLeftBtn().setCompoundDrawablesWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(this, R.drawable.app_window_close), null);
        mCustomTitleBar.getTitleBarLeftBtn().setOnClickListener((view) -> {
            this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The title text is shrunk to 14sp when the interface language is English.
        if (LanguageUtils.isEnglish()) {
            mCustomTitleBar.getTitleBarTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // Init views.
        mEditCardholder.setText(cardholder);
        mEditCardNo.setText(identifyCard);
        setupProtocolLink();
        mEditCardholder.addTextChangedListener(textWatcher);
        mEditCardNo.addTextChangedListener(textWatcher);
        mEditBankNo.addTextChangedListener(textWatcher);
        mEditPhone.addTextChangedListener(textWatcher);
        TextInputUtils.addDefaultPhoneWatcher(mEditPhone);
        mEditCode.addTextChangedListener(textWatcher);

        mTvGetCode.setOnClickListener((view) -> {
            String phone = getPhoneNumber();
            // Sends the space-free phone number and the current countryCode. The button is not
            // disabled here; the timer's onStart disables it once startTimer is called.
            mPresenter.sendCaptchaCode(phone, countryCode, "bind_bank_card");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mSilentCheckBox.setOnCheckedChangeListener(this::onProtocolCheckChanged);
        llProtocol.setOnClickListener((view) -> {
            // Tapping the protocol row toggles the checkbox, which in turn fires
            // onProtocolCheckChanged.
            mSilentCheckBox.setChecked(!mSilentCheckBox.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBtnSubmit.setOnClickListener((view) -> {
            // An invalid form only logs the click and returns before any progress is shown.
            if (!isFormValid()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showProgress();
            String bankCardNo = mEditBankNo.getText().toString().trim();
            String mobile = getPhoneNumber();
            String code = mEditCode.getText().toString().trim();
            String cardName = mEditCardholder.getText().toString().trim();
            String cardIdNo = mEditCardNo.getText().toString().trim();
            // A non-empty cardId selects postReply, which also receives that id; otherwise
            // postComment is called without it.
            if (!TextUtils.isEmpty(cardId)) {
                mPresenter.postReply(mobile, countryCode, bankCardNo, cardName, cardIdNo, code, cardId, frontImgKey, backImgKey);
            } else {
                mPresenter.postComment(mobile, countryCode, bankCardNo, cardName, cardIdNo, code, frontImgKey, backImgKey);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The timer counts down 60 seconds: onTick appends the remaining time to the sent label,
        // and onFinish re-enables the button with the resend label.
        countDownTimer = new CountdownTimer.CountdownTimerBuilder().setTotalSeconds(60L).setCallback(new CountdownTimer.CountDownCallback() {
            @Override
            public void onTick(long time) {
                mTvGetCode.setText(getString(R.string.news_activity_bind_bank_card_code_sent) + time);
            }

            @Override
            public void onFinish() {
                mTvGetCode.setEnabled(true);
                mTvGetCode.setText(R.string.news_activity_bind_bank_card_code_resend);
            }

            @Override
            public void onStart() {
                mTvGetCode.setEnabled(false);
            }
        }).build();
        // The presenter is bound after countDownTimer is built, so startTimer and stopTimer find
        // it non-null if the presenter calls them.
        mPresenter.bindView(this, mTvGetCode, BindBankCardActivity.class.getName());
    }

    @Override
    public void onDataSyncTrigger(Object trigger) {
        mPresenter.loadBindCards();
    }

    @Override
    public void stopTimer() {
        countDownTimer.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AreaCodeHolder event) {
        if (event != null) {
            AreaCode areaCode = event.areaCode;
            if (areaCode != null) {
                try {
                    // A dial code that fails to parse keeps the previous countryCode, and the
                    // label then shows that previous value.
                    countryCode = Integer.parseInt(areaCode.getDial_code());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTvCountryCode.setText(String.valueOf(countryCode));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setupComponent() {
        // mPresenter is used in initViews and in later callbacks, so it must be created before any
        // of them run.
        mPresenter = new CommentPresenter();
    }

    @Override
    public void startTimer() {
        countDownTimer.start();
    }
}
