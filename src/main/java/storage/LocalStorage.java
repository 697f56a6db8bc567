package storage;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * The device's older local store (not tied to an account): the holdings column orders saved
 * before they were kept on the server, migrated by AccountManager when the server has none, and
 * the install's utm channel (JSON) sent with the mine tab request. Empty when never written.
 */
public final class LocalStorage {

    private static final String NAME = "local_storage";

    private LocalStorage() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getHoldColumnOrder() {
        return prefs().getString("hold_column_order", "");
    }

    public static String getHoldOptionOrder() {
        return prefs().getString("hold_option_order", "");
    }

    public static String getUtmChannel() {
        return prefs().getString("utm_channel", "");
    }
}
