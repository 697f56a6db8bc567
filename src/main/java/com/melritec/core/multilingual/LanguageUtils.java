/*
 * Resolves the app language from the stored setting, falling back to the system locale when no
 * language is chosen. It maps that language to a Locale, to language tests and to per-language
 * texts. setLanguage stores a new choice and applies it to the application context. Only when the
 * stored number changes does it tell every listener in one static map, keyed by the listener
 * itself or by an owner; lifecycle owners drop their entry on destroy. Most remaining methods are
 * aliases of getLanguage, getLocale, isEnglish or isChinese.
 */
package com.melritec.core.multilingual;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * App language: "en", "zh-CN" or "zh-HK". The choice is kept by {@link LanguageSettings}
 * (1 = English, 2 = simplified Chinese, 4 = Hong Kong traditional Chinese, anything else follows
 * the system locale).
 */
public class LanguageUtils {

    /**
     * These are the values getLanguage returns, and the keys that getByLanguage and
     * getLanguageByJSONObject look up; setLanguage accepts them in any letter case.
     */
    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_ZH_CN = "zh-CN";
    public static final String LANGUAGE_ZH_HK = "zh-HK";

    /**
     * The numbers stored in LanguageSettings. No 3 is defined, and 0 or any number not listed here
     * means follow the system.
     */
    public static final int SETTING_AUTO = 0;
    public static final int SETTING_EN = 1;
    public static final int SETTING_ZH_CN = 2;
    public static final int SETTING_ZH_HK = 4;

    /** Told when the app language changes. */
    public interface OnLanguageChangedListener {
        void onLanguageChanged();
    }

    /**
     * registerListener keys by the listener and addCallback keys by the owner, so a second
     * addCallback with the same owner replaces the first. LinkedHashMap keeps notifications in
     * registration order.
     */
    private static final Map<Object, OnLanguageChangedListener> listeners = new LinkedHashMap<>();

    // ---------------------------------------------------------------- current language

    public static String getLanguage() {
        // The setting is read on every call, so a change made by setLanguage shows at once in
        // every test below.
        switch (LanguageSettings.getLanguage()) {
            case SETTING_EN:
                return LANGUAGE_EN;
            case SETTING_ZH_CN:
                return LANGUAGE_ZH_CN;
            case SETTING_ZH_HK:
                return LANGUAGE_ZH_HK;
            default:
                // Resources.getSystem gives the device configuration, not the app's updated one,
                // so applyLanguage never feeds back into this; a device set to zh-TW, for example,
                // yields zh-HK.
                return fromLocale(Resources.getSystem().getConfiguration().getLocales().get(0));
        }
    }

    /** The app language of a locale: Chinese in Hant script or from HK/TW/MO is "zh-HK". */
    public static String fromLocale(Locale locale) {
        // Null, and every language that is not Chinese (ja, fr and so on), becomes English.
        if (locale == null || !"zh".equals(locale.getLanguage())) {
            return LANGUAGE_EN;
        }
        String country = locale.getCountry();
        // Examples: zh-Hant-CN and zh-MO give zh-HK, while zh-SG and plain zh give zh-CN.
        if ("Hant".equals(locale.getScript()) || "HK".equals(country) || "TW".equals(country) || "MO".equals(country)) {
            return LANGUAGE_ZH_HK;
        }
        return LANGUAGE_ZH_CN;
    }

    public static String getCurrentLanguage() {
        return getLanguage();
    }

    public static String currentLanguage() {
        return getLanguage();
    }

    public static String getCurLanguage() {
        return getLanguage();
    }

    public static String getLanguageCode() {
        return getLanguage();
    }

    public static String getAppLanguage() {
        return getLanguage();
    }

    public static String urlLanguage() {
        return getLanguage();
    }

    public static String getPreferLanguage() {
        return getLanguage();
    }

    public static String getAcceptLanguage() {
        return getLanguage();
    }

    /** Key of a language-keyed map or JSON object ("en", "zh-CN", "zh-HK"). */
    public static String getLanguageKey() {
        return getLanguage();
    }

    public static String currentLanguageKey() {
        return getLanguage();
    }

