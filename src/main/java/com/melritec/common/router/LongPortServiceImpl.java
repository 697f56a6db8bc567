/*
 * Exposes LongPortService as an ARouter service at /longPort/service, while the real behavior
 * lives in a vendor class. init reads the class name from the vendor_service_provider string
 * resource and instantiates it by reflection once. Every other method then forwards its arguments
 * and result to that delegate unchanged. checkCode alone does extra work, posting a CheckCodeEvent
 * first, and init must run before any other call.
 */
package com.melritec.common.router;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.R;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.OrderExpiryDates;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.uiLib.TabInfo;
import com.melritec.core.network.CallResult;
import com.melritec.core.network.RequestCall;

import java.util.List;

import callback.RequestCallback3;
import event.CheckCodeEvent;
import app.events.EventBusHelper;
import okhttp3.Response;

/**
 * ARouter finds this provider by path and calls init when it first builds it.
 */
@Route(group = "longPort", path = "/longPort/service")
public class LongPortServiceImpl implements LongPortService {

    /**
     * Null until init runs; any forwarding method called earlier throws NullPointerException.
     */
    private LongPortService delegate;

    @Override
    public boolean verifyPassword(Context context, TradeService.VerifyCallback verifyCallback) {
        return delegate.verifyPassword(context, verifyCallback);
    }

    @Override
    public boolean checkCode(int statusCode, String errorCode) {
        // Posted on every call, before the delegate answers and whatever it returns.
        EventBusHelper.post(new CheckCodeEvent());
        return delegate.checkCode(statusCode, errorCode);
    }

    @Nullable
    @Override
    public RequestCall<OrderExpiryDates> fetchExpiryDates(String locale) {
        // Declared nullable; a null from the delegate passes straight through.
        return delegate.fetchExpiryDates(locale);
    }

    @Override
    public String getAppVersion() {
        return delegate.getAppVersion();
    }

    @Override
    public void showPasswordDialog(Context context, View.OnClickListener onClickListener, TradeService.VerifyCallback verifyCallback) {
        delegate.showPasswordDialog(context, onClickListener, verifyCallback);
    }

    @Override
    public List<String> getChannelNames(AccountService accountService) {
        return delegate.getChannelNames(accountService);
    }

    @Override
    public void resetSession() {
        delegate.resetSession();
    }

    @Override
    public void handleResponse(Response response) {
        delegate.handleResponse(response);
    }

    @Override
    public boolean isLockedState() {
        return delegate.isLockedState();
    }

    @Override
    public boolean isHiddenState() {
        return delegate.isHiddenState();
    }

    @Override
    public boolean isTradingAllowed() {
        return delegate.isTradingAllowed();
    }

    @Override
    public void showTwoButtonDialog(Context context, View.OnClickListener leftCallback, View.OnClickListener rightCallback) {
        delegate.showTwoButtonDialog(context, leftCallback, rightCallback);
    }

    @Override
    public void observeFlag(Context context, LifecycleOwner lifecycleOwner, RequestCallback3<Boolean> consumer) {
        delegate.observeFlag(context, lifecycleOwner, consumer);
    }

    @Override
    public void refreshPosition() {
        delegate.refreshPosition();
    }

    @Override
    public boolean isAvailableNow() {
        return delegate.isAvailableNow();
    }

    @Override
    public int getVersion() {
        return delegate.getVersion();
    }

    @Override
    public boolean isMarketEnabled() {
        return delegate.isMarketEnabled();
    }

    @Override
    public void setFlags(boolean enabled, boolean trademark) {
        delegate.setFlags(enabled, trademark);
    }

    @Override
    public Boolean getCachedFlag() {
        return delegate.getCachedFlag();
    }

    @Override
    public boolean isEnabledFeature() {
        return delegate.isEnabledFeature();
    }

    @Override
    public boolean isPermitted() {
        return delegate.isPermitted();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public boolean checkFlag(int i, boolean b) {
        return delegate.checkFlag(i, b);
    }

    @Override
    public String getErrorMessage(int code, String source) {
        return delegate.getErrorMessage(code, source);
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public boolean isLinkable(CapitalAccountItem account) {
        return delegate.isLinkable(account);
    }

    @Override
    public boolean isLoginRequired() {
        return delegate.isLoginRequired();
    }

    @Override
    public boolean isValidAccount(CapitalAccountItem account) {
        return delegate.isValidAccount(account);
    }

    @Override
    public void runAfter(boolean keepAlive, LongPortService.CompletionCallback callback) {
        delegate.runAfter(keepAlive, callback);
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public void bindText(String text, View view, TextView receiver) {
        delegate.bindText(text, view, receiver);
    }

    @Override
    public void bindAccount(Context context, AccountService accountService) {
        delegate.bindAccount(context, accountService);
    }

    @Override
    public void registerListener(CallResult listener) {
        delegate.registerListener(listener);
    }

    @Override
    public List<TabInfo> getBrokerList() {
        return delegate.getBrokerList();
    }

    @Override
    public void showGuide(Context context) {
        delegate.showGuide(context);
    }

    @Override
    public boolean isSupportedRegion() {
        return delegate.isSupportedRegion();
    }

    @Override
    public void initialize(Context context) {
        delegate.initialize(context);
    }

    @Override
    public Boolean getStatus() {
        return delegate.getStatus();
    }

    @Override
    public boolean isPrivacyAccepted() {
        return delegate.isPrivacyAccepted();
    }

    @Override
    public Boolean getSetting() {
        return delegate.getSetting();
    }

    @Override
    public Fragment getFragment() {
        return delegate.getFragment();
    }

    @Override
    public RequestCall getExpiryDates() {
        return delegate.getExpiryDates();
    }

    @Override
    public boolean isEnabledNow() {
        return delegate.isEnabledNow();
    }

    @Override
    public boolean isQualified() {
        return delegate.isQualified();
    }

    @Override
    public boolean isDemoMode() {
        return delegate.isDemoMode();
    }

    @Override
    public boolean isEligibleAccount(CapitalAccountItem account) {
        return delegate.isEligibleAccount(account);
    }

    @Override
    public void init(Context context) {
        // The delegate is created only once, but its own init runs on every call to this method.
        if (delegate == null) {
            // The resource value is trimmed so that whitespace around it does not break the class
            // lookup.
            String serviceProviderName = context.getString(R.string.vendor_service_provider).trim();
            try {
                // Needs a class with a public no-argument constructor that implements
                // LongPortService; lookup, construction and cast failures are all caught.
                delegate = (LongPortService) Class.forName(serviceProviderName).newInstance();
            } catch (Throwable tr) {
                // Rethrows as an unchecked exception with the stack trace in the message, so a
                // wrong resource fails at the first init.
                throw new RuntimeException("vendor_service_provider must set with the right class:\n" + Log.getStackTraceString(tr));
            }
        }
        delegate.init(context);
    }

    @Override
    public boolean isAllowed(String symbol, AccountService account) {
        return delegate.isAllowed(symbol, account);
    }

    @Override
    public void showTip(Context context, boolean animationEnabled) {
        delegate.showTip(context, animationEnabled);
    }

    @Override
    public void observeWith(Context context, LifecycleOwner lifecycleOwner, boolean flag) {
        delegate.observeWith(context, lifecycleOwner, flag);
    }
}
