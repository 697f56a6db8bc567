/*
 * Finishes an account switch once fresh member info arrives after LoginUtil.switchAccount has
 * stored the new tokens. A cached result is ignored. A fresh one waits for the account service
 * status, and the switch is decided inside that status callback. On success it tracks the member
 * id, refreshes the account manager with the member uuid, applies the locale settings, reports
 * device status, posts SwitchAccountEvent, opens the main screen, switches the engine user and
 * calls onSuccess. A status failure, a null member, a failed request and an empty response each go
 * to LoginUtil.notifySwitchFailed with the index that was active before the switch.
 */
package com.melritec.account.utils;

import com.melritec.account.AccountManager;
import com.melritec.account.mvp.model.entity.MemberInfoBean;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.push.PushHelper;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.rust.RustEngine;
import com.melritec.core.uitls.StringHelper2;

import app.shim.SwitchAccountEvent;

import org.greenrobot.eventbus.EventBus;

    class AccountSwitchCallback implements AccountManager.MemberInfoCallback {
        final LoginUtil.ResultCallback resultCallback;
        /**
         * Index that was current before the switch. Every failure path hands it back so LoginUtil
         * can make it the current login index again.
         */
        final long previousIndex;
        AccountSwitchCallback(LoginUtil.ResultCallback callback, long previousIndex) {
            this.resultCallback = callback;
            this.previousIndex = previousIndex;
        }
        @Override
        public void onMemberInfoUpdated(final MemberInfoBean member, boolean fromCache) {
            // A cached call returns without touching resultCallback, so only a fresh result can
            // complete or fail the switch.
            if (fromCache) {
                return;
            }
            final AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();
            // onSuccess or onFail runs only after the account service reports status or failure,
            // not when member info arrives.
            accountService.addStatusCallback(new AccountService.StatusCallback() {
                @Override
                public void onFailed() {
                    LoginUtil.notifySwitchFailed(resultCallback, previousIndex);
                }
                @Override
                public void onStatusGet(CapitalAccountItem result) {
                    if(member!=null && member.member!=null) {
                        LoginUtil.trackMemberId(member.member.getMember_id());
                    } else {
                        LoginUtil.trackMemberId("");
                    }
                    // The null check above only guards tracking; a missing member ends the
                    // switch as failed here.
                    if (member == null || member.member == null) {
                        LoginUtil.notifySwitchFailed(resultCallback, previousIndex);
                        return;
                    }
                    // The steps from here to onSuccess run in order on a non-null member.
                    // resultCallback learns of success only after navigation and the engine user
                    // switch have been issued.
                    AccountManager.getInstance().refreshAfterLogin(member.member.uuid);
                    AccountManager.getInstance().applyLocaleSettings(member.setting);
                    PushHelper.reportDeviceStatus(1);
                    EventBus.getDefault().post(new SwitchAccountEvent());
                    RouterTable.INSTANCE.openMainDefault().navigate();
                    RustEngine.INSTANCE.switchUser(StringHelper2.defaultIfEmpty(member.member.uuid, ""), StringHelper2.defaultIfEmpty(member.member.getMember_id(), ""));
                    resultCallback.onSuccess();
                }
            });
        }
        @Override
        public void onReqFailed(int code, String msg) {
            LoginUtil.notifySwitchFailed(resultCallback, previousIndex);
        }
        @Override
        public void onNoData() {
            LoginUtil.notifySwitchFailed(resultCallback, previousIndex);
        }
    }
