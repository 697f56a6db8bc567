/*
 * Describes a float view to open: the view class, the activity current at construction, optional
 * extras, and a priority that defaults to TYPE_NORMAL. viewName is the class simple name, which is
 * also the default tag in AbsFloatView.
 */
package com.melritec.libnews.window;

import android.app.Activity;
import android.os.Bundle;

import appcontext.AppContextHolder;

public class FloatViewRequest {

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_OVERLAY = 2;

    public Activity activity;
    public Bundle extras;
    public int priority = TYPE_NORMAL;
    public Class<? extends AbsFloatView> viewClass;
    private final String viewName;

    public FloatViewRequest(Class<? extends AbsFloatView> viewClass) {
        this.activity = AppContextHolder.getCurrentActivity();
        this.viewClass = viewClass;
        this.viewName = viewClass.getSimpleName();
    }

    public String getViewName() {
        return viewName;
    }
}