    public static Locale getLocale() {
        String language = getLanguage();
        if (LANGUAGE_ZH_CN.equals(language)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        if (LANGUAGE_ZH_HK.equals(language)) {
            // Built by hand because Locale has no Hong Kong constant; getLanguageTag then gives
            // zh-HK, while SIMPLIFIED_CHINESE gives zh-CN.
            return new Locale("zh", "HK");
        }
        return Locale.ENGLISH;
    }

    public static Locale getCurrentLocale() {
        return getLocale();
    }

    public static String getLanguageTag() {
        return getLocale().toLanguageTag();
    }

    public static boolean isDefaultLanguage() {
        int setting = LanguageSettings.getLanguage();
        // True for 0 and also for any stored number that the switch in getLanguage does not list.
        return setting != SETTING_EN && setting != SETTING_ZH_CN && setting != SETTING_ZH_HK;
    }

    // ---------------------------------------------------------------- language tests

    public static boolean isEnglish() {
        return LANGUAGE_EN.equals(getLanguage());
    }

    public static boolean isSimplifiedChinese() {
        return LANGUAGE_ZH_CN.equals(getLanguage());
    }

    public static boolean isTraditionalChinese() {
        return LANGUAGE_ZH_HK.equals(getLanguage());
    }

    public static boolean isChinese() {
        // Both Chinese variants count, so this is true for zh-CN and zh-HK alike.
        return !isEnglish();
    }

    public static boolean isChineseLanguage() {
        return isChinese();
    }

    public static boolean isChineseLocale() {
        return isChinese();
    }

    public static boolean isChineseSimplified() {
        return isSimplifiedChinese();
    }

    public static boolean isChineseTraditional() {
        return isTraditionalChinese();
    }

    public static boolean isTraditional() {
        return isTraditionalChinese();
    }

    public static boolean isHongKong() {
        return isTraditionalChinese();
    }

    public static boolean isHongKongRegion() {
        return isTraditionalChinese();
    }

    public static boolean isHk() {
        return isTraditionalChinese();
    }

    /** English text runs longer than Chinese: layouts give it more room. */
    public static boolean isLongTextLanguage() {
        return isEnglish();
    }

    public static boolean isLongTextLocale() {
        return isEnglish();
    }

    public static boolean isWideTextLanguage() {
        return isEnglish();
    }

    public static boolean isLargeTextLanguage() {
        return isEnglish();
    }

    /** Chinese text is compact and set in full-width characters. */
    public static boolean isCompactLanguage() {
        return isChinese();
    }

    public static boolean isCompactLocale() {
        return isChinese();
    }

    public static boolean usesCompactLayout() {
        return isChinese();
    }

    public static boolean isHalfWidthLocale() {
        return isEnglish();
    }

    /** English puts spaces between words, Chinese doesn't. */
    public static boolean needSpaceBetweenWords() {
        return isEnglish();
    }

    public static boolean needsSpaceBetweenWords() {
        return isEnglish();
    }

    public static boolean needsSpace() {
        return isEnglish();
    }

    public static boolean isSpaceLanguage() {
        return isEnglish();
    }

    /** English writes the month before the day. */
    public static boolean isMonthFirstDate() {
        return isEnglish();
    }

    public static boolean isMonthFirst() {
        return isEnglish();
    }

    /** English shows the currency before the amount ("USD 100"). */
    public static boolean isCurrencyFirstOrder() {
        return isEnglish();
    }

    /** English shows the stock code before the name. */
    public static boolean isCodeUpLanguage() {
        return isEnglish();
    }

    /** English omits the unit after a share count ("100" instead of "100股"). */
    public static boolean isStockUnitOmitted() {
        return isEnglish();
    }

    public static boolean omitsStockUnit() {
        return isEnglish();
    }

    public static boolean useDefaultTypeface() {
        return isEnglish();
    }

    public static boolean useTemplateNotifyText() {
        return isEnglish();
    }

    public static boolean isTranslateEnabled() {
        return LanguageSettings.isTransferOpen();
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isRightToLeft() {
        return isRtl();
    }

    // ---------------------------------------------------------------- texts per language

    /** The entry of a language-keyed map for the app language, else the English one. */
    public static String getByLanguage(Map<String, String> languageMap) {
        if (languageMap == null) {
            return "";
        }
        // An empty entry for the app language falls back as well. In zh-HK with {zh-HK: "", en:
        // "Buy"}, this returns "Buy"; with neither key present, it returns "".
        String value = languageMap.get(getLanguage());
        if (TextUtils.isEmpty(value)) {
            value = languageMap.get(LANGUAGE_EN);
        }
        return value == null ? "" : value;
    }

    public static String getLanguageByJSONObject(JSONObject object) {
        if (object == null) {
            return "";
        }
        // optString gives "" for a missing key, so a missing entry falls back to the English one,
        // which is itself "" when absent.
        String value = object.optString(getLanguage());
        return TextUtils.isEmpty(value) ? object.optString(LANGUAGE_EN) : value;
    }

    /** A string resource in the given language ("en", "zh" ...). */
    public static String getString(Context context, int resId, String language) {
        // A copy, so the passed context's own configuration stays unchanged and only the throwaway
        // context carries the locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Expects a language tag with a hyphen, such as zh-HK, rather than the underscore form.
        configuration.setLocale(Locale.forLanguageTag(language));
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }

    public static String getLocalizedString(Context context, int resId, String language) {
        return getString(context, resId, language);
    }

    // ---------------------------------------------------------------- applying

    /** The context with the app language set on its configuration. */
    public static Context applyLanguage(Context context) {
        if (context == null) {
            return null;
        }
        Locale locale = getLocale();
        // Also changes the JVM default, so formatting calls that take no locale follow the app
        // language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        // Activities keep their own resources up to date as well.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        // The returned context's resources use the app language; setLanguage discards it and
        // relies on the changes made above.
        return context.createConfigurationContext(configuration);
    }

    public static Context wrapContext(Context context) {
        return applyLanguage(context);
    }

    /** Stores the language ("en", "zh-CN", "zh-HK", else follow the system) and tells listeners. */
    public static void setLanguage(Context context, String language) {
        int setting = SETTING_AUTO;
        // Matching ignores letter case and also accepts zh_CN or zh_HK with an underscore; null,
        // or any other text such as "auto", gives SETTING_AUTO.
        if (LANGUAGE_EN.equalsIgnoreCase(language)) {
            setting = SETTING_EN;
        } else if (LANGUAGE_ZH_CN.equalsIgnoreCase(language) || "zh_CN".equalsIgnoreCase(language)) {
            setting = SETTING_ZH_CN;
        } else if (LANGUAGE_ZH_HK.equalsIgnoreCase(language) || "zh_HK".equalsIgnoreCase(language)) {
            setting = SETTING_ZH_HK;
        }
        // Compared before storing: switching from follow-system to the language the system already
        // shows still counts as a change, because the stored numbers differ.
        boolean changed = LanguageSettings.getLanguage() != setting;
        LanguageSettings.setLanguage(setting);
        if (context != null) {
            // The application context is preferred so that its resources, not only the passed
            // context's, get the new locale.
            applyLanguage(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        if (changed) {
            notifyChanged();
        }
    }

    // ---------------------------------------------------------------- listeners

    public static void registerListener(LifecycleOwner owner, OnLanguageChangedListener listener) {
        // Keyed by itself, so registering the same listener twice keeps one map entry but adds a
        // second lifecycle observer.
        listeners.put(listener, listener);
        if (owner != null) {
            // The entry goes on the owner's destroy, so a destroyed owner is not called on later
            // changes.
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner source) {
                    unregisterListener(listener);
                }
            });
        }
    }

    public static void unregisterListener(OnLanguageChangedListener listener) {
        listeners.remove(listener);
    }

    /** callback runs on the next language change, until the owner is removed or destroyed. */
    public static void addCallback(Object owner, Runnable callback) {
        // The method reference makes a new listener on each call, so only the owner key can remove
        // it.
        listeners.put(owner, callback::run);
        // Owners that are not a LifecycleOwner stay until removeCallback is called with the same
        // object.
        if (owner instanceof LifecycleOwner) {
            ((LifecycleOwner) owner).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner source) {
                    removeCallback(owner);
                }
            });
        }
    }

    public static void removeCallback(Object owner) {
        listeners.remove(owner);
    }

    private static void notifyChanged() {
        // Iterates over a copy, so a listener may register or unregister during notification
        // without a ConcurrentModificationException; a listener added now waits for the next
        // change.
        Iterator<OnLanguageChangedListener> it = new java.util.ArrayList<>(listeners.values()).iterator();
        while (it.hasNext()) {
            it.next().onLanguageChanged();
        }
    }
}
