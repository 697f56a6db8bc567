/*
 * Keeps wealth settings for the signed-in user in a named preference store. These are the ordered
 * shortcut list, sets of counter ids per origin counter, and the last external account link. It
 * also holds an in-memory map from account level to display currency. Preference keys embed
 * AccountStorage's uuid, and the shortcut key also embeds the account level, so each user and
 * level reads and writes separate entries. getShortcuts reads what saveShortcuts wrote as one
 * comma-joined string, falls back to defaultShortcutKeys, and keeps only keys that
 * EntryMenuManager can resolve to a menu.
 */
package com.melritec.wealth;

import android.text.TextUtils;

import app.account.AccountStorage;
import com.melritec.common.global.entity.EntryGroup;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.core.preferences.PlainPreferenceStore;
import com.melritec.core.preferences.PreferenceStore;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.wealth.service.wealthdata.EntryMenuManager;
import currency.CurrencyHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Various semi-persistent wealth related things.
 */
public class WealthPreferences {
    /**
     * Every persisted value in this class goes through this single store, so all keys share one
     * namespace and their prefixes must stay distinct.
     */
    public static final PreferenceStore preferences = new PlainPreferenceStore("app_wealth_preferences");
    /**
     * Resolved once, when the class initialises, and reused by getCurrency, saveCurrency and
     * getShortcuts; defaultShortcutKeys and getShortcutKey route a fresh instance each call
     * instead.
     */
    private static AccountService accountService = RouterTable.INSTANCE.openAccountService().route().target();
    private static final String SHORTCUT_KEY_PREFIX = "WEALTH_FUNCTION_SHORTCUT";
    private static final String LAST_LOAD_EXTERNAL_ACCOUNT_LINK_KEY = "LAST_LOAD_EXTERNAL_ACCOUNT_LINK";
    public static final int SHORTCUT_LIMIT = 4;
    /**
     * Held in memory only, so it is empty again after a process restart until saveCurrency runs;
     * it is keyed by accountService.getLevel().
     */
    public static Map<String, String> currencyByAccount = new HashMap<>();

    public static void clearCurrencies() {
        currencyByAccount.clear();
    }

