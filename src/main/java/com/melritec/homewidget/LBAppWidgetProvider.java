package com.melritec.homewidget;

import android.appwidget.AppWidgetProvider;

/**
 * Base of the app's home-screen widget providers (market, country market, watchlist). It adds
 * nothing to {@link AppWidgetProvider}; it is Java so that subclasses may take the framework's
 * Context and Intent arguments as nullable.
 */
public abstract class LBAppWidgetProvider extends AppWidgetProvider {
}
