package com.melritec.common.utils.webview;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for Custom Tabs.
 */
public class CustomTabsHelper {

    private static final String TAG = "LBCustomTabsHelper";
    static final String CHROME_PACKAGE = "com.android.chrome";
    static final String CHROME_BETA_PACKAGE = "com.chrome.beta";
    static final String CHROME_DEV_PACKAGE = "com.chrome.dev";
    static final String CHROME_GOOGLE_PACKAGE = "com.google.android.apps.chrome";

    private static final String ACTION_CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService";

    private static String cachedPackageName = null;
    private CustomTabsHelper() {
    }

    /**
     * Goes through all apps that handle VIEW intents and have a warmup service. Picks
     * the one chosen by the user if there is one, otherwise makes a best effort to return a
     * valid package name.
     *
     * This is <strong>not</strong> threadsafe.
     *
     * @param context {@link Context} to use for accessing {@link PackageManager}.
     * @return The package name recommended to use for connecting to custom tabs related components.
     */
    public static String getPackageNameToUse(Context context) {
        // A found package is cached for the process and never cleared, so apps installed or
        // removed later are not noticed. A null result is not cached, so the lookup runs again on
        // the next call.
        if (cachedPackageName != null) return cachedPackageName;
        // A null context returns null and leaves the cache untouched.
        if (context == null) return null;

        final PackageManager pm = context.getPackageManager();
        // Get list of all potential app's launching for VIEW intent
        final Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        // The package of the default VIEW handler, if any. It is compared against the list below,
        // not used directly.
        final ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(urlIntent, 0);
        String defaultLauncher = null;
        if (defaultViewHandlerInfo != null) {
            defaultLauncher = defaultViewHandlerInfo.activityInfo.packageName;
        }
        final List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(urlIntent, 0);

        final List<String> activityList = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            // Check if the app has service to responsible custom tabs
            final Intent serviceIntent = new Intent();
            serviceIntent.setAction(ACTION_CUSTOM_TABS_SERVICE);
            serviceIntent.setPackage(info.activityInfo.packageName);
            // Only packages exposing the Custom Tabs service are kept. A package with several
            // matching activities is added once per activity.
            if (pm.resolveService(serviceIntent, 0) != null) {
                activityList.add(info.activityInfo.packageName);
            }
        }
        // Make best effort to return default launcher
        if (activityList.isEmpty()) {
            // None of app has responsible service to handle custom tabs
            cachedPackageName = null;
        } else if (activityList.size() == 1) {
            // Only one app is responsible, use this app
            cachedPackageName = activityList.get(0);
        } else {
            // More than one service is responsible, need to select default
            // If default launcher is responsible to handle custom tabs, use default
            if (!TextUtils.isEmpty(defaultLauncher) && !hasSpecializedHandler(context, urlIntent) && activityList.contains(defaultLauncher)) {
                cachedPackageName = defaultLauncher;
            } else if (activityList.contains(CHROME_PACKAGE)) {
                // Otherwise, if Chrome is responsible, just go for it
                cachedPackageName = CHROME_PACKAGE;
            } else if (activityList.contains(CHROME_BETA_PACKAGE)) {
                // Otherwise, if Chrome Beta is responsible, just go for it
                cachedPackageName = CHROME_BETA_PACKAGE;
            } else if (activityList.contains(CHROME_DEV_PACKAGE)) {
                // Otherwise, if Chrome Dev is responsible, just go for it
                cachedPackageName = CHROME_DEV_PACKAGE;
            } else if (activityList.contains(CHROME_GOOGLE_PACKAGE)) {
                // Otherwise, if pre-release version of Chrome is responsible, just go for it
                cachedPackageName = CHROME_GOOGLE_PACKAGE;
            }
        }
        return cachedPackageName;
    }

    /**
     * A new array is built on each call, so callers may change it. The entries after the first
     * follow the fallback order used above.
     */
    public static String[] getCandidatePackages() {
        return new String[]{
                "",
                CHROME_PACKAGE,
                CHROME_BETA_PACKAGE,
                CHROME_DEV_PACKAGE,
                CHROME_GOOGLE_PACKAGE
        };
    }


    /**
     * Used to check whether there is a specialized handler for a given intent.
     *
     * @param intent The intent to check with.
     * @return Whether there is a specialized handler for the given intent.
     */
    private static boolean hasSpecializedHandler(Context context, Intent intent) {
        try {
            final PackageManager pm = context.getPackageManager();
            // GET_RESOLVED_FILTER fills resolveInfo.filter. Without it every entry would be
            // skipped and this would always return false.
            final List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers.size() == 0) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                final IntentFilter filter = resolveInfo.filter;
                if (filter == null) {
                    // No intent filter matches this intent?
                    // Error on the side of staying in the browser, ignore
                    continue;
                }
                // Filters that lack either an authority or a path are treated as generic browser
                // handlers, not specialized ones.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
                    continue;
                }
                if (resolveInfo.activityInfo == null) {
                    continue;
                }
                return true;
            }
        } catch (RuntimeException e) {

            // A package manager failure counts as no specialized handler, so the default handler
            // can still be chosen.
            return false;
        }
        return false;
    }
}
