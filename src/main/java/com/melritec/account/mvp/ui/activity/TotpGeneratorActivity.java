/*
 * Shows a six-digit time-based code as two three-digit halves, with a progress view counting down
 * each 30-second period. When no secret is present, it shows a fallback panel instead, whose
 * button opens the account page. The cipherSecret extra is stored in the shared TotpGenerator by
 * initParams, and initViews depends on that stored secret to choose which group to show. Each code
 * refresh hands refreshCode back to the timer view as its callback, which forms a loop that
 * onDestroy ends by cancelling the timer. An H5NotifyEvent about switching TOTP auth closes the
 * page unless trade TOTP is still required.
 */
package com.melritec.account.mvp.ui.activity;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.mvvm.ui.widget.TimerProgressView;
import com.melritec.account.ui.AccountListItemView;
import com.melritec.account.utils.TotpGenerator;
import com.melritec.android.libui.drawable.TiledRoundRectBitmapDrawable;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.eventbus.BindEventBus;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import common.view.widget.DebouncedClickListener;

import global.longbridge.libpierui.button.RoundButton;

import app.event2.H5NotifyEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/account/totp_generator")
@BindEventBus
public class TotpGeneratorActivity extends FBaseTrackActivity {

    /**
     * updateCodeText rejects codes of any other length and splits at index 3, so changing this
     * also means changing that split.
     */
    private static final int CODE_DIGITS = 6;

    /**
     * Used both to generate the code and as the timer view's duration, so the countdown matches
     * the code's period.
     */
    private static final long PERIOD_SECONDS = 30L;

    @BindView(7860)
    CustomTitleBar customTitleBar;
    @BindView(8060)
    Group primaryGroup;
    @BindView(8066)
    Group secondaryGroup;
    @BindView(9444)
    TextView tvAccountNo;
    @BindView(9490)
    TextView tvCode1;
    @BindView(9491)
    TextView tvCode2;
    @BindView(9389)
    TimerProgressView timerView;
    @BindView(8296)
    AccountListItemView settingItem;
    @BindView(7646)
    RoundButton btnClose;

    @Autowired(name = "cipherSecret")
    protected String cipherSecret;

    /**
     * Resolved once, when the activity is constructed, through the router. It is used for the
     * capital status request and the primary account number.
     */
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().get();

    /**
     * Callback given to the timer view; each call generates a fresh code and restarts the
     * countdown.
     */
    private void refreshCode() {
        updateCodeText();
    }

    private void updateCodeText() {
        String code = TotpGenerator.INSTANCE.generateCode(
                TotpGenerator.INSTANCE.getSecret(),
                CODE_DIGITS, PERIOD_SECONDS
        );
        // On a null or wrong-length code, the old digits stay on screen and no new countdown
        // starts, so the refresh loop stops here.
        if (code == null || code.length() != CODE_DIGITS) {
            return;
        }

        // For example, code "123456" shows as "123" in the first view and "456" in the second.
        tvCode1.setText(code.substring(0, 3));
        tvCode2.setText(code.substring(3));
        
        // refreshCode is passed as the countdown callback, which continues the refresh loop.
        timerView.startCountdown(this::refreshCode);
    }

    private void initTimerView() {
        // Both tiles use an 8dp corner radius; one is the normal progress style and the other the
        // warning style.
        TiledRoundRectBitmapDrawable normalDraw = new TiledRoundRectBitmapDrawable(BitmapFactory.decodeResource(getResources(), R.mipmap.bg_tile_progress), DensityUtils.dp2px(8.0F));
        TiledRoundRectBitmapDrawable warningDraw = new TiledRoundRectBitmapDrawable(BitmapFactory.decodeResource(getResources(), R.mipmap.bg_tile_progress_warning), DensityUtils.dp2px(8.0F));
        timerView.setWarningStyle(normalDraw, warningDraw, 10);
        timerView.setDuration(PERIOD_SECONDS);
    }
    
    @Override
    public String getControlValue() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_totp_generator;
    }

    @Override
    public String getPageId() {
        return "";
    }

    @Override
    protected void initParams() {
        // A missing extra becomes an empty secret, which initViews treats as no secret and answers
        // by showing the fallback group.
        TotpGenerator.INSTANCE.setSecret(cipherSecret != null ? cipherSecret : "");
        accountService.requestCapitalStatus(null);
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        
        settingItem.getTvTitle().setTextSize(16);
        
        // Reads the secret back from TotpGenerator rather than the field, so it sees the value
        // stored in initParams.
        if (TextUtils.isEmpty(TotpGenerator.INSTANCE.getSecret())) {
            primaryGroup.setVisibility(View.GONE);
            secondaryGroup.setVisibility(View.VISIBLE);
            
            TextViewHelper.setBoldStroke(btnClose);
            btnClose.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    RouterTable.INSTANCE.openAccountService().navigation().get().openAccountPage(activity());
                }
            });
        } else {
            primaryGroup.setVisibility(View.VISIBLE);
            secondaryGroup.setVisibility(View.GONE);

            CapitalAccountItem item = accountService.getPrimaryCapital();
            // Without a primary capital account, the account number text is left as it is in the
            // layout.
            if (item != null) {
                tvAccountNo.setText(getString(R.string.account_totp_select_account_no, item.getNo()));
            }
    
            settingItem.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onViewClick(View v) {
                    TotpSettingActivity.start(activity());
                }
            });

            // The timer is configured before the first code, so the first countdown already uses
            // the period duration.
            initTimerView();
            updateCodeText();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further refreshCode calls after the activity is gone.
        timerView.cancelTimer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onH5NotifyEvent(H5NotifyEvent h5NotifyEvent) {
        if (h5NotifyEvent.isSwitchTotpAuth()) {
            // A switch notice that still requires trade TOTP keeps this page open; any other
            // switch notice closes it.
            if (h5NotifyEvent.isTradeTotpRequired()) {
                return;
            }
            finish();
        }
    }


}
