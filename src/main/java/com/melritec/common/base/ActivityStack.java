package com.melritec.common.base;

import android.app.Activity;
import android.os.Bundle;

import appcontext.AppContextHolder;

/**
 * How the started activities are kept. In mode 1, set by the launch screen before it hands on to
 * the login page, the next activity that is created finishes the one that was on top, so the launch
 * screen is gone once the login page shows; other modes keep the activities.
 */
public final class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void setMode(int mode) {
        Activity current = AppContextHolder.getTopActivity();
        if (mode != 1 || current == null) {
            return;
        }
        AppContextHolder.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity == current) {
                    return;
                }
                AppContextHolder.getApplication().unregisterActivityLifecycleCallbacks(this);
                if (!current.isFinishing()) {
                    current.finish();
                }
            }
        });
    }
}
