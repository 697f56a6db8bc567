/*
 * PDF viewer for a statement, with an optional share button. The share info comes from the intent,
 * and the button shows only when it is present. When the base PDF bean has no URL, the statement
 * URL is fetched using the bean's title as the key, then downloaded with the returned password and
 * cache key. The first load failure triggers one automatic refetch; later failures get only the
 * base class handling.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.dialog.ThirdShareDialog;
import com.melritec.common.pdf.PDFViewerActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.utils.ShareUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.model.entity.BillInfo;

import app.share.ShareData;
import skin.support.content.res.SkinCompatResources;
import wealth.api.WealthApi;
import callback.RequestCallback2;

/**
 * 报告预览
 */
@Route(path = "/fortune/bill/download2")
public class BillViewActivity2 extends PDFViewerActivity {


    @Autowired(name = "shareInfo")
    public ShareData mShareInfo;

    /**
     * Limits onFail to a single automatic refetch for the life of the activity.
     */
    private boolean mRefreshed = false;

    @Override
    protected void initParams() {
        super.initParams();
        Intent intent = getIntent();
        // Read again from the same extra, so it matches the injected value.
        mShareInfo = (ShareData) intent.getSerializableExtra("shareInfo");
        setMShowOpenBtn(intent.getBooleanExtra("showOpenBtn", true));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // share reads fields of mShareInfo, and the hidden button keeps it from being tapped when
        // there is no share info.
        if (mShareInfo != null) {
            mBinding.ivShare.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivShare.setVisibility(View.GONE);
        }
        // The icon is resolved through the skin resources so it follows the active skin.
        mBinding.ivShare.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.common_icon_share_bold));
        mBinding.ivShare.setOnClickListener(v -> {
            share();
        });

        // Fetches only when the bean has no URL yet.
        if (TextUtils.isEmpty(getMPdfBean().getUrl())) {
            refreshUrl();
        }
    }

    @Override
    public void onFail() {
        super.onFail();
        if (!mRefreshed) {
            refreshUrl();
            mRefreshed = true;
        }
    }

    private void refreshUrl() {
        showProgress();
        String level = RouterTable.INSTANCE.openAccountService().navigation().getService().getLevel();
        String title = getMPdfBean().getTitle();
        // A null title is sent as an empty string key.
        title = title == null ? "" : title;
        WealthApi.instance.getStatementUrl(level, title)
                .bindLifecycle(this).enqueue(new RequestCallback2<BillInfo>() {
            @Override
            public void onReqSuccess(BillInfo bean) {
                getMPdfBean().setUrl(bean.url);
                downloadPDF(bean.url, bean.pass, bean.cache_key);
            }

            @Override
            public void onReqFailed(int rspCode, String msg) {
                // Retry reruns the same title-based lookup.
                showError(msg, () -> refreshUrl());
            }
        });
    }

    private void share() {
        // Adds the share parameters, including the share info's extraId, before the dialog is
        // built from it.
        ShareUtils.addShareParams(mShareInfo, null, mShareInfo.extraId, 13);
        ThirdShareDialog dialog = ThirdShareDialog.createWithShareInfo(mShareInfo);
        dialog.setShareListener(new ShareListener() {
        });
        dialog.show(getSupportFragmentManager());
    }
}
