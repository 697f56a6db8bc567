/*
 * Hosts the rich-text editing screen. It picks the edit or re-edit layout from an intent flag and
 * shows a toast when the account service reports isSynced. It returns a fixed page id and a null
 * control value to its base class.
 */
package com.melritec.libcomment.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ActivityUtils2;
import com.melritec.common.utils.ToastUtils;
import com.melritec.libcomment.R;

/**
 * 富文本编辑Activity
 */

@Route(path = "/community/comment/rich_span_edit", group = "community")
public class RichSpanEditActivity extends FBaseTrackActivity<IPresenter<?>> {

    /**
     * Resolved through the router when the activity instance is constructed, before onCreate runs.
     */
    private final AccountService accountService = RouterTable.INSTANCE
            .openAccountService()
            .navigate()
            .get();

    @Override
    protected int getLayoutId() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without an intent or the "arg_re_edit" flag, the plain edit layout is used.
            if (intent.getBooleanExtra("arg_re_edit", false)) {
                return R.layout.act_rich_re_edit;
            }
        }
        return R.layout.act_rich_edit;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        // Only a toast is shown; this method does not stop editing.
        if (accountService.isSynced()) {
            ToastUtils.showDToast(getString(R.string.comment_account_baning_toast));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs ahead of super.onCreate and so before any setup the base class does there.
        ActivityUtils2.beforeCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public String getPageId() {
        return "20030";
    }
}
