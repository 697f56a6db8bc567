package prefs;

import android.content.Context;

/**
 * Strings kept in a named SharedPreferences file (Meizu push keeps its app id and key in
 * "com.meizu.flyme.push").
 */
public class PreferenceStore {

    public static String getString(Context context, String fileName, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String fileName, String key, String value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
