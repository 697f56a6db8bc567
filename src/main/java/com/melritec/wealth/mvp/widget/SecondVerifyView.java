/*
 * Shows a second-verification panel in one of four states (account status for a suspended account,
 * a biometric prompt when trade unlock is enabled, a verify-password button when a trade password
 * is set, or a set-password section otherwise) and opens the trade service's password dialogs. The
 * router services are fetched before initView because updateUi, run during init, reads them.
 * updateUi runs again whenever the window regains focus and before each showVerifyWhenVisible. The
 * single shared callback posts a Verify2FAEvent, toggles the verify button's loading state while
 * the password section is visible, and reports the isAutoPop value from the latest
 * showVerifyDialog call.
 */
package com.melritec.wealth.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.account.AccountStorage;
import event.Verify2FAEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.utils.FingerLoginTracker;
import com.melritec.common.utils.biometric.BiometricHelper;
import com.melritec.core.uitls.StringUtils;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatRelativeLayout;

import app.events.EventBusHelper;

public class SecondVerifyView extends SkinCompatRelativeLayout {

    private AccountService accountService;

    private TradeService tradeService;

    @BindView(R.id.bt_verify_trade_pwd)
    RoundButton btVerifyTradePwd;

    @BindView(R.id.ll_unset_trade_pwd)
    LinearLayout llUnSetTradePwd;

    @BindView(R.id.ll_trade_pwd)
    LinearLayout llTradePwd;

