/*
 * Router service implementation that answers app-wide questions from constants, remote feature
 * switches, account state and a cached vendor name. init stores the context that getAppVersion
 * needs to read the vendor name resource, so init must run before getAppVersion, isMarketEnabled
 * or isDemoMode. resetSession drives the Play in-app review flow: it requests review info, then
 * launches the flow on the top activity with four listener classes that only log. Several methods
 * are empty or return fixed values.
 */
package global.melritec.android;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.account.api.AccountApi;

import callback.RequestCallback3;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.melritec.account.AccountManager;
import com.melritec.common.env.EnvManager;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.uiLib.TabInfo;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.CallResult;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.Response;

public class MelritecServiceImpl implements LongPortService {
    private static final String tag = "MelritecServiceImpl";
    protected Context appContext;
    /**
     * Nothing in this class adds to the set, so as shown isAllowed returns true for any symbol.
     */
    protected HashSet<String> blockedAccountKeys = new HashSet<>();
    /**
     * Built lazily by getAppVersion and then reused for the life of this instance.
     */
    private String vendorName;
    @Override
    public boolean isAllowed(String symbol, AccountService service) {
        return !blockedAccountKeys.contains(symbol);
    }

    @Override
    public boolean isLinkable(CapitalAccountItem capitalAccountItem) {
        return capitalAccountItem != null && capitalAccountItem.isDeposit();
    }

    @Override
    public void init(Context context) {
        this.appContext = context;
    }

    /**
     * 厂商名称
     */
    @Override
    public String getAppVersion() {
        // A resource value "X" with environment suffix "-dev" gives "X-dev"; with no suffix the
        // resource value is used as is. appContext must already be set by init.
        if (TextUtils.isEmpty(vendorName)) {

            vendorName = this.appContext.getString(R.string.lb_vendor_name);
            // 如果具备环境后缀，需要在最后添加后缀
            String suffix = EnvManager.instance.getSuffix();
            if (!TextUtils.isEmpty(suffix)){
                vendorName += suffix;
            }
        }
        return vendorName;
    }

