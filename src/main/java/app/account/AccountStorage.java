/*
 * Keeps login tokens, account identifiers, certificates and assorted app flags in one static
 * CachedPreferenceStore. Access token, refresh token and uuid are stored per account by adding
 * accountSuffix(index) to their key. Capital account, capital id, external account id and trade
 * password use keys that start with the current uuid or capital account, so they follow whichever
 * account is active. The active index is read from storage once and then kept in memory. An
 * optional override redirects refresh-token writes and clears, and clearAll empties storage and
 * resets the in-memory state.
 */
package app.account;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.common.R;
import com.melritec.common.global.constant.EnvConstants;
import com.melritec.common.router.RouterTable;
import com.melritec.core.aes.AesCipher;
import com.melritec.core.preferences.CachedPreferenceStore;
import com.melritec.core.uitls.Md5Utils;
import com.melritec.core.uitls.ResourceUtils;
import com.melritec.libsecurity.Security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

/**
 * The store's key is the hex SHA-256 of a bundled resource's text joined with
 * Security.getSecret(), so every entry below depends on both values staying the same.
 */
@SuppressLint("ResourceType")
public class AccountStorage {
    /**
     * In-memory copy of capital account and capital id, keyed exactly like their stored entries
     * (uuid + suffix); it is checked before storage when a getter allows the cache.
     */
    private static final HashMap<String, String> capitalAccountCache = new HashMap();
    public static final CachedPreferenceStore preferences = new CachedPreferenceStore(sha256Hex(ResourceUtils.readResourceText(R.mipmap.commom_security_pwd) + Security.getSecret()));
    /**
     * -1 means not loaded yet; getNowLoginAccountIndex fills it from storage on first use.
     */
    private static long accountIndex = -1;
    /**
     * Null means no override; when set, setRefreshToken(String) and clearRefreshToken use it
     * instead of the active index.
     */
    private static Long accountIndexOverride;
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_HALF_ACCESS_TOKEN = "half_access_token";
    public static final String KEY_REFRESH_TOKEN = "refresh_token";
    public static final String KEY_UUID = "uuid";
    private static final String KEY_TRADE_ACCESS_TOKEN = "trade_access_token";
    private static final String KEY_TRADE_REFRESH_TOKEN = "trade_refresh_token";
    private static final String KEY_CAPITAL_ACCOUNT = "capital_account";
    private static final String KEY_CAPITAL_ID = "capital_id";
    private static final String KEY_EXTERNAL_ACCOUNT_ID = "external_account_id";
    private static final String KEY_GUEST_UUID = "guest_uuid";
    public static final String KEY_NOW_LOGIN_ACCOUNT_INDEX = "now_login_account_index";
    private static final String KEY_GEETEST_JSON = "geetest_json";
    private static final String KEY_ALI_ONEPASS_KEY = "ali_onepass_key";
    private static final String KEY_COMMUNITY_SERVICE_AGREE = "community_service_agree";
    private static final String KEY_COMMUNITY_USER_UPDATED_INFO = "community_user_is_updated_info";
    private static final String KEY_STOCK_DB_VERSION = "stock_db_version";
    private static final String KEY_LAST_READ_THEME_NEWS = "last_read_theme_news";
    public static final String KEY_APP_IS_LOGIN = "app_is_login";
    private static final String KEY_CERT = "cert";
    private static final String KEY_CERT_SUMMARY = "cert_summary";
    private static final String KEY_EGG_SETTING_ENABLE_SSL = "egg_setting_enable_ssl";
    private static final String KEY_TRADE_PASSWORD = "trade_password";
    /**
     * Null until isLoggedIn first reads storage or setLoggedIn runs; clearAll sets it back to
     * null.
     */
    private static Boolean loggedInCache;

    @CheckResult
    public static String getTradeRefreshToken() {
        // Trade tokens use a single unsuffixed key, shared by all account indexes.
        return preferences.getString("trade_refresh_token");
    }

