/*
 * PDF viewer for a single statement. start may first require trade verification, then launches
 * with the statement key and a display name. On init, fields left empty by ARouter injection are
 * filled from the intent, the title comes from the display name or name, and the statement URL is
 * fetched by key, or by name when there is no key. A successful fetch stores the URL on the PDF
 * bean and downloads the file with the returned password and cache key. A failure shows an error
 * whose retry repeats the same request.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.dataCenter.DataConstants;
import com.melritec.common.pdf.PDFViewerActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.TradeService;
import com.melritec.wealth.interceptor.BillInterceptorImpl;
import com.melritec.wealth.mvp.model.entity.BillInfo;
import com.melritec.wealth.util.ProfitColorHelper;

import wealth.api.WealthApi;
import callback.RequestCallback2;

/**
 * 报告预览
 */
@Route(path = "/fortune/bill/download")
public class BillViewActivity extends PDFViewerActivity {
    /**
     * Public so the generated ARouter injector can assign these fields.
     */
    @Autowired(name = "key")
    public String mKey;
    @Autowired(name = "name")
    public String mName;
    @Autowired(name = "display_name")
    public String mDisplayName;


    /**
     * The name argument is stored under display_name, not name, so it becomes the title, while the
     * key selects the statement.
     */
    private static void realStart(Context context, String key, String name) {
        Intent intent = new Intent(context, BillViewActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("display_name", name);
        intent.putExtra("darkMode", false);
        context.startActivity(intent);
    }

    public static void start(Context context, String key, String name) {
        // When verification is needed, the launch waits for the set-password dialog's onSuccess,
        // which records the current time in DataConstants.LONG_STATE first.
        if (BillInterceptorImpl.needsTradeVerification()) {
            TradeService tradeService = RouterTable.INSTANCE.openTradeService().navigation().getService();
            tradeService.showSetPwdDialog(ProfitColorHelper.INSTANCE.findFragmentManager(context), new TradeService.VerifyCallback() {
                @Override
                public void onSuccess() {
                    DataConstants.LONG_STATE = System.currentTimeMillis();
                    realStart(context, key, name);
                }
            });

        } else {
            realStart(context, key, name);
        }
    }

    @Override
    protected void initParams() {
        super.initParams();
        Intent intent = getIntent();
        // Only empty fields are read from the intent, so values injected by ARouter take
        // precedence.
        if (TextUtils.isEmpty(mKey))
            mKey = intent.getStringExtra("key");
        if (TextUtils.isEmpty(mName))
            mName = intent.getStringExtra("name");
        if (TextUtils.isEmpty(mDisplayName))
            mDisplayName = intent.getStringExtra("display_name");
        // The open button shows unless the caller passes showOpenBtn as false.
        setMShowOpenBtn(intent.getBooleanExtra("showOpenBtn", true));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The title prefers the display name, then the name; with neither, the base class title is
        // left unchanged.
        if (!TextUtils.isEmpty(mDisplayName)) {
            mBinding.tvTitle.setText(mDisplayName);
        } else if (!TextUtils.isEmpty(mName)) {
            mBinding.tvTitle.setText(mName);
        }
        refreshUrl();
    }

    private void refreshUrl() {
        // The key wins over the name. For example, start(ctx, "k1", "Jan") sets mKey to "k1", so
        // getStatementUrl is called. With neither set, nothing is fetched.
        if (!TextUtils.isEmpty(mKey)) {
            refreshUrl(mKey);
        } else if (!TextUtils.isEmpty(mName)) {
            refreshUrl2(mName);
        }
    }

    private void refreshUrl2(String name) {
        showProgress();
        // The account level is read on every call, so retries use the current level.
        String level = RouterTable.INSTANCE.openAccountService().navigation().getService().getLevel();
        WealthApi.instance.getStatementByName(level, name)
                .bindLifecycle(this).enqueue(new RequestCallback2<BillInfo>() {
            @Override
            public void onReqSuccess(BillInfo bean) {
                getMPdfBean().setUrl(bean.url);
                downloadPDF(bean.url, bean.pass, bean.cache_key);
            }

            @Override
            public void onReqFailed(int rspCode, String msg) {
                // Retry reruns the lookup with the same name.
                showError(msg, () -> refreshUrl2(name));
            }
        });
    }

    private void refreshUrl(String key) {
        showProgress();
        String level = RouterTable.INSTANCE.openAccountService().navigation().getService().getLevel();
        WealthApi.instance.getStatementUrl(level, key)
                .bindLifecycle(this).enqueue(new RequestCallback2<BillInfo>() {
            @Override
            public void onReqSuccess(BillInfo bean) {
                getMPdfBean().setUrl(bean.url);
                downloadPDF(bean.url, bean.pass, bean.cache_key);
            }

            @Override
            public void onReqFailed(int rspCode, String msg) {
                // Retry reruns the lookup with the same key.
                showError(msg, () -> refreshUrl(key));
            }
        });
    }

}
