/*
 * Reports whether any of three home-screen widget providers in this app has a placed widget,
 * storing the result count in a static field so later calls can skip the AppWidgetManager query
 * when the caller allows it.
 */
package com.melritec.common.utils.webview;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import appcontext.AppContextHolder;

public class WebViewUtils {

    /**
     * Holds -1 until a query finishes, then the number of providers found with widgets, from 0 to
     * 3.
     */
    static int widgetCount = -1;

    public static boolean hasHomeWidgets(boolean useCacheData) {
        if (useCacheData && widgetCount > -1) {
            return widgetCount > 0;
        }
        final Context ctx = AppContextHolder.getContext();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(ctx);
        // Returns without touching the cache, so a later cached call still queries.
        if (appWidgetManager == null) return false;
        String[] sTables = {
                "com.melritec.homewidget.ui.watchlist.WatchListAppWidget",
                "com.melritec.homewidget.ui.single.MarketAppWidget",
                "com.melritec.homewidget.ui.market.CountryMarketAppWidget"
        };
        int totalWidgetCount = 0;
        try {
            for (String sTable : sTables) {
                ComponentName componentName = new ComponentName(ctx.getPackageName(), sTable);
                final int[] ids = appWidgetManager.getAppWidgetIds(componentName);
                if (ids != null && ids.length > 0) {
                    // Each provider adds at most one, so two watchlist widgets and nothing else
                    // give a count of 1.
                    if (appWidgetManager.getAppWidgetInfo(ids[0]) != null) {
                        totalWidgetCount++;
                    }
                }
            }
        } catch (Throwable ex) {
            // stop counting on failure, keeping what was found so far
        }

        widgetCount = totalWidgetCount;
        return totalWidgetCount > 0;
    }
}