    public static void setNowLoginAccountIndex(long accountIndex) {
        // Dropping the override here means later refresh-token writes follow the newly chosen
        // index.
        setAccountIndexOverride(null);
        // The field is updated along with storage, so getNowLoginAccountIndex returns the new
        // value without reading storage again.
        AccountStorage.accountIndex = accountIndex;
        preferences.putValue(KEY_NOW_LOGIN_ACCOUNT_INDEX, accountIndex);
    }

    public static void setHalfAccessToken(@NonNull String value) {
        preferences.putValue(KEY_HALF_ACCESS_TOKEN, value);
    }

    public static void setAccessToken(@NonNull String token) {
        // Unlike setRefreshToken(String), this ignores any account index override.
        long accountIndex = getNowLoginAccountIndex();
        setAccessToken(token, accountIndex);
    }

    public static String getHalfAccessToken() {
        return preferences.getString(KEY_HALF_ACCESS_TOKEN);
    }

    public static String getAccessToken() {
        return getAccessToken(getNowLoginAccountIndex());
    }

    public static String getAccessToken(long accountIndex) {
        return preferences.getString(KEY_ACCESS_TOKEN + accountSuffix(accountIndex));
    }

    public static void setAccessToken(@NonNull String token, long accountIndex) {
        preferences.putValue(KEY_ACCESS_TOKEN + accountSuffix(accountIndex), token);
    }

    public static void clearAccessToken() {
        long accountIndex = getNowLoginAccountIndex();

        preferences.remove(KEY_ACCESS_TOKEN + accountSuffix(accountIndex));
    }

    public static void clearRefreshToken() {
        long accountIndex = getNowLoginAccountIndex();
        // The override wins over the active index; the no-argument getRefreshToken reads with the
        // active index only.
        if (getAccountIndexOverride() != null) {
            accountIndex = getAccountIndexOverride();
        }

        preferences.remove(KEY_REFRESH_TOKEN + accountSuffix(accountIndex));
    }

    public static void setRefreshToken(@NonNull String token) {
        long accountIndex = getNowLoginAccountIndex();
        if (getAccountIndexOverride() != null) {
            accountIndex = getAccountIndexOverride();
        }
        setRefreshToken(token, accountIndex);
    }

    public static String getRefreshToken() {
        long accountIndex = getNowLoginAccountIndex();
        return getRefreshToken(accountIndex);
    }

    public static String getRefreshToken(long accountIndex) {
        return preferences.getString(KEY_REFRESH_TOKEN + accountSuffix(accountIndex));
    }

    public static void setRefreshToken(@NonNull String token, long accountIndex) {
        preferences.putValue(KEY_REFRESH_TOKEN + accountSuffix(accountIndex), token);
    }

    /**
     * Index 0 keeps the bare key and other indexes add "_" plus the number: index 3 turns
     * "refresh_token" into "refresh_token_3".
     */
    public static String accountSuffix(long accountIndex) {
        return accountIndex == 0 ? "" : "_" + accountIndex;
    }

    @CheckResult
    public static String getTradeAccessToken() {
        return preferences.getString(KEY_TRADE_ACCESS_TOKEN);
    }

    public static void setTradeAccessToken(@NonNull String token) {
        preferences.putValue(KEY_TRADE_ACCESS_TOKEN, token);
    }

    public static void setTradeRefreshToken(@NonNull String token) {
        preferences.putValue(KEY_TRADE_REFRESH_TOKEN, token);
    }

    public static String getUuid() {
        long accountIndex = getNowLoginAccountIndex();
        return getUuid(accountIndex);
    }

    public static String getUuid(long accountIndex) {
        return preferences.getString(KEY_UUID + accountSuffix(accountIndex));
    }

    public static void setUuid(String uuid) {
        long accountIndex = getNowLoginAccountIndex();
        setUuid(uuid, accountIndex);
    }

    public static void setUuid(String uuid, long accountIndex) {
        preferences.putValue(KEY_UUID + accountSuffix(accountIndex), uuid);
    }

    public static void setExternalAccountId(String value) {
        // The key is the current uuid followed by "external_account_id", so each account's uuid
        // gets its own entry.
        preferences.putValue(getUuid() + KEY_EXTERNAL_ACCOUNT_ID, value);
    }