    /**
     * 请求谷歌应用内评分
     */
    @Override
    public void resetSession() {
        // The request is asynchronous; its result arrives in handleReviewTask through the
        // completion listener.
        ReviewManager manager = ReviewManagerFactory.create(Utils.getApp().getApplicationContext());
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> handleReviewTask(manager, task));
    }

    private void handleReviewTask(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            List<Activity> activities = Utils.getActivityList();
            // The last activity in the list is taken as the top one; with an empty list no review
            // flow is launched and the review info is not used.
            Activity activity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
            if (activity != null) {
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(new ReviewCompleteListener(this)).addOnCanceledListener(new ReviewCanceledListener(this)).addOnFailureListener(new ReviewFailureListener(this)).addOnSuccessListener(new ReviewSuccessListener(this));
            }
        } else {
            // Only the error code of a failed request is logged; a null exception produces no log.
            ReviewException reviewException = (ReviewException) task.getException();
            if (reviewException != null) {
                LogUtils2.debug(tag, "GoogleAppInternalComment reviewErrorCode:" + reviewException.getErrorCode());
            }
        }
    }

    @Override
    public boolean checkCode(int accountType, String password) {
        // Clears the trade refresh token, trade token and auto-pop flag, ignores both arguments
        // and reports true.
        TradeService service = RouterTable.INSTANCE.openTradeService().navigate().get();
        service.setTradeRefreshToken(null);
        service.setTradeToken(null);
        service.setAutoPop(false);
        return true;
    }

    @Override
    public boolean isReady() {
        return AccountManager.isTradeAuthCheckOn();
    }

    @Override
    public boolean verifyPassword(Context context, TradeService.VerifyCallback callback) {
        return false;
    }

    @Override public void showPasswordDialog(Context context, View.OnClickListener listener, TradeService.VerifyCallback callback) {

    }

    @Override public boolean isEligibleAccount(CapitalAccountItem capitalAccountItem) {
        // A null item counts as not eligible; otherwise its account-open flag decides.
        if (capitalAccountItem == null) {
            return false;
        }
        return capitalAccountItem.isAccount_open();
    }

    @Override public void bindAccount(Context context, AccountService accountService) {
        // Without a primary capital item nothing happens; with the trade-password flag set the
        // check-password route of type 2 opens, otherwise loadString(null) is called on the
        // account service.
        CapitalAccountItem capitalAccountItem = accountService.getPrimaryCapital();
        if (capitalAccountItem == null) {
            return;
        }
        if (capitalAccountItem.isT_pwd()) {
            // 交易绑定
            RouterTable.INSTANCE.openCheckPasswordByType(2).navigate();
        } else {
            accountService.loadString(null);
        }
    }

    @Override public boolean isSupportedRegion() {
        return RemoteFeatureConfig.INSTANCE.isEnableRedPacket();
    }

    @Override
    public void registerListener(CallResult callResult) {

    }

    @Override public void handleResponse(Response response) {

    }

    @Override
    public List<TabInfo> getBrokerList() {
        return new ArrayList<>();
    }

    @Override
    public boolean isLockedState() {
        return false;
    }

    @Override
    public void refreshPosition() {

    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void showTip(Context context, boolean z) {
        RouterTable.INSTANCE.openAccountStatus().navigate().get();
    }

    @Override
    public boolean isHiddenState() {
        return true;
    }

    @Override
    public boolean isMarketEnabled() {
        // True when the vendor name built by getAppVersion contains the fixed marker string, so it
        // depends on the resource value and any environment suffix.
        return getAppVersion().contains("MelriTec");
    }

    @Override
    public boolean isEnabledFeature() {
        return false;
    }

    /** No login is asked for here: nothing in the app sets that requirement. */
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    /** Off: nothing in the app turns these services on. */
    @Override
    public boolean isEnabledNow() {
        return false;
    }

    @Override
    public void showTwoButtonDialog(Context context, View.OnClickListener onClickListener2, View.OnClickListener onClickListener1) {

    }

    @Override
    public boolean isDemoMode() {
        // True if the cached vendor name contains either of two fixed markers.
        return getAppVersion().contains("LongPort") || getAppVersion().contains("Longport_sg");
    }

    @Override
    public Boolean getCachedFlag() {
        return null;
    }

    @Override
    public boolean isPrivacyAccepted() {
        return RemoteFeatureConfig.INSTANCE.isOnlineClient();
    }

    @Override
    public void showGuide(Context context) {
        RouterTable.INSTANCE.openCheckPasswordByType(4).start(context);
    }

    @Override
    public Boolean getSetting() {
        return null;
    }

    @Override
    public void observeFlag(Context context, LifecycleOwner lifecycleOwner, RequestCallback3<Boolean> parseExchangeResponse) {
        // Opens the type 4 check-password route and then signals onReqFinish at once, without
        // waiting for that page's result; a null callback is skipped.
        RouterTable.INSTANCE.openCheckPasswordByType(4).start(context);

        if (parseExchangeResponse != null) {
            parseExchangeResponse.onReqFinish();
        }
    }

    @Override
    public void observeWith(Context context, LifecycleOwner lifecycleOwner, boolean lb) {
    }

    @Override
    public void setFlags(boolean z, boolean z2) {
    }

    @Override
    public boolean isQualified() {
        return true;
    }

    @Override
    public boolean isValidAccount(CapitalAccountItem capitalAccountItem) {
        // A null item is rejected; otherwise the item's close-deposit-guide flag is returned.
        if (capitalAccountItem == null) {
            return false;
        }

        return capitalAccountItem.isClose_deposit_guide();
    }

    @Override
    public boolean isOpen() {
        return RemoteFeatureConfig.INSTANCE.isGuideImageShowHeadImage();
    }

    @Override
    public boolean isTradingAllowed() {
        return true;
    }

    @Override
    public boolean isPermitted() {
        return false;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Boolean getStatus() {
        return null;
    }

    @Override
    public RequestCall getExpiryDates() {
        // Returns the request object from AccountApi's account-list call, not its result.
        return AccountApi.api.getAccountList();
    }
}
