/*
 * Gathers account-eligibility, privacy, password and config-flag hooks for trading, along with
 * dialogs, expiry-date requests and broker tabs. Many methods have defaults, so an implementation
 * can override only what differs. The defaults answer true for permission-like checks, give an
 * empty list, zero or null for data, and pass a completion straight through. The string and
 * boolean lookups default to ConfigUtils resources read with the application context from
 * AppContextHolder.
 */
package com.melritec.common.router.service;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import callback.RequestCallback3;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.OrderExpiryDates;
import com.melritec.common.uiLib.TabInfo;
import com.melritec.core.network.CallResult;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.ConfigUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import appcontext.AppContextHolder;

public interface LongPortService extends IProvider {

    boolean isLoginRequired();

    boolean isPrivacyAccepted();

    /**
     * This takes TradeService.VerifyCallback, the same callback type the trade interceptor uses
     * for its face/password check.
     */
    boolean verifyPassword(Context context, TradeService.VerifyCallback callback);

    boolean isReady();

    void showGuide(Context context);

    boolean isSupportedRegion();

    /**
     * By default there are no channel names, and accountService plays no part.
     */
    default List<String> getChannelNames(AccountService accountService) {
        return new ArrayList<>();
    }

    /**
     * By default, every symbol is allowed.
     */
    default boolean isAllowed(String symbol, AccountService accountService) {
        return true;
    }

    boolean isValidAccount(CapitalAccountItem capitalItem);

    String getAppVersion();

    Boolean getStatus();

    boolean isLockedState();

    void handleResponse(Response response);

    boolean isLinkable(CapitalAccountItem capitalItem);

    boolean isEligibleAccount(CapitalAccountItem capitalItem);

    Boolean getSetting();

    boolean checkCode(int code, String message);

    default void bindText(String url, View view, TextView textView) {
    }

    /**
     * This is 0 unless overridden.
     */
    default int getVersion() {
        return 0;
    }

    default boolean isEnabledFeature() {
        return true;
    }

    /** Whether the in-app customer service chat is offered (when the web support page is off). */
    default boolean isCustomerServiceEnabled() {
        return true;
    }

    boolean isTradingAllowed();

    /**
     * The default calls onComplete at once, whatever isSuccess is, so the caller proceeds
     * immediately. A null completionCallback would throw here.
     */
    default void runAfter(boolean isSuccess, CompletionCallback completionCallback) {
        completionCallback.onComplete();
    }

    /**
     * By default, the message string is looked up for code through ConfigUtils with the
     * application context.
     */
    default String getErrorMessage(int code, String defaultMessage) {
        return ConfigUtils.getStringRes(AppContextHolder.getContext(), code);
    }

    /**
     * The default returns null, meaning no request, so callers must check for null before
     * enqueuing.
     */
    @Nullable
    default RequestCall<OrderExpiryDates> fetchExpiryDates(String symbol) {
        return null;
    }

    int TYPE_DEFAULT = 0;
    int TYPE_LONGPORT = 1;

    void showTwoButtonDialog(Context context, View.OnClickListener onCancelClickListener,
                             View.OnClickListener onConfirmClickListener);

    boolean isEnabledNow();

    boolean isInitialized();

    void observeFlag(Context context, LifecycleOwner owner, RequestCallback3<Boolean> callback);

    void refreshPosition();

    void registerListener(CallResult listener);

    default void initialize(Context context) {
    }

    void setFlags(boolean allAccount, boolean enabled);

    /**
     * verifyCallback is the same TradeService.VerifyCallback used by the face/password check, so
     * it hears the same stages up to success, fail or cancel.
     */
    void showPasswordDialog(Context context, View.OnClickListener confirmListener, TradeService.VerifyCallback verifyCallback);

    void resetSession();

    RequestCall getExpiryDates();

    boolean isOpen();

    void observeWith(Context context, LifecycleOwner owner, boolean flag);

    void bindAccount(Context context, AccountService accountService);

    /**
     * By default, flag is read as a boolean resource through ConfigUtils with the application
     * context.
     */
    default boolean checkFlag(int flag, boolean defaultValue) {
        Context context = AppContextHolder.getContext();
        return ConfigUtils.getBooleanRes(context, flag);
    }

    Fragment getFragment();

    Boolean getCachedFlag();

    boolean isDemoMode();

    boolean isMarketEnabled();

    boolean isPermitted();

    boolean isQualified();

    void showTip(Context context, boolean flag);

    boolean isHiddenState();

    List<TabInfo> getBrokerList();

    /**
     * This defaults to true.
     */
    default boolean isAvailableNow() {
        return true;
    }

    /**
     * runAfter uses this to tell its caller it may go on.
     */
    interface CompletionCallback {
        void onComplete();
    }
}