    /**
     * Starts from every key the menu manager knows. Only when that is empty does it add a fixed
     * set of four chosen by the risk check, and then it drops any key without a menu. For example,
     * with risk checked and no "daily" menu, it builds deposit, orders, records, trade, and then
     * removes whichever of those cannot be found.
     */
    private static List<String> defaultShortcutKeys() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().route().target();
        List<String> keys = EntryMenuManager.INSTANCE.getAllMenuKeys();
        if (CollectionUtils.isEmpty(keys)) {
            if (accountService.isRiskChecked()) {
                keys.add("deposit");
                if (EntryMenuManager.INSTANCE.findMenuByKey("daily") != null) {
                    keys.add("daily");
                } else {
                    keys.add("orders");
                }
                keys.add("records");
                keys.add("trade");
            } else {
                keys.add("deposit");
                keys.add("transfer");
                keys.add("exchange");
                keys.add("trade");
            }
        }
        // Removing through the iterator is what allows pruning during the loop; calling
        // keys.remove inside a for-each would throw ConcurrentModificationException.
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            if (EntryMenuManager.INSTANCE.findMenuByKey(iterator.next()) == null) {
                iterator.remove();
            }
        }
        return keys;
    }

    /**
     * The key is the prefix, the uuid and the id concatenated with no separator, so it is scoped
     * per user. An empty id returns a new empty set that is not stored. The set returned from
     * SharedPreferences should be copied before it is changed.
     */
    public static Set<String> getCounterIds(String originCounterId) {
        if (TextUtils.isEmpty(originCounterId)) {
            return new HashSet<>();
        }
        String key = "have_counter_ids_" + AccountStorage.getUuid() + originCounterId;
        Set<String> counterIds = preferences.getSharedPreferences().getStringSet(key, new HashSet<>());
        if (counterIds == null) {
            counterIds = new HashSet<>();
        }
        return counterIds;
    }

    /**
     * Mirrors getCounterIds but uses its own key prefix, so the two sets for the same origin id
     * never overwrite each other.
     */
    public static Set<String> getUnderlyingCounterIds(String originCounterId) {
        if (TextUtils.isEmpty(originCounterId)) {
            return new HashSet<>();
        }
        String key = "have_underlying_counter_ids_" + AccountStorage.getUuid() + originCounterId;
        Set<String> counterIds = preferences.getSharedPreferences().getStringSet(key, new HashSet<>());
        if (counterIds == null) {
            counterIds = new HashSet<>();
        }
        return counterIds;
    }

    public static String getLastLoadExternalAccountLink() {
        return preferences.getString(LAST_LOAD_EXTERNAL_ACCOUNT_LINK_KEY);
    }

    /**
     * An empty map defers to CurrencyHelper for "ALL". Otherwise the current level's entry is
     * used, and a level with no entry yields "HKD": a map of {"A": "USD"} read at level "B" gives
     * "HKD".
     */
    public static String getCurrency() {
        if (CollectionUtils.isMapEmpty(currencyByAccount)) {
            return CurrencyHelper.INSTANCE.getCurrency("ALL");
        }
        String currency = currencyByAccount.get(accountService.getLevel());
        if (TextUtils.isEmpty(currency)) {
            currency = "HKD";
        }
        return currency;
    }

    /**
     * Uses the channel names unless they are empty or the LongPort service is enabled. In that
     * case the stored string wins, and an empty result falls back to the defaults. It then keeps
     * up to size resolvable keys and pads with distinct menus other than "all". Example with size
     * 4: stored "deposit,x,trade", where x has no menu, gives deposit, trade, and then the first
     * two unused menus.
     */
    public static List<String> getShortcuts(int size) {
        LongPortService service = RouterTable.INSTANCE.openLongPortService().route().target();
        boolean isOpenLongPort = service.isEnabledNow();
        List<String> keys = service.getChannelNames(accountService);
        if (CollectionUtils.isEmpty(keys) || isOpenLongPort) {
            String items = getStoredShortcuts();
            if (!TextUtils.isEmpty(items)) {
                keys = new ArrayList<>(Arrays.asList(items.split(",")));
            }

            if (CollectionUtils.isEmpty(keys)) {
                keys = defaultShortcutKeys();
            }
        }
        List<String> shortcuts = new ArrayList<>();
        for (String key : keys) {
            // The check comes before each add, so a size of 0 or less returns an empty list.
            if (shortcuts.size() >= size) {
                break;
            }
            if (EntryMenuManager.INSTANCE.findMenuByKey(key) == null) {
                continue;
            }
            shortcuts.add(key);
        }
        List<EntryGroup.EntryMenu> menus = EntryMenuManager.INSTANCE.getDistinctMenus();
        for (EntryGroup.EntryMenu menu : menus) {
            if (shortcuts.size() >= size) {
                break;
            }
            if ("all".equals(menu.key)) {
                continue;
            }
            if (shortcuts.contains(menu.key)) {
                continue;
            }
            shortcuts.add(menu.key);
        }
        return shortcuts;
    }

    /**
     * Produces prefix + uuid + "_" + level, so switching account level switches to a different
     * saved shortcut list.
     */
    private static String getShortcutKey() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().route().target();
        return SHORTCUT_KEY_PREFIX + AccountStorage.getUuid() + "_" + accountService.getLevel();
    }

    private static String getStoredShortcuts() {
        return preferences.getString(getShortcutKey());
    }

    /**
     * An empty origin id is ignored, and a null set is stored as an empty one; commit writes
     * synchronously on the calling thread.
     */
    public static void saveCounterIds(String originCounterId, Set<String> counterIds) {
        if (TextUtils.isEmpty(originCounterId)) {
            return;
        }
        String key = "have_counter_ids_" + AccountStorage.getUuid() + originCounterId;
        if (counterIds == null) {
            counterIds = new HashSet<>();
        }
        preferences.getSharedPreferences().edit().putStringSet(key, counterIds).commit();
    }

    public static void saveUnderlyingCounterIds(String originCounterId, Set<String> counterIds) {
        if (TextUtils.isEmpty(originCounterId)) {
            return;
        }
        String key = "have_underlying_counter_ids_" + AccountStorage.getUuid() + originCounterId;
        if (counterIds == null) {
            counterIds = new HashSet<>();
        }
        preferences.getSharedPreferences().edit().putStringSet(key, counterIds).commit();
    }

    public static void saveLastLoadExternalAccountLink(String externalLink) {
        preferences.putValue(LAST_LOAD_EXTERNAL_ACCOUNT_LINK_KEY, externalLink);
    }

    /**
     * Records the currency for the current account level in memory only; nothing is written to the
     * preference store.
     */
    public static void saveCurrency(String currency) {
        currencyByAccount.put(accountService.getLevel(), currency);
    }

    /**
     * Keys are joined with commas and split on commas when read back, so a key must not contain
     * one. An empty list stores an empty string, which getShortcuts treats as unset and replaces
     * with the defaults.
     */
    public static void saveShortcuts(List<String> shortcuts) {
        if (shortcuts == null) {
            return;
        }
        String items = ListUtils.join(shortcuts, ',');
        preferences.putValue(getShortcutKey(), items);
    }

}
