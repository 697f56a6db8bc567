/*
 * Persists the chosen language code and a transfer on/off switch in a preference store named
 * app_language_setting. The language is kept in memory after its first read, so later getLanguage
 * calls skip the store.
 */
package com.melritec.core.multilingual;

import com.melritec.core.preferences.PlainPreferenceStore;
import com.melritec.core.preferences.PreferenceStore;

public class LanguageSettings {
    private static final String languageKey = "switch_language";
    private static final String transferKey = "transfer_is_open";
    /**
     * The switch is stored as 2 for on and 1 for off, and isTransferOpen treats any stored value
     * other than 2 as off.
     */
    private static final int transferOpenValue = 2;
    private static final int transferClosedValue = 1;
    private static final PreferenceStore preferences = new PlainPreferenceStore("app_language_setting");
    private static Integer cachedLanguage = null;

    public static int getLanguage() {
        if (cachedLanguage == null) {
            cachedLanguage = preferences.getInteger(languageKey);
        }

        return cachedLanguage;
    }

    public static boolean isTransferOpen() {
        return preferences.getInteger(transferKey) == transferOpenValue;
    }

    public static void setLanguage(int language) {
        // The cache is updated together with the store, so getLanguage returns the new value
        // without a reread.
        cachedLanguage = language;
        preferences.putValue(languageKey, language);
    }

    public static void setTransferOpen(boolean isOpen) {
        preferences.putValue(transferKey, isOpen ? transferOpenValue : transferClosedValue);
    }
}
