package com.melritec.libsocial.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;

/**
 * Hands the results Facebook's pages return (request code 64206) to the Facebook SDK's
 * callback manager.
 */
public class FacebookHandler {
    private CallbackManager callbackManager = CallbackManager.Factory.create();

    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void release() {
        callbackManager = null;
    }
}
