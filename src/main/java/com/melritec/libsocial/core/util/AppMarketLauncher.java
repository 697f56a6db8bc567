package com.melritec.libsocial.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app store: this app's page in the device's market, or a given store address.
 */
public class AppMarketLauncher {
    public static final AppMarketLauncher instance = new AppMarketLauncher();

    /** This app's page in the market (market://details?id=...). */
    public void launch(Context context) {
        launch("market://details?id=" + context.getPackageName(), context);
    }

    public static void launch(String address, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            AppInstallUtils.log("AppMarketLauncher", "no app store for " + address + ": " + e);
        }
    }
}
