/*
 * Turns a string result into a JS success reply of the form {"list": [result]}. A user cancel
 * becomes a failure with code -1, and a JSON error fails with the parse-error string.
 */
package com.melritec.common.webview;

import com.melritec.common.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

class ShareResultHandler implements LBJsApi.CancelableStringCallback {
    final LBJsApi api;
    final CompletionHandler callback;

    ShareResultHandler(LBJsApi api, CompletionHandler callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResult(String result) {
        try {
            JSONArray list = new JSONArray();
            list.put(result);
            JSONObject object = new JSONObject();
            object.put("list", list);
            this.api.handlerObjectSuccess(this.callback, object);
        } catch (JSONException e) {
            e.printStackTrace();
            // This failure uses the handlerFail overload without an explicit code, unlike the
            // cancel path below.
            this.api.handlerFail(this.callback, R.string.common_json_parse_error);
        }

    }

    @Override
    public void onUserCancel() {
        this.api.handlerFail(this.callback, R.string.common_user_cancel, -1);
    }
}
