/*
 * Holds the arguments of one order submission so it can be run later as a Runnable. Running it
 * passes them to the account service with the flag true. It also passes a callback that writes the
 * outcome into the same result map and replies through the stored handler.
 */
package com.melritec.common.webview;

import com.melritec.common.router.service.AccountService;

import java.util.ArrayList;
import java.util.HashMap;

import wendu.dsbridge.CompletionHandler;

class AccountLoginTask implements Runnable {
    final LBJsApi jsApi;
    final AccountService accountService;
    final String accountId;
    final String symbol;
    final ArrayList legs;
    final String remark;
    final int count;
    final HashMap result;
    final CompletionHandler handler;

    AccountLoginTask(LBJsApi jsApi, AccountService accountService, String accountId, String symbol, ArrayList legs, String remark, int count, HashMap result, CompletionHandler handler) {
        this.jsApi = jsApi;
        this.accountService = accountService;
        this.accountId = accountId;
        this.symbol = symbol;
        this.legs = legs;
        this.remark = remark;
        this.count = count;
        this.result = result;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The callback keeps a reference to this task, so jsApi, result and handler are read only
        // when the service calls back.
        accountService.submitOrder(true, accountId, symbol, legs, remark, count, new AccountLoginCallback(this));
    }
}
