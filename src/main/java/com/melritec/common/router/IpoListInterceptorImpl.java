/*
 * Sends IPO-related routes to web pages instead of native screens. Any route whose extras hold
 * member_id opens the extras' url in a webview, shows a toast if member_id does not match the
 * account, and cancels the original navigation. The IPO record detail path opens a detail URL
 * built from its id, and all other routes pass through.
 */
package com.melritec.common.router;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.melritec.common.R;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.concurrent.TaskExecutor;

@Interceptor(priority = 9, name = "ipo_list")
public class IpoListInterceptorImpl implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        Bundle bundle = postcard.getExtras();
        // member_id is checked before the path, so it diverts any route; the webview opens even
        // when the member check fails.
        if(null != bundle && bundle.containsKey("member_id")){
            String url =  bundle.getString ("url");
            RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).call();
            if (!isMemberMatch(bundle)) {
                TaskExecutor.runOnMainThread(() -> {
                    ToastUtils.showDToastRes(R.string.common_account_not_match);
                });
            }
            callback.onInterrupt(null);
            return;
        }


        if("/ipo/record/detail".equals(path)){
            String id = "";
            // A missing id leaves the suffix empty; id "88" appends "88" to the detail base URL.
            if(null != bundle && bundle.containsKey("id")) {
                id = bundle.getString("id");
            }
            RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.ipoRecordsSubscriptionDetailUrl + id, LBJsApi.class).call();
            callback.onInterrupt(null);
            return;
        }

        callback.onContinue(postcard);
    }

    /**
     * True only for a non-empty member_id equal to the account service's getRegion value; an empty
     * or missing member_id counts as a mismatch.
     */
    private boolean isMemberMatch(Bundle bundle) {
        String memberId = bundle.getString("member_id");
        AccountService accountService = RouterTable.INSTANCE.openAccountService().call().get();
        return !TextUtils.isEmpty(memberId) && TextUtils.equals(memberId,accountService.getRegion());
    }

    @Override
    public void init(Context context) {

    }
}