    @BindView(R.id.ll_touch_id)
    View llTouchId;
    @BindView(R.id.tv_top_click)
    TextView tvTopClick;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_account_status)
    TextView tvAccountStatus;

    /**
     * Shared by every dialog this view opens; it is created in initView after binding and the
     * first updateUi.
     */
    private TradeService.VerifyCallback myCheckTradeTokenListener;

    /**
     * Static, so the tracking dedupe spans all instances; a state string is tracked only when it
     * differs from the last tracked one.
     */
    private static String tradeTokenLog = "";
    /**
     * Written by showVerifyDialog and read back by the callback's isAutoPop.
     */
    private boolean isAutoPop = false;

    public SecondVerifyView(Context context) {
        this(context, null);
    }

    public SecondVerifyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondVerifyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must precede initView, since updateUi returns early while accountService is null.
        tradeService = RouterTable.INSTANCE.openTradeService().build().navigation();
        accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.wealth_view_second_verify, this, true);
        // Binding must come before updateUi, which needs llTouchId and the other sections to be
        // non-null.
        ButterKnife.bind(this);
        updateUi();
        myCheckTradeTokenListener = new TradeService.VerifyCallback() {
            @Override
            public boolean isAutoPop() {
                return isAutoPop;
            }

            @Override
            public void onPwdSetting() {
            }

            @Override
            public void onVerify2FAStart() {
                EventBusHelper.post(new Verify2FAEvent());
            }

            @Override
            public void onStartCheck() {

            }

            @Override
            public void onInputFinish() {
                // Loading is toggled only while the password section shows, so the biometric and
                // suspended states leave the button alone.
                if (llTradePwd != null && llTradePwd.getVisibility() == View.VISIBLE) {
                    btVerifyTradePwd.startLoading();
                }
            }

            @Override
            public void onSuccess() {
                if (llTradePwd != null && llTradePwd.getVisibility() == View.VISIBLE) {
                    btVerifyTradePwd.stopLoading();
                }

            }

            @Override
            public void onFail(String errMsg) {
                if (llTradePwd != null && llTradePwd.getVisibility() == View.VISIBLE) {
                    btVerifyTradePwd.stopLoading();
                }
            }

            @Override
            public void onCancel() {
                if (llTradePwd != null && llTradePwd.getVisibility() == View.VISIBLE) {
                    btVerifyTradePwd.stopLoading();
                }
            }

            @Override
            public void onStartGetPwd() {

            }
        };
    }

    /**
     * Returns the trade-unlock switch unchanged; as a side effect it builds a string from capital
     * account, switch state and whether the stored trade password is empty, and sends it to
     * FingerLoginTracker only if it changed since the last send.
     */
    private boolean isTouchId() {
        // The biometric switch state.
        boolean touchIdSwitch = this.accountService.isTradeUnlockEnabled();
        StringBuilder sb = new StringBuilder();
        sb.append("capitalAccount=").append(AccountStorage.getCapitalAccount());
        sb.append("touchIdSwitch=").append(touchIdSwitch);
        sb.append("TradePwdIsEmpty=").append(StringUtils.isEmpty(AccountStorage.getTradePassword()));
        if (!sb.toString().equals(tradeTokenLog)) {
            tradeTokenLog = sb.toString();
            FingerLoginTracker.INSTANCE.trackFingerEvent(tradeTokenLog);
        }
        return touchIdSwitch;
    }


    /**
     * isAutoPop is stored before the check, so it changes even when no dialog opens.
     */
    private void showVerifyDialog(boolean isAutoPop) {
        this.isAutoPop = isAutoPop;
        // The dialog opens only while syncing and not suspended. Otherwise the call does
        // nothing.
        if (accountService.isTradePasswordSet() && !accountService.isSuspended()) {
            // getContext() must be a FragmentActivity, otherwise this cast throws
            // ClassCastException.
            FragmentActivity fragmentActivity = (FragmentActivity) getContext();
            tradeService.showSetPwdDialog(fragmentActivity.getSupportFragmentManager(), myCheckTradeTokenListener);
        }
    }

    @OnClick({R.id.bt_verify_trade_pwd, R.id.ll_touch_id, R.id.bt_set_trade_pwd, R.id.tv_switch_pwd})
    public void onViewClicked(View view) {
        // The verify button and the biometric area both open the same dialog with isAutoPop false.
        if (view.getId() == R.id.bt_verify_trade_pwd) {
            showVerifyDialog(false);
        } else if (view.getId() == R.id.ll_touch_id) {
            showVerifyDialog(false);
        } else if (view.getId() == R.id.bt_set_trade_pwd) {
            accountService.loadString(null);
        } else if (view.getId() == R.id.tv_switch_pwd) {
            FragmentActivity fragmentActivity = (FragmentActivity) getContext();
            // Opens the get-password dialog directly, without the password-set and suspension
            // check that showVerifyDialog applies.
            tradeService.showGetPwdDialog(fragmentActivity.getSupportFragmentManager(), myCheckTradeTokenListener);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Refreshing on focus gain picks up account state that may have changed while another
        // window had focus.
        if (hasWindowFocus) {
            updateUi();
        }
    }

    /**
     * 刷新界面后弹出验证；contrastTouchId 为 true 时仅在开启生物识别时弹出
     */
    public void showVerifyWhenVisible(boolean contrastTouchId, boolean isAutoPop) {
        updateUi();
        // With contrastTouchId true and trade unlock off, nothing opens; with contrastTouchId
        // false, showVerifyDialog runs and still applies its own password and suspension check.
        if (contrastTouchId && !isTouchId()) {
            return;
        } else {
            showVerifyDialog(isAutoPop);
        }
    }

    /**
     * Checks run in priority order (suspended, biometric, password set, password unset), and each
     * branch sets all four sections so that no earlier state is left visible.
     */
    public void updateUi() {
        // Skips everything until the services are fetched and the views are bound.
        if (accountService != null && llTouchId != null) {
            // For a suspended account only the account status text is shown.
            if (accountService.isSuspended()) {
                llTouchId.setVisibility(GONE);
                llTradePwd.setVisibility(GONE);
                llUnSetTradePwd.setVisibility(GONE);
                tvAccountStatus.setVisibility(VISIBLE);
            } else {
                tvAccountStatus.setVisibility(GONE);
                if (isTouchId()) {
                    llTouchId.setVisibility(VISIBLE);
                    llTradePwd.setVisibility(GONE);
                    llUnSetTradePwd.setVisibility(GONE);
                    // Face and fingerprint devices get different images and wording in the same
                    // format string.
                    if (BiometricHelper.isFaceType(getContext())) {
                        ivTop.setImageResource(R.mipmap.account_guide_face_large);
                        tvTopClick.setText(getContext().getString(R.string.wealth_second_verify_touch_id_s, getContext().getString(R.string.wealth_face_verification)));
                    } else {
                        ivTop.setImageResource(R.mipmap.account_guide_finger_large);
                        tvTopClick.setText(getContext().getString(R.string.wealth_second_verify_touch_id_s, getContext().getString(R.string.wealth_fingerprint_unlock)));
                    }
                } else if (accountService.isTradePasswordSet()) {
                    llTouchId.setVisibility(GONE);
                    llTradePwd.setVisibility(VISIBLE);
                    llUnSetTradePwd.setVisibility(GONE);
                } else {
                    llTouchId.setVisibility(GONE);
                    llTradePwd.setVisibility(GONE);
                    llUnSetTradePwd.setVisibility(VISIBLE);
                }
            }
        }
    }
}
