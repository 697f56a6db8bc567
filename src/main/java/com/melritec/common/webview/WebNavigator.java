/*
 * Static helpers that build web page URLs from fund, trade, IPO, margin and account values and
 * open them through RouterTable's webview routes, plus a check that decides whether a guest must
 * log in before a page opens. Most methods take a base URL from CommonConst.WebUrlConfig, append
 * query text by string concatenation, and call navigate() on the route that RouterTable returns;
 * openWebDetailById builds its query through UrlUtils.appendParams instead. The account methods
 * fetch AccountService from the router each time they run.
 */
package com.melritec.common.webview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.melritec.common.R;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.UrlUtils;
import appcontext.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

public class WebNavigator {
    /**
     * Returns the URL that openCounterPage opens, without navigating; mSymbol and mSource go in as
     * given, so "ABC" and "x" give fundsDetailUrl + "/?counter_id=ABC&name=x".
     */
    public static String buildCounterUrl(String mSymbol, String mSource) {
        String url = CommonConst.WebUrlConfig.fundsDetailUrl;
        url = url + "/?counter_id=" + mSymbol + "&name=" + mSource;
        return url;
    }

    public static void openCounterPage(String mSymbol, String mSource) {
        String url = CommonConst.WebUrlConfig.fundsDetailUrl;
        url = url + "/?counter_id=" + mSymbol + "&name=" + mSource;
        // Unlike the plain openWebview calls below, this route also passes the symbol and LBJsApi
        // to RouterTable along with the URL.
        RouterTable.INSTANCE.openWebviewWithControlBar(url, mSymbol, true, LBJsApi.class).navigate();
    }

    public static void openCounterInfo(String mSymbol, String mSource) {
        String url = CommonConst.WebUrlConfig.fundsPositionUrl;
        url = url + "/?counter_id=" + mSymbol + "&name=" + mSource;
        RouterTable.INSTANCE.openWebview(url).navigate();
    }

    public static void openTradePage(String mSymbol, boolean isBuy) {
        String url = CommonConst.WebUrlConfig.tradePageUrl;
        // isBuy picks the dealType value: true gives "buy" and false gives "sell".
        url = url + "/?counter_id=" + mSymbol + "&dealType=" + (isBuy ? "buy" : "sell");
        RouterTable.INSTANCE.openWebview(url).navigate();
    }

    public static void openWebDetailById(String id, String flag) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // A null or empty flag is left out, so the page then gets only id.
        if (!TextUtils.isEmpty(flag)) {
            params.put("flag", flag);
        }
        String url = UrlUtils.appendParams(CommonConst.WebUrlConfig.ipoRecordsSubscriptionDetailUrl, params);
        RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).navigate();
    }

    public static void openDetailById(String id) {
        String url = CommonConst.WebUrlConfig.marginInfoUrl;
        url = url + "/?id=" + id;
        RouterTable.INSTANCE.openWebview(url).navigate();
    }

    public static void openAccountDetail(String mAccountId, String mAccountBeanName, String mCurrency) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().get();
        String url;
        // Ids starting with "VA" use the crypto record page, and all others, null included, use
        // the stock page; for example "VA12" gives profitLossCryptoRecordUrl + "/VA12".
        if (mAccountId != null && mAccountId.startsWith("VA")) {
            url = CommonConst.WebUrlConfig.profitLossCryptoRecordUrl + "/" + Uri.encode(mAccountId);
        } else {
            url = CommonConst.WebUrlConfig.profitLossStockRecordUrl + "/" + Uri.encode(mAccountId);
        }

        // The id and name are percent-encoded by Uri.encode, while currency and the account level
        // are appended as they are.
        url = url + "?name=" + Uri.encode(mAccountBeanName) + "&currency=" + mCurrency;
        url = url + "&account_channel=" + accountService.getLevel();
        RouterTable.INSTANCE.openWebview(url).navigate();
    }

    public static boolean handleLoginRequired(Context context, String url) {
        // Without a context no prompt can be shown, so the URL is treated as not needing login.
        if (context == null) {
            return false;
        }
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().get();
        String needLogin = UrlUtils.getQueryParam(url, "need_login");
        // A prompt appears only for a guest account, and only when the URL has no need_login value
        // or sets it to "1"; any other value, such as "0", returns false. Otherwise the result is
        // whatever verifyAccount returns.
        if ((TextUtils.isEmpty(needLogin) || "1".equals(needLogin)) && accountService.isGuestAccount()) {
            String title = AppContextHolder.getContext().getString(R.string.common_login_first);
            String msg = AppContextHolder.getContext().getString(R.string.common_guest_join_activity_first_login);
            return accountService.verifyAccount(context, 1, title, msg);
        }
        return false;
    }
}
