package com.melritec.core.uitls;

import android.app.Activity;
import android.app.Application;

import java.util.List;

import appcontext.AppContextHolder;

/**
 * The application and its live activities, for code without a Context at hand.
 */
public class Utils {

    public static Application getApp() {
        return AppContextHolder.getApplication();
    }

    public static Application getAppContext() {
        return AppContextHolder.getApplication();
    }

    public static Application getContext() {
        return AppContextHolder.getApplication();
    }

    public static List<Activity> getActivityList() {
        return AppContextHolder.getActivities();
    }
}
