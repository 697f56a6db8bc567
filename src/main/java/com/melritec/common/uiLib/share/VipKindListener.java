/*
 * Turns the account service's kind-list result into a single VIP yes/no answer for the caller's
 * callback. The answer is true only when some KindData in the list equals
 * KindData.getLB_VIP_KIND(); a null list or a failure both report false. When built with a
 * FragmentActivity, the callback is dropped on that activity's ON_DESTROY, after which results are
 * ignored.
 */
package com.melritec.common.uiLib.share;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.global.entity.KindData;
import com.melritec.common.router.service.AccountService;

import java.util.List;

/**
 * vip的回调
 */

public class VipKindListener implements AccountService.ResultCallback<List<KindData>> {
    BaseCallbacks.ValueCallback2<Boolean> callback;

    public VipKindListener(Context context, BaseCallbacks.ValueCallback2<Boolean> callback) {
        this.callback = callback;
        // Other contexts register no observer, so their callback stays referenced and is called
        // whenever a result arrives.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        VipKindListener.this.callback = null;
                    }
                }
            });
        }

    }

    @Override
    public void onResult(@Nullable List<KindData> data) {
        boolean isVip = false;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).equals(KindData.getLB_VIP_KIND())) {
                    isVip = true;
                    break;
                }
            }
        }
        // The field is read once into a local so a null set by ON_DESTROY cannot land between the
        // check and the call.
        BaseCallbacks.ValueCallback2<Boolean> currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.onValue(isVip);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        BaseCallbacks.ValueCallback2<Boolean> currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.onValue(Boolean.FALSE);
        }
    }
}
