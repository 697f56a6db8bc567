/*
 * Adapts the news service's result callback to a JavaScript completion handler, so that a
 * topic-follow request from the web page ends in exactly the failure or success reply that matches
 * the service's outcome.
 */
package com.melritec.libnews.service;

import com.melritec.common.R;
import com.melritec.common.router.service.NewsService;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import appcontext.AppContextHolder;

class FollowThemeCallback implements NewsService.NewsResultCallback {
    final NewsJsBridge jsBridge;
    final CompletionHandler completionHandler;

    FollowThemeCallback(NewsJsBridge jsBridge, CompletionHandler completionHandler) {
        this.jsBridge = jsBridge;
        this.completionHandler = completionHandler;
    }

    @Override
    public void onStart() {
        // A start event ends the JavaScript call as a failure, with the not-logged-in message and
        // code -3.
        jsBridge.handlerFail(completionHandler, AppContextHolder.getContext().getString(R.string.common_no_login), -3);
    }

    @Override
    public void onFail() {
        // A service failure replies with the network-error message and code -1.
        jsBridge.handlerFail(completionHandler, AppContextHolder.getContext().getString(R.string.common_network_error), -1);
    }

    @Override
    public void onSuccess() {
        JSONObject obj = new JSONObject();
        try {
            // put with a non-null key and a boolean value does not throw, so the reply is always
            // {"ok": true}.
            obj.put("ok", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsBridge.handlerObjectSuccess(completionHandler, obj);
    }
}
