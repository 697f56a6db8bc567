package com.melritec.account.mvp.ui.activity.test;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.manager.dialog.DialogManager;
import com.melritec.common.manager.dialog.DialogTask;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.ws.base.EWSChanel;
import com.melritec.core.multilingual.LanguageUtils;

import global.longbridge.libpierui.button.RoundButton;

import appcontext.AppContextHolder;
import app.account.api.AccountApi;
import callback.RequestCallback2;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only screen reached through the "/dialog/test" route. Each button either queues dialogs in
 * the shared DialogManager singleton or fires a mock task request.
 */
@Route(path = "/dialog/test")
public class DialogManagerActivity extends FBaseActivity {
    @BindView(R2.id.rb_add_group)
    RoundButton rbAddGroup;
    @BindView(R2.id.rb_normal)
    RoundButton rbNormal;
    @BindView(R2.id.rb_ignore)
    RoundButton rbIgnore;


    @Override
    protected int getLayoutId() {
        return R.layout.test_dialog_manager;
    }

    @Override
    protected void initParams() {

    }

    @Override
    @SuppressLint("DefaultLocale")
    protected void initViews() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler serves all six buttons and branches on the clicked view id. A bound id that no
     * branch matches does nothing.
     */
    @OnClick({R2.id.rb_ignore, R2.id.rb_normal, R2.id.rb_add_group, R2.id.rb_active_dialog, R2.id.rb_add_notification, R2.id.rb_add_task_popup})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rb_add_group) {
            // Each task gets its own dialog instance, because a StockFollowDialog holds only one
            // dismiss listener at a time.
            StockFollowDialog adDialog = new StockFollowDialog();
            StockFollowDialog adDialog1 = new StockFollowDialog();
            StockFollowDialog adDialog2 = new StockFollowDialog();
            StockFollowDialog adDialog3 = new StockFollowDialog();

            // The priorities are added out of sorted order. The last
            // task uses insert type 1; the other three use 0.
            DialogTask dialogTask = new DialogTask.Builder()
                    .IDialog(adDialog).priority("A-201").popupInsertType(0).build();

            DialogTask dialogTask1 = new DialogTask.Builder()
                    .IDialog(adDialog1).priority("A-200").popupInsertType(0).build();

            DialogTask dialogTask2 = new DialogTask.Builder()
                    .IDialog(adDialog2).priority("A-002").popupInsertType(0).build();

            DialogTask dialogTask3 = new DialogTask.Builder()
                    .IDialog(adDialog3).priority("A-009").popupInsertType(1).build();

            DialogManager.getInstance().addTask(dialogTask);
            DialogManager.getInstance().addTask(dialogTask1);
            DialogManager.getInstance().addTask(dialogTask2);
            DialogManager.getInstance().addTask(dialogTask3);
            // show() is called once, after all four addTask calls, so the whole batch is already
            // queued when it runs.
            DialogManager.getInstance().show();
        } else if (view.getId() == R.id.rb_normal) {
            // The single-task buttons differ only in priority and insert type: 0 here, 1 for the
            // ignore button.
            StockFollowDialog adDialog2 = new StockFollowDialog();
            DialogTask dialogTask2 = new DialogTask.Builder()
                    .IDialog(adDialog2).priority("Z-002").popupInsertType(0).build();
            DialogManager.getInstance().addTask(dialogTask2);
            DialogManager.getInstance().show();
        } else if (view.getId() == R.id.rb_ignore) {
            StockFollowDialog adDialog3 = new StockFollowDialog();
            DialogTask dialogTask3 = new DialogTask.Builder()
                    .IDialog(adDialog3).priority("Z-001").popupInsertType(1).build();
            DialogManager.getInstance().addTask(dialogTask3);
            DialogManager.getInstance().show();
        } else if (view.getId() == R.id.rb_active_dialog) {
            // 此按钮不执行任何操作
        } else if (view.getId() == R.id.rb_add_notification) {

            // The cast assumes the routed service implements AccountService; if it does not, this
            // throws ClassCastException.
            AccountService accountService = (AccountService) RouterTable.INSTANCE.openAccountService().navigate().get();
            List<String> content = new ArrayList<String>();
            // The same string resource fills both the content list and the format argument of the
            // title string.
            content.add(AppContextHolder.getContext().getString(com.melritec.common.R.string.account_notify_open_account));
            accountService.submitOrder(true, null,
                    AppContextHolder.getContext().getString(com.melritec.common.R.string.account_notify_first_time_get, AppContextHolder.getContext().getString(com.melritec.common.R.string.account_notify_open_account)),
                    content,
                    "", 1, null);
        } else if (view.getId() == R.id.rb_add_task_popup) {
            // The channel is the POPUP value with the current language appended. Both callbacks
            // are empty, so success and failure are ignored alike.
            AccountApi.api.postMockTask(EWSChanel.POPUP.getValue() + LanguageUtils.getLanguage(), "task_finished", AccountManager.getInstance().getAccountKey()).bindLifecycle(DialogManagerActivity.this).enqueue(new RequestCallback2<Object>() {
                @Override
                public void onReqSuccess(Object data) {

                }

                @Override
                public void onReqFailed(int err, String msg) {

                }
            });
        }

    }


}
