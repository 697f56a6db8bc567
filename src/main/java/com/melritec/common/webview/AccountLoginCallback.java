/*
 * Reports how an order submission ended back to the web page. Each listener callback writes a
 * numeric code under "result" into the task's shared map, then sends that map through the task's
 * JS bridge handler.
 */
package com.melritec.common.webview;

import com.melritec.common.router.service.AccountService;

class AccountLoginCallback implements AccountService.ActionListener {

    /**
     * This task supplies the result map, the bridge and the handler that every callback writes to
     * or replies through.
     */
    final AccountLoginTask task;

    AccountLoginCallback(AccountLoginTask task) {
        this.task = task;
    }

    @Override
    public void onConfirm() {
        task.result.put("result", 1);
        task.jsApi.handlerObjectSuccess(task.handler, task.result);
    }

    @Override
    public void onDismiss() {
        task.result.put("result", 3);
        task.jsApi.handlerObjectSuccess(task.handler, task.result);
    }

    @Override
    public void onCancel() {
        task.result.put("result", 1);
        task.jsApi.handlerObjectSuccess(task.handler, task.result);
    }
}