    public static String getExternalAccountId() {
        // Reads the raw SharedPreferences value with "" as the default, not through
        // preferences.getString.
        return preferences.getSharedPreferences().getString(getUuid() + KEY_EXTERNAL_ACCOUNT_ID, "");
    }

    public static void setGuestUuid(String uuid) {
        preferences.putValue(KEY_GUEST_UUID, uuid);
    }

    public static String getGuestUuid() {
        return preferences.getString(KEY_GUEST_UUID);
    }

    public static void setGeetestJson(String json) {
        preferences.putValue(KEY_GEETEST_JSON, json);
    }

    public static String getGeetestJson() {
        return preferences.getString(KEY_GEETEST_JSON);
    }

    public static void setAliOnepassKey(String key) {
        preferences.putValue(KEY_ALI_ONEPASS_KEY, key);
    }

    public static String getAliOnepassKey() {
        return preferences.getString(KEY_ALI_ONEPASS_KEY);
    }

    public static void setCommunityServiceAgree(boolean isAgree) {
        preferences.putValue(KEY_COMMUNITY_SERVICE_AGREE, isAgree);
    }

    public static void setCommunityUserUpdatedInfo(boolean hasUpdated) {
        preferences.putValue(KEY_COMMUNITY_USER_UPDATED_INFO, hasUpdated);
    }

    public static boolean isCommunityUserUpdated() {
        return preferences.getBoolean(KEY_COMMUNITY_USER_UPDATED_INFO);
    }

    public static void setStockDbVersion(String version) {
        preferences.putValue(KEY_STOCK_DB_VERSION, version);
    }

    public static String getStockDbVersion() {
        return preferences.getString(KEY_STOCK_DB_VERSION);
    }

    public static void setLastReadThemeNews(String createdAt) {
        // Null or empty input is ignored, so the previously stored value stays.
        if (TextUtils.isEmpty(createdAt)) {
            return;
        }
        preferences.putValue(KEY_LAST_READ_THEME_NEWS, createdAt);
    }

    public static String getLastReadThemeNews() {
        return preferences.getString(KEY_LAST_READ_THEME_NEWS);
    }

    public static void setLoggedIn(boolean flag) {
        // The cache is set first, so isLoggedIn returns this flag without reading storage.
        loggedInCache = flag;
        preferences.putValue(KEY_APP_IS_LOGIN, loggedInCache);
    }

    public static boolean isLoggedIn() {
        // Only the first call reads storage; later calls use the cached flag until clearAll resets
        // it.
        if (loggedInCache == null) {
            loggedInCache = preferences.getBoolean(KEY_APP_IS_LOGIN);
        }
        return loggedInCache;
    }

    public static boolean isLoginSupported() {
        return true;
    }

    public static void setCapitalAccount(String accountId) {
        // Writes both the memory cache and storage under the same uuid-prefixed key.
        cacheCapitalAccount(accountId);
        preferences.putValue(getUuid() + KEY_CAPITAL_ACCOUNT, accountId);
    }

    /**
     * Memory only: getCapitalAccount(true) returns this value, but getCapitalAccount(false) still
     * reads storage.
     */
    public static void cacheCapitalAccount(String accountId) {
        capitalAccountCache.put(getUuid() + KEY_CAPITAL_ACCOUNT, accountId);
    }

    @CheckResult
    public static String getCapitalAccount() {
        return getCapitalAccount(true);
    }

