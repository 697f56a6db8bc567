/*
 * Declares the trade service that callers reach through ARouter. It covers dialogs for the trade
 * password, verification, face check and security check, which report back through VerifyCallback.
 * It also stores and looks up trade tokens and trade refresh tokens, runs order checks and
 * password verification that report through ResultCallback, and builds a JsApiHandler for trade
 * web views. The token getters take an optional checker type, which RustEnvProvider fills from a
 * ":<type>" key suffix or from the account channel. isPaperAccount is a default method with its
 * own logic.
 */
package com.melritec.common.router.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritec.common.global.entity.TradeToken;
import com.melritec.common.global.entity.re.ReTradeToken;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.JsApiHandler;

public interface TradeService extends IProvider {

    void showTradePwdDialog(FragmentManager fragmentManager, final VerifyCallback verifyCallback, boolean showLoading);

    void showVerifyDialog(FragmentManager fragmentManager, final VerifyCallback verifyCallback, boolean isVerifyMobile);

    void clearTradeToken();

    boolean isTradeTokenValid();

    void setTradeLocked(boolean locked);

    void submitOrderCheck(boolean isAsync, String params, ResultCallback callback);

    void clearVerifyState();

    /** The second-factor page was left: the waiting trade check is cancelled. */
    void cancelVerify();

    /**
     * RustEnvProvider.remove turns auto-pop off when it clears a trade token that was present.
     */
    void setAutoPop(boolean isAuto);

    void dismissProgress2();

    void setPwdRequired(boolean pwdRequired);

    void checkVerify(VerifyCallback callback, boolean showToast);

    double getCashAmount(Context context, double cash);

    void showGetPwdDialog(FragmentManager fragmentManager, VerifyCallback callback);

    void showSetPwdDialog(FragmentManager fragmentManager, VerifyCallback callback);

    void showInputDialog(FragmentManager fragmentManager, VerifyCallback callback);

    void verifyPassword(String password, String pwdType, String orderId, ResultCallback callback);

    void showFaceVerify(FragmentManager fragmentManager, VerifyCallback callback);

    void saveTradeRefreshToken(String refreshToken);

    /**
     * The engine's set calls this for every key that starts with trade_token, with or without a
     * type suffix.
     */
    void saveTradeToken(String tradeToken);

    void updateTradeToken(ReTradeToken reTradeToken, TradeToken tradeToken);

    void showSecurityCheck(boolean isEnforce, View inputLayout, FragmentManager supportFragmentManager,
                           String phoneNumber, VerifyCallback verifyCallback, String checkerType);

    void requestTradeToken(TradeTokenCallback callback);

    void removeTradeTokenListener(TradeTokenCallback callback);

    void showFaceCheck(FragmentManager fragmentManager, VerifyCallback callback, boolean isMobileShow);

    boolean hasTradeToken();

    /**
     * A null checker type reads the default token; RustEnvProvider passes null for the plain key
     * and otherwise passes the account channel or a lowercased key suffix.
     */
    String getTradeToken(@Nullable String checkerType);

    /**
     * RustEnvProvider.remove passes null here to clear the trade token.
     */
    void setTradeToken(@Nullable String token);

    void setTradeRefreshToken(@Nullable String refreshToken);

    String getTradeRefreshToken(@Nullable String checkerType);

    JsApiHandler createTradeWebView(LBWebView webView, Activity activity);

    boolean isPwdSet();

    boolean isTradeVerified();

    interface TradeActionListener {
        void showProgress();

        void dismissProgress();

        void onSelectStock(String accountNo, String market, String code);

        void onCloseDealActivity();
    }

    interface TradeTokenCallback {
        void onTradeTokenAvailable(boolean checked);
    }

    /**
     * Every method has a default, so an implementation overrides only the events it needs;
     * isAutoPop answers false unless it is overridden.
     */
    interface VerifyCallback {
        default void onResult(boolean isSuccess) {
        }

        default boolean isAutoPop() {
            return false;
        }

        default void onCancel() {

        }

        default void onSuccess() {

        }

        default void onFail(String msg) {

        }

        default void onFinishCheck() {

        }

        default void onPwdSetting() {

        }

        default void onStartGetPwd() {

        }

        default void onStartCheck() {

        }

        default void onInputFinish() {

        }

        default void onVerify2FAStart() {

        }
    }

    /**
     * Both methods are abstract here, unlike VerifyCallback, and onFail carries no message.
     */
    interface ResultCallback {
        void onSuccess();

        void onFail();
    }

    /** Whether trades go to a paper (demo) account: the signed-in user's capital account is a demo one. */
    default boolean isPaperAccount() {
        // The account service is looked up through the router table on every call rather than held
        // in a field.
        com.melritec.common.global.entity.CapitalAccountItem account =
                com.melritec.common.router.RouterTable.INSTANCE.account().get().getCapitalAccount();
        // A missing capital account counts as not paper, so the method returns false instead of
        // throwing.
        return account != null && account.isDemo();
    }
}