    public static String getCapitalAccount(boolean allowCache) {
        String key = getUuid() + KEY_CAPITAL_ACCOUNT;
        String value;
        // An empty or missing cached value falls through to storage, which returns "" when nothing
        // is stored.
        if (allowCache) {
            value = capitalAccountCache.get(key);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        value = preferences.getSharedPreferences().getString(key, "");
        return value;
    }

    public static void setCapitalId(String id) {
        cacheCapitalId(id);
        preferences.putValue(getUuid() + KEY_CAPITAL_ID, id);
    }

    public static void cacheCapitalId(String id) {
        capitalAccountCache.put(getUuid() + KEY_CAPITAL_ID, id);
    }

    public static String getCapitalId() {
        return getCapitalId(true);
    }

    public static String getCapitalId(boolean allowCache) {
        String key = getUuid() + KEY_CAPITAL_ID;
        String value;
        // Same cache-then-storage lookup as getCapitalAccount, under the uuid + "capital_id" key.
        if (allowCache) {
            value = capitalAccountCache.get(key);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        value = preferences.getSharedPreferences().getString(key, "");
        return value;
    }

    public static void setEggSettingEnableSsl(boolean isEnable) {
        preferences.putValue(KEY_EGG_SETTING_ENABLE_SSL, isEnable);
    }

    public static boolean isEggSettingEnableSsl() {
        // The default is false only in the canary environment and true elsewhere; a stored value
        // always takes precedence.
        boolean defValue = EnvConstants.currentEnv == EnvConstants.ENV_CANARY ? false : true;
        return preferences.getSharedPreferences().getBoolean(KEY_EGG_SETTING_ENABLE_SSL, defValue);
    }

    public static void setCert(String key, String cert) {
        // Both the key and the cert must be non-empty; otherwise nothing is written.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(cert)) {
            preferences.putValue(KEY_CERT + key, cert);
        }
    }

    public static String getCert(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return preferences.getString(KEY_CERT + key);
    }

    public static void setCertSummary(String certSummary) {
        preferences.putValue(KEY_CERT_SUMMARY, certSummary);
    }

    public static String getCertSummary() {
        return preferences.getString(KEY_CERT_SUMMARY);
    }

    public static void setTradePassword(String password) {
        // A six-character password is stored as its MD5 string, and any other value is stored as
        // given.
        if (!TextUtils.isEmpty(password)
                && password.length() == 6) {
            password = Md5Utils.md5OfString(password);
        }
        preferences.putValue(tradePasswordKey(), password);
    }

    private static String tradePasswordKey() {
        // The key combines the member id from the account service, the current capital account and
        // a suffix, so it changes whenever the capital account changes.
        return RouterTable.INSTANCE.openAccountService().getProvider().get().getMemberId() + "_" + getCapitalAccount() + "_" + KEY_TRADE_PASSWORD;
    }

    @CheckResult
    public static String getTradePassword() {
        String password = preferences.getString(tradePasswordKey());
        if (!TextUtils.isEmpty(password)) {
            // A stored six-character value is hashed on read, so callers get the hash either way;
            // an already-hashed value is not hashed again because an MD5 hex string has 32
            // characters, not 6.
            if (password.length() == 6) {
                password = Md5Utils.md5OfString(password);
            }
        }
        return password;
    }

    public static long getNowLoginAccountIndex() {
        // With no stored index the default is 0, which selects the unsuffixed keys.
        if (accountIndex == -1) {
            accountIndex = preferences.getSharedPreferences().getLong(KEY_NOW_LOGIN_ACCOUNT_INDEX, 0);
        }
        return accountIndex;
    }

    public static String getPrefValue(String key) {
        // Passes the key to the store's encryptText and returns its result.
        return preferences.encryptText(key);
    }

    public static String getPrefString(String key) {
        // Passes the key to the store's decryptText and returns its result.
        return preferences.decryptText(key);
    }

    @Nullable
    public static Long getAccountIndexOverride() {
        return accountIndexOverride;
    }

    public static void setAccountIndexOverride(Long override) {
        accountIndexOverride = override;
    }

    /**
     * Removes every entry for all accounts. The in-memory caches (account index, login flag,
     * capital cache) are reset too.
     */
    public static void clearAll() {
        // Storage is cleared before the caches are reset, so the next getNowLoginAccountIndex
        // reads the emptied store and returns 0.
        preferences.clear();
        accountIndex = -1;
        loggedInCache = null;
        capitalAccountCache.clear();
    }

    /**
     * Hashes the message's default-charset bytes with SHA-256 and hex-encodes the digest; returns
     * null for null or empty input or if SHA-256 is unavailable.
     */
    private static String sha256Hex(String message) {
        byte[] cipherBytes = null;
        if (!TextUtils.isEmpty(message)) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(message.getBytes());
                cipherBytes = digest.digest();
                return AesCipher.toHexString(cipherBytes);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
